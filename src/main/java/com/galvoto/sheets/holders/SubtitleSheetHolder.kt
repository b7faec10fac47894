/*
 * Defines a FlexibleAdapter list item that shows a subtitle string resource in the sheet subtitle
 * layout, with horizontal padding taken from dimension resources. createViewHolder wraps the view
 * and its binding, and bindViewHolder resolves the string and paddings from the text view's
 * context. The string resource id is the model and the hash, and equality rests on it.
 */
package com.galvoto.sheets.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.sheets.R
import com.galvoto.sheets.databinding.RecyclerviewSheetSubtitleBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SubtitleSheetHolder(
    private val subtitleRes: Int,
    private val startMarginRes: Int = R.dimen.sheetDefaultOptionStartMargin
) : AbstractFlexibleItem<SubtitleSheetHolder.ViewHolder>(), IHolder<Int> {

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewSheetSubtitleBinding = RecyclerviewSheetSubtitleBinding.bind(view)
    }

    companion object {
        private const val TAG = "SUB_TITLE_ITEM_HOLDER"
        /**
         * This is a var, so reassigning it changes the layout that every instance reports from
         * getLayoutRes.
         */
        var LAYOUT_ID: Int = R.layout.recyclerview_sheet_subtitle
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.binding?.run {
            titleTextView.run {
                text = idToString(subtitleRes, context)
                // Start padding comes from startMarginRes, and end padding is always
                // sheetDefaultOptionEndMargin. Top and bottom are set to 0.
                setPadding(
                    idToDimen(
                        startMarginRes,
                        context
                    ), 0,
                    idToDimen(
                        R.dimen.sheetDefaultOptionEndMargin,
                        context
                    ), 0
                )
            }
        }
    }

    /**
     * startMarginRes is ignored, so items with the same subtitle but different margins compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                this::class.java == other?.javaClass &&
                other is SubtitleSheetHolder &&
                model == other.model
    }

    override fun hashCode(): Int {
        return subtitleRes
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): Int {
        return subtitleRes
    }
}
