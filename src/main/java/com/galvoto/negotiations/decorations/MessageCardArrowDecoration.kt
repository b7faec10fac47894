/*
 * Draws a divider under each RecyclerView row that is a message card when the row after it is also
 * a card, where a card is one of the five listed holder types. The divider drawable is loaded once
 * at construction. onDrawOver then walks pairs of neighbouring children and draws the divider
 * across the full width of the parent.
 */
package com.galvoto.negotiations.decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToDrawable
import com.galvoto.negotiations.R
import com.galvoto.negotiations.holders.CancelledMessageCardHolder
import com.galvoto.negotiations.holders.ExpiredMessageCardHolder
import com.galvoto.negotiations.holders.PaidMessageCardHolder
import com.galvoto.negotiations.holders.StandardMessageCardHolder
import com.galvoto.negotiations.holders.WaitingMessageCardHolder
import com.galvoto.views.decorations.SuperDecoration

class MessageCardArrowDecoration(context: Context) : SuperDecoration() {
    /**
     * Resolved once at construction; if it is null, onDrawOver still computes bounds but draws
     * nothing.
     */
    private val divider: Drawable? = R.drawable.offer_card_divider.idToDrawable(context)

    private fun isCardView(holder: RecyclerView.ViewHolder) : Boolean {
        // Compares the holder's exact runtime class, so subclasses of these five ViewHolder types
        // are not treated as cards.
        return when (holder.javaClass) {
            ExpiredMessageCardHolder.ViewHolder::class.java ->
                true
            WaitingMessageCardHolder.ViewHolder::class.java ->
                true
            CancelledMessageCardHolder.ViewHolder::class.java ->
                true
            PaidMessageCardHolder.ViewHolder::class.java ->
                true
            StandardMessageCardHolder.ViewHolder::class.java ->
                true
            else -> false
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is drawn while isAnimationRunning reports true, so no divider is placed against
        // rows that are moving.
        if (isAnimationRunning(parent)) {
            return
        }

        c.save()
        val left: Int = 0
        val right: Int = parent.width
        var top: Int
        var bottom: Int
        val childCount = parent.childCount - 1
        // With 4 children, childCount is 3 and i runs 0..2, so the last child is only visited as
        // nextChild and each pair (i, i+1) is checked once.
        for (i in 0..childCount - 1) {
            val child: View = parent.getChildAt(i)
            val nextChild: View? = if ((i + 1) < parent.childCount) parent.getChildAt(i+1) else null

            val viewHolder = parent.getChildViewHolder(child)
            val nextViewHolder: RecyclerView.ViewHolder? = if (nextChild != null) parent.getChildViewHolder(nextChild) else null

            // A child for which isExceptionViews returns true gets no divider below it, even when
            // the next row is a card.
            if (isExceptionViews(parent, child)) {
                continue
            }
            if (isCardView(viewHolder)) {
                if (nextViewHolder != null) {
                    if (isCardView(nextViewHolder)) {
                        val params = child.layoutParams as RecyclerView.LayoutParams
                        // The divider starts at the child's bottom plus its bottom margin. For
                        // example, bottom 300, bottomMargin 8 and intrinsicHeight 2 give bounds
                        // 308..310. A null drawable draws nothing.
                        top = child.bottom + params.bottomMargin
                        bottom = top + (divider?.intrinsicHeight ?: 0)
                        divider?.setBounds(left, top, right, bottom)
                        divider?.draw(c)
                    }
                }
            }
        }
        c.restore()
    }
}
