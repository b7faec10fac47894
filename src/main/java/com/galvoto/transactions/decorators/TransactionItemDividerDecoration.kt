/*
 * Draws an inset divider over a RecyclerView below each visible TransactionItemHolder row whose
 * index is 0, and leaves every other row alone. Unlike the other list dividers here, it has no
 * animation check and keeps drawing while items animate.
 */
package com.galvoto.transactions.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.R
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.transactions.holders.TransactionItemHolder
import com.galvoto.views.decorations.SuperDecoration

internal class TransactionItemDividerDecoration(context: Context?, val left: Int, val right: Int) :
    SuperDecoration() {

    private val divider: Drawable? = R.drawable.list_divider.idToDrawable(context)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        c.save()

        // The divider is inset by left from the start and by right from the end; for example, a
        // width of 1080 with left 72 and right 16 spans 72 to 1064.
        val start = left
        val end = parent.width - right

        var childView1: View

        var childHolder1: RecyclerView.ViewHolder

        var layoutParams: RecyclerView.LayoutParams
        var top: Int
        var bottom: Int

        var i = 0
        val to = parent.childCount
        while (i < to) {

            childView1 = parent.getChildAt(i)
            childHolder1 = parent.getChildViewHolder(childView1)

            // The is check also accepts subclasses of this holder.
            if (childHolder1 is TransactionItemHolder.ViewHolder && childHolder1.index == 0) {
                layoutParams = childView1.layoutParams as RecyclerView.LayoutParams

                top = childView1.bottom + layoutParams.bottomMargin
                bottom = top + (divider?.intrinsicHeight ?: 0)

                divider?.setBounds(start, top, end, bottom)
                divider?.draw(c)
            }

            i++

        }

        c.restore()
    }
}
