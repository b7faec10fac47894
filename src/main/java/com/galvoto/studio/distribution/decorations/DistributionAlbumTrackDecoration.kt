/*
 * Draws a divider beneath each visible row that is directly followed by a header row, so headers
 * stand apart from the rows before them. Each pass walks adjacent pairs of attached children. It
 * skips a pair when the inherited exception check matches the upper child or the lower holder is
 * not exactly DistributionTrackItemHolder.HeaderViewHolder, and draws nothing while an animation
 * is reported running.
 */
package com.galvoto.studio.distribution.decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.R
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.studio.distribution.holders.DistributionTrackItemHolder
import com.galvoto.views.decorations.SuperDecoration

class DistributionAlbumTrackDecoration (val context: Context) : SuperDecoration() {
    private val divider: Drawable? = R.drawable.list_divider_media.idToDrawable(context)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (isAnimationRunning(parent)) {
            return
        }
        val width: Int
        val childCount: Int
        c.save()
        width = parent.width
        childCount = parent.childCount - 1
        // Stopping one short of the child count gives each index i an attached child at i + 1;
        // with zero or one child the loop does not run.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val nextChild = if (i + 1 < parent.childCount) parent.getChildAt(i + 1) else null
            val holder = parent.getChildViewHolder(child)
            val nextHolder: RecyclerView.ViewHolder? =
                if (nextChild != null) parent.getChildViewHolder(nextChild) else null

            // Draw a divider only above a header row
            if (isExceptionViews(
                    parent,
                    child
                ) || nextHolder == null || nextHolder.javaClass != DistributionTrackItemHolder.HeaderViewHolder::class.java
            ) {
                continue
            }

            val margin: Int = R.dimen.defaultMargins.idToDimen(context)
            // The divider is inset on the left by the shared default margin and reaches the list's
            // right edge; its top sits just below the upper row's bottom margin.
            val left = margin
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            val bottom = top + (divider?.intrinsicHeight ?: 0)
            val right = width

            if (divider != null) {
                divider.setBounds(left, top, right, bottom)
            }
            divider?.draw(c)
        }
        c.restore()
    }
}
