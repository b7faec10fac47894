/*
 * Draws inset dividers over a RecyclerView between rows of a promote review list. onDrawOver walks
 * every visible child except the last and pairs it with the following child from the inherited
 * helpers. drawLine then uses both view holder types to decide whether a line belongs in that gap.
 * The divider drawable and the side inset are resolved once from the context at construction.
 */
package com.galvoto.studio.promote.decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.buttons.ConfirmButtonHolder
import com.galvoto.forms.holders.SelectDisplayHolder
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.studio.common.holders.DetailsItemFieldHolder
import com.galvoto.studio.promote.holders.PromoteDetailsFieldHolder
import com.galvoto.studio.promote.holders.PromotePaymentMethodHolder
import com.galvoto.views.decorations.SuperDecoration

class PromoteReviewDividerItemDecoration(context: Context?) : SuperDecoration() {

    /**
     * The drawable is nullable. When it is null no divider is drawn and the computed height falls
     * back to 0.
     */
    private val divider: Drawable? = R.drawable.list_divider_media.idToDrawable(context)
    private val spaceSize = R.dimen.appDefaultMargins.idToDimen(context)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        c.save()
        val lastChildOffset = parent.childCount - 1
        // The loop stops before the last child, which has no following row. With 5 children
        // lastChildOffset is 4, so i runs from 0 to 3.
        for (i in 0 until lastChildOffset) {
            drawLine(
                c,
                parent,
                parent.getChildAt(i),
                getNextChild(parent, i)
            )
        }
        c.restore()
    }

    // Draws an inset divider below a review row when the following row is another review row or an action row
    private fun drawLine(c: Canvas, parent: RecyclerView, child: View, nextChild: View?) {
        val viewHolder = parent.getChildViewHolder(child)
        val nextViewHolder = getNextViewHolder(parent, nextChild)
        // The divider spans from spaceSize to the width minus spaceSize, so it is inset equally on
        // both sides. For example, a width of 1080 and a margin of 48 give a line from 48 to 1032.
        val right = parent.width - spaceSize
        val layoutParams = child.layoutParams as RecyclerView.LayoutParams

        var shouldDrawLine = false

        // Only payment method, details item and promote details rows get a divider. The next row
        // must be one of the listed review rows, a confirm button or a select display row. Any
        // other pairing, including a null next holder, draws nothing.
        if (
            viewHolder is PromotePaymentMethodHolder.ViewHolder ||
            viewHolder is DetailsItemFieldHolder.ViewHolder ||
            viewHolder is PromoteDetailsFieldHolder.ViewHolder
        ) {
            when (nextViewHolder) {
                is DetailsItemFieldHolder.ViewHolder -> shouldDrawLine = true
                is PromoteDetailsFieldHolder.ViewHolder -> shouldDrawLine = true
                is PromotePaymentMethodHolder.ViewHolder -> shouldDrawLine = true
                is ConfirmButtonHolder.ViewHolder -> shouldDrawLine = true
                is SelectDisplayHolder.ViewHolder<*> -> shouldDrawLine = true
            }
        }

        if (shouldDrawLine) {
            // The line starts just below the child's bottom margin, so it sits in the gap between
            // rows rather than over the row content.
            val top = child.bottom + layoutParams.bottomMargin
            val bottom = top + (divider?.intrinsicHeight ?: 0)

            divider?.run {
                setBounds(spaceSize, top, right, bottom)
                draw(c)
            }
        }
    }
}
