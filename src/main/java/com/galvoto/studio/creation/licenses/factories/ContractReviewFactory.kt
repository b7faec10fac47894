/*
 * Converts an inventory contract review fragment into a ContractReview. initWith requires the
 * fragment, id, category, type and status, and throws ParsingException when any of them is absent.
 * It defaults the title to empty text and the featured, enabled and offer-only flags to false.
 * initWithSafe runs the same conversion through AnalyticsManager.runSafelyAndLog for callers that
 * take a nullable result.
 */
package com.galvoto.studio.creation.licenses.factories

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.InventoryContractReviewFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.licenses.models.ContractReview

class ContractReviewFactory {

    companion object {
        @Throws(ParsingException::class)
        fun initWith(contractFragment: InventoryContractReviewFragment?): ContractReview {

            if (contractFragment == null) {
                throw ParsingException.decodingException(contractFragment.toString(), "contractFragment is Null")
            }

            val id = contractFragment.id ?: kotlin.run {
                throw ParsingException.decodingException(contractFragment.id.toString(), "contractFragment.id is Null")
            }

            val title = contractFragment.title ?: ""
            val isFeatured = contractFragment.isFeatured ?: false
            val enabled = contractFragment.enabled ?: false
            val category = CategoryFactory.initWith(contractFragment.category) ?: kotlin.run {
                throw ParsingException.decodingException(contractFragment.category.toString(), "contractFragment.category is Null")
            }
            // Unlike the form factory, this factory rejects a missing or unmappable type.
            val type = ContractTypeFactory.initWith(contractFragment.type) ?: kotlin.run {
                throw ParsingException.decodingException(contractFragment.toString(), "contractFragment.type is Null")
            }
            val status = ContractStatusFactory.initWith(contractFragment.status) ?: kotlin.run {
                throw ParsingException.decodingException(contractFragment.category.toString(), "contractFragment.status is Null")
            }
            val price = contractFragment.price
            // Null results from DeliverableFactory.initWith are dropped and a missing list becomes
            // empty; this calls initWith rather than the initWithSafe used by the form factory.
            val deliverables = contractFragment.deliverables?.mapNotNull {
                DeliverableFactory.initWith(it)
            } ?: listOf()
            val offerOnly = contractFragment.offerOnly ?: false

            // Arguments are positional, so their order must match the ContractReview constructor;
            // price is passed through without a default.
            return ContractReview(id, title, isFeatured, enabled, category, type, status, price, deliverables, offerOnly)
        }

        fun initWithSafe(contractFragment: InventoryContractReviewFragment?): ContractReview? {
            return AnalyticsManager.runSafelyAndLog {
                initWith(contractFragment)
            }
        }
    }
}
