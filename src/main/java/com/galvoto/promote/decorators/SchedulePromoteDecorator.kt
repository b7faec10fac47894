/*
 * Draws a divider below each visible RecyclerView row whose holder is one of the listed current
 * types, but only when the following row's holder is a SectionSelectionHolder.ViewHolder.
 * onDrawOver walks neighbouring child pairs and uses the two class checks to decide. It also skips
 * rows that isExceptionViews excludes, and it draws nothing while isAnimationRunning reports true.
 */
package com.galvoto.promote.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.dateselectors.DatePickerHolder
import com.galvoto.forms.holders.SectionSelectionHolder
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.views.decorations.SuperDecoration
import eu.davidea.viewholders.FlexibleViewHolder
import kotlin.reflect.KClass

class SchedulePromoteDecorator(context: Context,
                               private val leftSpace: Int = 0,
                               private val rightSpace: Int = 0)
    : SuperDecoration() {

    /**
     * If this is null, the draw calls do nothing and the height counts as 0.
     */
    private val divider: Drawable? = R.drawable.list_divider_media.idToDrawable(context)

    /**
     * Holders are matched by exact class equality, so subclasses of these types never match.
     */
    val listCurrentHolders: List<KClass<out FlexibleViewHolder>> = listOf(SectionSelectionHolder.ViewHolder::class,
            DatePickerHolder.ViewHolder::class)

    val listNextHolders = listOf(SectionSelectionHolder.ViewHolder::class)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (isAnimationRunning(parent)) {
            return;
        }

        // Paired with restore so the canvas state is left unchanged after drawing.
        c.save();

        val left = 0;
        val right = parent.width - rightSpace;

        // The loop stops before the last child, so the last visible row never gets a divider; with
        // zero or one child the loop does not run.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val nextChild = if ((i + 1) < parent.childCount)
                parent.getChildAt(i + 1)
            else
                null

            if (!isExceptionViews(parent, child) && isCustomHolderCurrentOrNext(parent, child, nextChild)) {
                val params = child.layoutParams as RecyclerView.LayoutParams;

                val top = if (isCustomHolderNext(parent, nextChild))
                    child.bottom + params.bottomMargin
                else
                    child.bottom + params.bottomMargin

                val leftWithSpace = left + leftSpace;

                // For example, a child bottom of 300, a bottom margin of 8 and a drawable height
                // of 2 give bounds from 308 to 310.
                val bottom = top + (divider?.intrinsicHeight ?: 0)

                divider?.setBounds(leftWithSpace, top, right, bottom);
                divider?.draw(c);
            }
        }

        c.restore();
    }

    private fun isCustomHolderCurrentOrNext(parent: RecyclerView, child: View, nextChild: View?): Boolean {
        val customHolder = isCustomHolder(parent, child)
        val customHolderNext = isCustomHolderNext(parent, nextChild)

        return customHolder && customHolderNext
    }

    private fun isCustomHolder(parent: RecyclerView, child: View): Boolean {

        val holder = parent.getChildViewHolder(child);
        for (kClass in listCurrentHolders) {
            if (kClass == holder::class) {
                return true
            }
        }

        return false
    }

    /**
     * A missing next view gives false, so nothing is drawn.
     */
    private fun isCustomHolderNext(parent: RecyclerView, nextChild: View?): Boolean {
        val holderNext = if (nextChild != null)
            parent.getChildViewHolder(nextChild)
        else
            null

        if (holderNext != null) {
            for (kClass in listNextHolders) {
                if (kClass == holderNext::class) {
                    return true
                }
            }
        }

        return false
    }
}
