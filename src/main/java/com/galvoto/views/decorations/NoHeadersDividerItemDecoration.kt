/*
 * Draws a divider under each visible item except the first and last in the adapter, and never
 * under the message placeholder or loader rows that SuperDecoration excludes. Dividers are drawn
 * over the items and inset by left from the start and by right from the end.
 */
package com.galvoto.views.decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.R
import com.galvoto.global.extensions.idToDrawable

class NoHeadersDividerItemDecoration(context: Context?, val left: Int, val right: Int) : SuperDecoration() {
    private val divider: Drawable? = R.drawable.list_divider.idToDrawable(context)

    /*Draws dividers between items, skipping the first and the last one*/
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The canvas state is saved here and restored after the loop, so drawing changes do not
        // carry over to later draws.
        c.save()
        val leftBound = left
        val rightBound = parent.width - right
        val childCount = parent.childCount
        // With no adapter this is 0, so the range below is empty; with fewer than three items it
        // is also empty and no divider is drawn.
        val sections = parent.adapter?.itemCount?:0

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            //Get the index, watch out for the header
            val index = parent.getChildAdapterPosition(child)
            // For example, with 5 items positions 1, 2 and 3 get a divider while 0 and 4 do not; a
            // view being removed reports -1 and is skipped as well.
            if(index in 1..(sections-2) && !isExceptionViews(parent, child)){
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The divider starts just below the child's bottom margin and is as tall as the
                // drawable's intrinsic height, which is 0 if the drawable failed to load.
                val topBound = child.bottom + params.bottomMargin
                val bottomBound = topBound + (divider?.intrinsicHeight ?: 0)

                divider?.setBounds(leftBound, topBound, rightBound, bottomBound)
                divider?.draw(c)
            }

        }
        c.restore()
    }
}
