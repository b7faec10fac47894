/*
 * Draws divider lines on top of a RecyclerView's visible children, choosing which children get a
 * line from their view holder types. onDrawOver pairs each child with the child after it, and the
 * private predicates sort both into section-like holders (section or confirm button), group items
 * or info headers. A child gets a line if it or its follower is section-like, or if it is a group
 * item, but never if it is an info header or fails the inherited isExceptionViews check. The
 * follower's type then sets how far down the line sits and where it starts on the left.
 */
package com.galvoto.forms.decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.forms.buttons.ConfirmButtonHolder
import com.galvoto.forms.holders.GroupItemHolder
import com.galvoto.forms.holders.InfoHeaderHolder
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.views.decorations.SuperDecoration

@Deprecated("Replace By CustomItemSingleLineDecoration")
class LineDividerItemDecoration(context: Context?, private val bottomSpace : Int) : SuperDecoration() {

    /**
     * If this drawable is null no line is painted, and its height counts as 0 when placing lines.
     */
    private val divider: Drawable? =  R.drawable.list_divider.idToDrawable(context)
    /**
     * Left inset used only for a line between two consecutive group items.
     */
    private val leftGroupItem: Int = com.galvoto.forms.R.dimen.formGroupItemLeft.idToDimen(context)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        c.save()
        val right = parent.width

        // The last visible child is left out of the loop, so it never gets a divider and every
        // child that is checked has a following child.
        val childCount = parent.childCount - 1

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val nextChild = if((i+1) < parent.childCount) parent.getChildAt(i + 1) else null

            if(!isExceptionViews(parent, child) && !isInfoHeaderHolder(parent, child) &&
                    (isSectionHolderCurrentOrNext(parent, child, nextChild) || isGroupItemHolderCurrent(parent, child))) {

                val params = child.layoutParams as RecyclerView.LayoutParams
                // The line sits just below the child's bottom margin, pushed further down by
                // bottomSpace when a section-like holder follows; e.g. bottom 200, margin 8,
                // bottomSpace 16 gives 224, or 208 otherwise.
                val topLine: Int =
                    if (isSectionHolderNext(parent, nextChild)) child.bottom + params.bottomMargin + bottomSpace
                    else child.bottom + params.bottomMargin

                // A group item followed by a section-like holder gets a full-width line from 0;
                // only group item to group item is indented.
                val left = if(isGroupItemHolderCurrentAndNext(parent, child, nextChild)) leftGroupItem else 0

                // The line is as tall as the drawable's intrinsic height, e.g. 224 to 225 for a
                // 1-pixel drawable.
                val bottomLine = topLine + (divider?.intrinsicHeight ?: 0)
                divider?.setBounds(left, topLine, right, bottomLine)
                divider?.draw(c)
            }
        }
        c.restore()
    }

    private fun isInfoHeaderHolder(parent: RecyclerView, view: View): Boolean = parent.getChildViewHolder(view) is InfoHeaderHolder.ViewHolder

    /**
     * True when the current holder is a section or confirm button, or when the next one is.
     */
    private fun isSectionHolderCurrentOrNext(parent: RecyclerView, current: View, next: View?): Boolean {
        val currentViewHolder = parent.getChildViewHolder(current)
        return currentViewHolder is SectionHolder.ViewHolder || currentViewHolder is ConfirmButtonHolder.ViewHolder
                || isSectionHolderNext(parent, next)
    }

    private fun isGroupItemHolderCurrentAndNext(parent: RecyclerView, current: View, next: View?): Boolean {
        val nextIsGroupItemHolder = if(next != null) isGroupItemHolderCurrent(parent, next) else false
        return isGroupItemHolderCurrent(parent, current) && nextIsGroupItemHolder
    }

    private fun isGroupItemHolderCurrent(parent: RecyclerView, view: View): Boolean = parent.getChildViewHolder(view) is GroupItemHolder.ViewHolder

    /**
     * A null next view counts as not section-like.
     */
    private fun isSectionHolderNext(parent: RecyclerView, next: View?): Boolean {
        val nextViewHolder = if(next != null) parent.getChildViewHolder(next) else null
        return nextViewHolder != null && (nextViewHolder is SectionHolder.ViewHolder
                || nextViewHolder is ConfirmButtonHolder.ViewHolder)
    }
}
