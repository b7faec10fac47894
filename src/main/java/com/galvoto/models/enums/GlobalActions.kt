package com.galvoto.models.enums

/**
 * App-wide events about an item: REMOVED when it is deleted, REMOVED_ROLLBACK when the deletion
 * failed and the item comes back.
 */
enum class GlobalActions {
    REMOVED,
    REMOVED_ROLLBACK
}
