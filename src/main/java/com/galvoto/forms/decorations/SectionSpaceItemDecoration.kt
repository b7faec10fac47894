/*
 * Adds vertical space around section and confirm-button rows, based on each row's adapter
 * position. The first such row gets space only below it, the last adapter row only above it, and
 * rows in between get both. Every other holder type, including info headers, gets zero offsets.
 */
package com.galvoto.forms.decorations

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.forms.buttons.ConfirmButtonHolder
import com.galvoto.forms.holders.InfoHeaderHolder
import com.galvoto.forms.sections.SectionHolder

class SectionSpaceItemDecoration(private val topSpace : Int, private val bottomSpace: Int, private val hasInfoHeader : Boolean = false) : RecyclerView.ItemDecoration()  {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val viewHolder = parent.getChildViewHolder(view)
        if(viewHolder is SectionHolder.ViewHolder || viewHolder is ConfirmButtonHolder.ViewHolder) {
            val itemPosition = parent.getChildAdapterPosition(view)
            val totalItems = parent.adapter?.itemCount ?: 0
            val totalLastItemPosition = totalItems - 1
            // With an info header at position 0, the first section sits at position 1 and is
            // treated as first.
            if(itemPosition == 0 || (itemPosition == 1 && hasInfoHeader)) { // The First Holder
                outRect.top = 0
                outRect.bottom = topSpace
            } else if(itemPosition == totalLastItemPosition) {
                outRect.top = bottomSpace
                outRect.bottom = 0
            } else { //Middle Items
                outRect.top = bottomSpace
                outRect.bottom = topSpace
            }
        } else if(viewHolder is InfoHeaderHolder.ViewHolder) {
            outRect.top = 0
            outRect.bottom = 0
        } else {
            outRect.top = 0
            outRect.bottom = 0
        }
    }

}
