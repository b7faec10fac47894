/*
 * Draws a divider between two adjacent visible rows, but only when both rows use one of two option
 * view holder classes. Nothing is drawn while the list is animating, and rows that
 * isExceptionViews reports are skipped. Each line is inset by the app's default margin on both
 * sides.
 */
package com.galvoto.studio.common.decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.R
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.studio.media.holders.MyMediaOptionHolder
import com.galvoto.studio.media.holders.OptionHolder
import com.galvoto.views.decorations.SuperDecoration

class MyMediaLineDecoration(context: Context?) : SuperDecoration() {

    private val divider: Drawable? = R.drawable.list_divider_media.idToDrawable(context)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        // Halt any drawing while the animator is running
        if (isAnimationRunning(parent)) return
        c.save()

        // The same margin is used on both sides, for example a 16-pixel margin on a 360-pixel list
        // gives a line from 16 to 344.
        val left = R.dimen.appDefaultMargins.idToDimen(parent.context)
        val right = parent.width - left
        // The last visible child is left out because it has no next row to pair with, and with
        // zero or one child the loop does not run.
        val childCount = parent.childCount - 1

        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val next: View? = if (i + 1 < parent.childCount) parent.getChildAt(i + 1) else null
            val holder = parent.getChildViewHolder(child)
            val nextHolder = next?.let { parent.getChildViewHolder(next) }

            // Make sure exceptions are not drawn
            if(isExceptionViews(parent, child)) continue

            // Check if we should show the line between the elements
            if (isCurrentHolderValid(holder) && isNextHolderValid(nextHolder)) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top: Int = child.bottom + params.bottomMargin
                val bottom: Int = top + (divider?.intrinsicHeight ?: 0)
                divider?.setBounds(left, top, right, bottom)
                divider?.draw(c)
            }
        }

        c.restore()
    }

    private fun isCurrentHolderValid(holder: RecyclerView.ViewHolder): Boolean {
        // Uses exact class equality, so subclasses of these holders do not qualify.
        return (holder.javaClass == MyMediaOptionHolder.ViewHolder::class.java) ||
                (holder.javaClass == OptionHolder.ViewHolder::class.java)
    }

    private fun isNextHolderValid(nextHolder: RecyclerView.ViewHolder?): Boolean {
        return if (nextHolder != null) {
            (nextHolder.javaClass == MyMediaOptionHolder.ViewHolder::class.java) ||
                    (nextHolder.javaClass == OptionHolder.ViewHolder::class.java)
        } else {
            // With no next holder, no line is drawn below the row.
            false
        }
    }
}
