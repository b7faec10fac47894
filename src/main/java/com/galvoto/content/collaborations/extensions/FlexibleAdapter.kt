/*
 * Finds a collaboration row holder among a FlexibleAdapter's current items by its model id, and
 * the update functions copy fresh collaboration data into that holder's model and redraw only that
 * row. The update functions return without doing anything when the adapter is null or no holder of
 * the matching type has that id.
 */
package com.galvoto.content.collaborations.extensions

import com.galvoto.content.collaborations.holders.CollaborationListItemHolder
import com.galvoto.content.collaborations.holders.CollaborationListTypeItemHolder
import com.galvoto.content.collaborations.models.ContentCollaboration

import eu.davidea.flexibleadapter.FlexibleAdapter

fun FlexibleAdapter<*>?.updateCollaborationWithID(collaboration: ContentCollaboration) {
    this ?: return
    val holder = findCollaborationHolder(collaboration.id) ?: return
    holder.model.update(collaboration)
    // The holder's global adapter position is looked up, so the change notification targets the
    // same row that was modified.
    notifyItemChanged(getGlobalPositionOf(holder))
}

fun FlexibleAdapter<*>?.updateCollaborationTypeWithID(collaboration: ContentCollaboration) {
    this ?: return
    val holder = findCollaborationTypeHolder(collaboration.id) ?: return
    holder.model.update(collaboration)
    notifyItemChanged(getGlobalPositionOf(holder))
}

fun FlexibleAdapter<*>?.findCollaborationHolder(itemID: String): CollaborationListItemHolder? {
    this?.currentItems?.apply {
        // A linear scan restricted to this holder type, where the first match wins, so later
        // holders sharing the same id are never found or updated.
        return filterIsInstance<CollaborationListItemHolder>().find { it.model.id == itemID }
    }
    return null
}

fun FlexibleAdapter<*>?.findCollaborationTypeHolder(itemID: String): CollaborationListTypeItemHolder? {
    this?.currentItems?.apply {
        return filterIsInstance<CollaborationListTypeItemHolder>().find { it.model.id == itemID }
    }
    return null
}
