/*
 * Converts a GraphQL ContractCategory received from the API into the app's own Category model.
 */
package com.galvoto.studio.creation.licenses.factories

import com.galvoto.licenses.models.Category
import com.galvoto.type.ContractCategory

class CategoryFactory {
    companion object {
        fun initWith(contractCategory: com.galvoto.type.ContractCategory?): Category? {
            // A null input and any API category not listed here both return null, so callers must
            // handle a missing category.
            return when (contractCategory) {
                ContractCategory.FREE -> Category.FREE
                ContractCategory.REGULAR -> Category.REGULAR
                ContractCategory.EXCLUSIVE -> Category.EXCLUSIVE
                ContractCategory.SONG -> Category.SONG
                else -> null
            }
        }
    }
}
