/*
 * Implements ContractModels by passing generated API types to the licenses factories. Review
 * fragments and category and deliverable strings go in, and domain models come out. A ContractType
 * maps back to its API raw string.
 */
package com.galvoto.studio.creation.licenses

import com.apollographql.apollo3.api.Fragment
import com.galvoto.fragment.InventoryContractReviewFragment
import com.galvoto.licenses.interfaces.ContractModels
import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.ContractReview
import com.galvoto.licenses.models.ContractType
import com.galvoto.licenses.models.Deliverable
import com.galvoto.studio.creation.licenses.extensions.getContractAPI
import com.galvoto.studio.creation.licenses.factories.CategoryFactory
import com.galvoto.studio.creation.licenses.factories.ContractReviewFactory
import com.galvoto.studio.creation.licenses.factories.DeliverableFactory
import com.galvoto.type.ContractCategory
import com.galvoto.type.ContractDeliverable

class ContractsModelsImplementation : ContractModels {

    override fun getContractReview(contract: Fragment.Data?): ContractReview? {
        // Only InventoryContractReviewFragment is accepted; any other Fragment.Data, or null,
        // yields null without parsing.
        return if (contract is InventoryContractReviewFragment) {
            ContractReviewFactory.initWithSafe(contract)
        } else {
            null
        }
    }

    override fun getContractCategory(contractCategory: String): Category? {
        // safeValueOf is used so that an unrecognized string still gives an enum value instead of
        // throwing; CategoryFactory decides whether that value maps to a Category.
        val category = ContractCategory.safeValueOf(contractCategory)
        return CategoryFactory.initWith(category)
    }

    override fun getContractDeliverable(deliverable: String): Deliverable {
        // Unlike the category path, a non-null Deliverable is returned here, whatever
        // DeliverableFactory does with an unrecognized value.
        val deliverableFactory = ContractDeliverable.safeValueOf(deliverable)
        return DeliverableFactory.initWith(deliverableFactory)
    }

    override fun getContractTypeApi(contractType: ContractType?): String? {
        // Null when contractType is null.
        return contractType?.getContractAPI()?.rawValue
    }
}
