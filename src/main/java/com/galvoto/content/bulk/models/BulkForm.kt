/*
 * Carries the selected item ids, their item type and the active filters.
 */
package com.galvoto.content.bulk.models

import com.galvoto.type.ItemType

class BulkForm(
    var idsSelecteds: List<String> = listOf(),
    val itemType: ItemType,
    val filters: Map<String, String> = mutableMapOf()
)
