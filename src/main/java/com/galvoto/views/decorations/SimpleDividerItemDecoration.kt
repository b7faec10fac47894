/*
 * Draws a divider under every visible child except the last, skipping the placeholder and loader
 * rows excluded by SuperDecoration. Each divider is inset by left from the start and by right from
 * the parent's width.
 */
package com.galvoto.views.decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.R
import com.galvoto.global.extensions.idToDrawable

class SimpleDividerItemDecoration(context: Context?, val left: Int, val right: Int) : SuperDecoration() {
    private val divider: Drawable? = R.drawable.list_divider.idToDrawable(context)

    /*Draws dividers between each item*/
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        c.save()
        val leftBound = left
        // For example, a parent width of 1080 with right 16 gives a right edge of 1064.
        val rightBound = parent.width - right
        val childCount = parent.childCount
        // Stopping one short leaves no divider under the last visible child.
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)
            if(!isExceptionViews(parent, child)) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                val topBound = child.bottom + params.bottomMargin
                // The height comes from the drawable; it is 0 when the drawable is null.
                val bottomBound = topBound + (divider?.intrinsicHeight ?: 0)

                divider?.setBounds(leftBound, topBound, rightBound, bottomBound)
                divider?.draw(c)
            }
        }
        c.restore()
    }



}
