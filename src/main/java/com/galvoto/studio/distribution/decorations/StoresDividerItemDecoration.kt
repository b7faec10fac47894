/*
 * An item decoration that paints list dividers in `onDrawOver`, above the rows. The drawable is
 * loaded once when the decoration is created. While `isAnimationRunning` reports true, the frame
 * is drawn without dividers.
 */
package com.galvoto.studio.distribution.decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.R
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.studio.distribution.create.holders.StoreHolder
import com.galvoto.views.decorations.SuperDecoration

/**
 * Draws a divider under every visible StoreHolder.ViewHolder row except the last one, across the
 * parent's width.
 */
class StoresDividerItemDecoration(context: Context) : SuperDecoration() {
    /**
     * If this is null, the loop still runs but nothing is drawn.
     */
    private val divider: Drawable? = R.drawable.list_divider.idToDrawable(context)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (isAnimationRunning(parent)) {
            return
        }

        // The canvas state is saved here and restored after the loop, so the drawing leaves the
        // canvas as it was.
        c.save()
        // Leaves out the last attached child, which is the last visible row and not necessarily
        // the adapter's last item. For example, 5 children give indices 0 to 3, and 0 children
        // give an empty range.
        val childCount = parent.childCount - 1

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val holder = parent.getChildViewHolder(child)

            // Rows that `isExceptionViews` reports are skipped, as are rows of any holder type
            // other than stores.
            if (isExceptionViews(parent, child) || holder !is StoreHolder.ViewHolder) {
                continue
            }

            // The divider starts below the row's bottom margin and spans from x = 0 to the
            // parent's full width, ignoring padding.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            val bottom = top + (divider?.intrinsicHeight ?: 0)
            divider?.setBounds(0, top, parent.width, bottom)
            divider?.draw(c)
        }
        c.restore()
    }
}
