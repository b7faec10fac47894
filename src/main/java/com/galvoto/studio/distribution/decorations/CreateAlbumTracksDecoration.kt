/*
 * Draws a divider under track rows of a RecyclerView, from a fixed left inset to the list's right
 * edge. It skips the last attached child, rows matched by the inherited exception check and rows
 * whose holder is not DistributionTrackHolder.ViewHolder, and draws nothing while an animation is
 * reported running.
 */
package com.galvoto.studio.distribution.decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.R
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.studio.distribution.create.holders.DistributionTrackHolder
import com.galvoto.views.decorations.SuperDecoration

class CreateAlbumTracksDecoration(context: Context) : SuperDecoration() {
    private val divider: Drawable? = R.drawable.list_divider.idToDrawable(context)
    private val left: Int = com.galvoto.studio.R.dimen.distributionAlbumTrackItemMargin.idToDimen(context)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (isAnimationRunning(parent)) {
            return
        }

        c.save()
        val width = parent.width
        // The last child gets no divider
        val childCount = parent.childCount - 1

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val holder = parent.getChildViewHolder(child)

            // The check compares exact classes, so a subclass of the track holder gets no divider.
            if (isExceptionViews(parent, child) || holder.javaClass != DistributionTrackHolder.ViewHolder::class.java) {
                continue
            }

            val left = this.left
            // A child ending at 200 px with an 8 px bottom margin and a 2 px divider gets a
            // divider from 208 to 210.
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
