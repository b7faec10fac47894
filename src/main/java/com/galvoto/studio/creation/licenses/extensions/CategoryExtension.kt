/*
 * Maps each Category onto the ContractCategory of the same name; the when has no else, so a new
 * constant fails compilation until mapped.
 */
package com.galvoto.studio.creation.licenses.extensions

import com.galvoto.licenses.models.Category
import com.galvoto.type.ContractCategory

fun Category.getContractCategory(): ContractCategory = when(this){
    Category.EXCLUSIVE -> ContractCategory.EXCLUSIVE
    Category.FREE -> ContractCategory.FREE
    Category.REGULAR -> ContractCategory.REGULAR
    Category.SONG -> ContractCategory.SONG
}
