/*
 * Extension helpers on a nullable FlexibleAdapter that find a SoundKitReviewHolder among the
 * current items by its model id, then remove it or refresh it in place; with a null adapter each
 * call does nothing or returns null.
 */
package com.galvoto.content.soundkit.extensions

import com.galvoto.content.soundkit.holders.SoundKitReviewHolder
import com.galvoto.content.soundkit.models.SoundKitReview

import eu.davidea.flexibleadapter.FlexibleAdapter

fun FlexibleAdapter<*>?.removeSoundKitWithID(itemID: String) {
    this?.let { adapter ->
        (adapter.currentItems.filterIsInstance<SoundKitReviewHolder>().find { it.model.id == itemID }
            ?: return).let {
            // When no holder matches, the elvis return exits before any removal, so an unknown id
            // leaves the adapter untouched.
            adapter.removeItem(adapter.getGlobalPositionOf(it))
        }
    }
}

fun FlexibleAdapter<*>?.updateSoundKitWithID(soundKitReview: SoundKitReview) {
    this?.let { adapter ->
        findSoundKitReviewHolder(soundKitReview.id)?.let { holder ->
            holder.model.update(soundKitReview)
            // The model is changed in place before the notify, so the rebind at the holder's
            // global position shows the new data.
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder))
        }
    }
}

fun FlexibleAdapter<*>?.findSoundKitReviewHolder(itemID: String): SoundKitReviewHolder? {
    this?.let { adapter ->
        adapter.currentItems?.filterIsInstance<SoundKitReviewHolder>()?.find {
            it.model.id == itemID
        }.let {
            return it
        }
    }

    return null
}
