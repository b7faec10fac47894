/*
 * Draws a full-width divider over a RecyclerView directly beneath a header row whenever the next
 * visible row is a download history entry. Nothing is drawn while isAnimationRunning reports true,
 * and a header that isExceptionViews flags gets no divider.
 */
package com.galvoto.transactions.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.R
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.transactions.holders.DownloadHistoryEntryHolder
import com.galvoto.transactions.holders.ItemHorizontalHeaderHolder
import com.galvoto.views.decorations.SuperDecoration

internal class DownloadHistoryDividerDecoration(context: Context?) : SuperDecoration() {

    private val divider: Drawable? = R.drawable.list_divider.idToDrawable(context)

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

        // Walks adjacent pairs of visible children, and the pre-increment below is what advances
        // i; the loop stops one short of the last child because each pass needs a following view.
        var i = 0
        val to = parent.childCount - 1
        while (i < to) {

            childView1 = parent.getChildAt(i)
            childView2 = if ((++i) < parent.childCount) parent.getChildAt(i) else null

            childHolder1 = parent.getChildViewHolder(childView1)
            childHolder2 = if (childView2 != null) parent.getChildViewHolder(childView2) else null

            // Classes are compared exactly, so subclasses of either holder do not match.
            if (!isExceptionViews(parent, childView1) && childHolder1.javaClass == ItemHorizontalHeaderHolder.ViewHolder::class.java
                    && childHolder2 != null && childHolder2.javaClass == DownloadHistoryEntryHolder.ViewHolder::class.java
            ) {
                layoutParams = childView1.layoutParams as RecyclerView.LayoutParams

                // The divider starts at the child's bottom plus its bottom margin and is as tall
                // as the drawable; for example, a bottom of 200, a margin of 8 and an intrinsic
                // height of 2 give 208 to 210. When divider is null, the height is zero and
                // nothing is drawn.
                top = childView1.bottom + layoutParams.bottomMargin
                bottom = top + (divider?.intrinsicHeight ?: 0)

                divider?.setBounds(0, top, width, bottom)
                divider?.draw(c)
            }
        }

        c.restore()
    }
}
