/*
 * Draws a horizontal divider under each visible row whose view holder is one of a fixed set of
 * list row types. Drawing runs in onDrawOver, so lines are painted above the rows. Each line runs
 * from the given left inset to the RecyclerView's full width.
 */
package com.galvoto.studio.common.decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.R
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.studio.common.holders.SocialCheckboxOldHolder
import com.galvoto.studio.common.holders.TransactionListItemHolder
import com.galvoto.studio.customers.holders.PeopleItemHolder
import com.galvoto.studio.earnings.holders.PayoutListItemHolder
import com.galvoto.studio.sales.holders.SalesProductItemHolder
import com.galvoto.studio.stats.holders.StatsItemDataHolder
import com.galvoto.views.decorations.SuperDecoration

class GenericListItemDecoration(context: Context?, val left: Int) : SuperDecoration() {

    private val divider: Drawable? = R.drawable.list_divider_media.idToDrawable(context)

    /**
     * Uses is checks, so subclasses of these view holders also get a divider.
     */
    private fun isValidHolder(holder: RecyclerView.ViewHolder): Boolean {
        return (holder is SalesProductItemHolder.ViewHolder) ||
                (holder is TransactionListItemHolder.ViewHolder) ||
                (holder is PeopleItemHolder.ViewHolder) ||
                (holder is PayoutListItemHolder.ViewHolder) ||
                (holder is OptionSheetHolder.ViewHolder) ||
                (holder is SocialCheckboxOldHolder.ViewHolder) ||
                (holder is StatsItemDataHolder.ViewHolder)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Canvas state is saved here and restored after the loop, so drawing the divider leaves no
        // lasting change on the canvas.
        c.save()
        val right = parent.width
        val childCount = parent.childCount

        // Only children currently laid out are visited, so off-screen rows get no line.
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val holder = parent.getChildViewHolder(child)

            // Check if we should show the line below the element
            if (isValidHolder(holder)) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The line starts just past the child's bottom margin, for example bottom 200 plus
                // margin 8 gives top 208.
                val top: Int = child.bottom + params.bottomMargin
                // The height is the drawable's intrinsic height, or zero if the drawable did not
                // load; with a 1-pixel divider, top 208 gives bottom 209.
                val bottom: Int = top + (divider?.intrinsicHeight ?: 0)
                divider?.setBounds(left, top, right, bottom)
                divider?.draw(c)
            }
        }
        c.restore()
    }

}
