/*
 * Maps each store selection state to a background drawable and tells whether the store can still
 * be edited.
 */
package com.galvoto.contentid.models

import com.galvoto.global.R

enum class SelectStoreStateView {
    NOT_SELECTED,
    PROCESSING_REMOVING,
    PROCESSING_ADDING,
    ALREADY_SELECTED;

    /**
     * Only NOT_SELECTED depends on isChecked; PROCESSING_REMOVING takes its drawable from the
     * contentid module's R.
     */
    fun getViewBackgroundRes(isChecked: Boolean) = when(this) {
        NOT_SELECTED -> if(isChecked) R.drawable.bg_selected_store else R.drawable.bg_unselected_store
        PROCESSING_REMOVING -> com.galvoto.contentid.R.drawable.bg_info_container
        PROCESSING_ADDING -> R.drawable.bg_selected_store
        ALREADY_SELECTED -> R.drawable.bg_unselected_store
    }

    /**
     * Both processing states block editing.
     */
    fun isNotPossibleToEdit() = this == PROCESSING_REMOVING || this == PROCESSING_ADDING
}
