/*
 * Shows an error message as a single text row in a bottom-sheet list driven by FlexibleAdapter.
 * The message string is the item's model. It is written into the title text view on bind and is
 * also the basis for equality and hashing, so two items with the same text count as the same item.
 */
package com.galvoto.sheets.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.sheets.R
import com.galvoto.sheets.databinding.RecyclerviewSheetErrorDescriptionBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SheetErrorDescriptionHolder(
    private var errorDescription: String
) : AbstractFlexibleItem<SheetErrorDescriptionHolder.ViewHolder>(),
    IHolder<String> {

    companion object {
        private const val TAG = "SHEET_ERROR_DESCRIPTION_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_sheet_error_description
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // The text is set on every bind, so a recycled holder always shows this item's message.
        holder?.binding?.titleErrorDescriptionTextView?.apply {
            text = errorDescription
        }
    }

    override fun hashCode(): Int {
        return errorDescription.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SheetErrorDescriptionHolder
        // model is getModel(), which is the message string, so equality is a plain string
        // comparison that matches hashCode above.
        return model == other.model
    }

    override fun getModel(): String {
        return errorDescription
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewSheetErrorDescriptionBinding =
            RecyclerviewSheetErrorDescriptionBinding.bind(view)
    }
}
