/*
 * Draws a full-width divider over a RecyclerView above each visible title or customer avatar row,
 * placed under the row before it. No divider is drawn when that preceding row is itself an avatar
 * row, so an avatar followed by another avatar or by a title stays undivided. Nothing is drawn
 * while isAnimationRunning reports true, and rows that isExceptionViews flags are skipped.
 */
package com.galvoto.transactions.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.R
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.transactions.holders.CustomerAvatarHolder
import com.galvoto.views.decorations.SuperDecoration
import com.galvoto.views.holders.headers.SimpleTitleHolder

internal class TransactionsDividerDecoration(context: Context?) : SuperDecoration() {

    private val divider: Drawable? = R.drawable.list_divider_media.idToDrawable(context)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        if (isAnimationRunning(parent)) {
            return
        }

        c.save()

        val width = parent.width

        var childView1: View
        var childView2: View?

        var childHolder1: RecyclerView.ViewHolder
        var childHolder2: RecyclerView.ViewHolder?

        var layoutParams: RecyclerView.LayoutParams
        var top: Int
        var bottom: Int

        var i = 0
        val to = parent.childCount - 1
        // Pairs child i with child i+1, and the pre-increment below advances the loop, so the last
        // child is only ever the second of a pair.
        while (i < to) {

            childView1 = parent.getChildAt(i)
            childView2 = if ((++i) < parent.childCount) parent.getChildAt(i) else null

            childHolder1 = parent.getChildViewHolder(childView1)
            childHolder2 = if (childView2 != null) parent.getChildViewHolder(childView2) else null

            if (!isExceptionViews(parent, childView1) && childHolder1.javaClass != CustomerAvatarHolder.ViewHolder::class.java
                    && childHolder2 != null && (childHolder2.javaClass == SimpleTitleHolder.ViewHolder::class.java ||
                            childHolder2.javaClass == CustomerAvatarHolder.ViewHolder::class.java)
            ) {
                layoutParams = childView1.layoutParams as RecyclerView.LayoutParams

                // The top is the child's bottom plus its bottom margin, and the drawable's
                // intrinsic height sets the thickness, which is zero when divider is null.
                top = childView1.bottom + layoutParams.bottomMargin
                bottom = top + (divider?.intrinsicHeight ?: 0)

                divider?.setBounds(0, top, width, bottom)
                divider?.draw(c)
            }
        }

        c.restore()
    }
}
