/*
 * Draws a divider in the notifications list only between two consecutive notification rows. As a
 * result, date section rows get no line above or below them. Each line spans from left to the list
 * width minus right, so the insets are the same on every row.
 */
package com.galvoto.notifications.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.notifications.holders.NotificationHolder
import com.galvoto.views.decorations.SuperDecoration

/**
 * Draws a divider between two notifications that follow each other, inset by left and right; none
 * is drawn next to a date section.
 */
class NotificationDividerItemDecoration(context: Context?, private val left: Int, private val right: Int) : SuperDecoration() {
    private val divider: Drawable? = R.drawable.list_divider.idToDrawable(context)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        c.save()
        val rightBound = parent.width - right
        // Each visible child is checked against the holder that follows it. The line sits at the
        // child's bottom plus its bottom margin and is as tall as the drawable's intrinsic height.
        // When the divider drawable is null, nothing is drawn.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val nextHolder = getNextViewHolder(parent, getNextChild(parent, i))
            if (parent.getChildViewHolder(child) is NotificationHolder.ViewHolder && nextHolder is NotificationHolder.ViewHolder) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = child.bottom + params.bottomMargin
                divider?.setBounds(left, top, rightBound, top + (divider.intrinsicHeight))
                divider?.draw(c)
            }
        }
        c.restore()
    }
}
