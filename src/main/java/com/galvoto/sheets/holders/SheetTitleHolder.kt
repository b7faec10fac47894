/*
 * Defines a FlexibleAdapter list item that shows a LabelData title in the sheet title layout, with
 * a chosen text gravity and an optional separator. The adapter calls createViewHolder to wrap the
 * view and its binding, then bindViewHolder to push the item's state into it. getModel exposes the
 * title, so equals compares items by title alone.
 */
package com.galvoto.sheets.holders

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.models.forms.LabelData
import com.galvoto.sheets.R
import com.galvoto.sheets.databinding.RecyclerviewSheetTitleBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SheetTitleHolder(
    private var title: LabelData,
    private var textGravity: Int = Gravity.CENTER,
    private var hasSeparatorDecorator: Boolean = false
) : AbstractFlexibleItem<SheetTitleHolder.ViewHolder>(), IHolder<LabelData> {

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewSheetTitleBinding = RecyclerviewSheetTitleBinding.bind(view)
    }

    companion object {
        private const val TAG = "SHEET_TITLE_HOLDER"
        val LAYOUT_ID: Int = R.layout.recyclerview_sheet_title
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        // A null holder turns the whole block into a no-op. The title text is resolved with the
        // root view's context.
        with(holder?.binding) {
            this?.run {
                with(sheetHeaderTitleTextView) {
                    gravity = textGravity
                    text = title.getLabelBasic(root.context)
                }
                // The separator flag is passed on every bind, whether it is true or false.
                sheetHeaderSeparatorView.changeVisibility(hasSeparatorDecorator)
            }
        }
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    /**
     * Only the title decides equality, so two items with the same title but a different gravity or
     * separator flag are equal. The exact class check means a subclass instance never equals this
     * class.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (this::class.java != other?.javaClass) false
        else if (other !is SheetTitleHolder) false
        else model == other.model
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): LabelData {
        return title
    }
}
