/*
 * Draws a full-width divider over a RecyclerView between two consecutive visible rows whose
 * holders both appear in the holders list. The drawing pass walks adjacent child pairs and asks
 * the private helpers whether each child and its follower match by exact holder class. It skips
 * drawing during item animations unless isDisableDuringAnimations is false, and bottomSpace pushes
 * the divider further below the row.
 */
package com.galvoto.transactions.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.R
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.views.decorations.SuperDecoration

import kotlin.reflect.KClass

internal class TransactionSingleLineDecoration(
    context: Context?,
    private var holders: List<KClass<out RecyclerView.ViewHolder>>,
    private val bottomSpace: Int = 0,
    private val isDisableDuringAnimations: Boolean = true
) :
    SuperDecoration() {

    private val divider: Drawable? = R.drawable.list_divider_media.idToDrawable(context)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        if (isAnimationRunning(parent) && isDisableDuringAnimations) {
            return
        }

        c.save()

        val width = parent.width

        var childView1: View
        var childView2: View?

        var layoutParams: RecyclerView.LayoutParams
        var top: Int
        var spaceBottom: Int
        var bottom: Int

        var i = 0
        val to = parent.childCount - 1

        // Each pass pairs child i with child i+1, and the pre-increment on the next line advances
        // the loop; stopping at childCount - 1 means the last child is only ever checked as a
        // follower.
        while (i < to) {

            childView1 = parent.getChildAt(i)
            childView2 = if ((++i) < parent.childCount) parent.getChildAt(i) else null

            if (!isExceptionViews(parent, childView1) && isCustomHolderCurrentOrNext(parent, childView1, childView2)) {

                layoutParams = childView1.layoutParams as RecyclerView.LayoutParams

                val isNextCustom = isCustomHolderNext(parent, childView2)

                // When the following row matches, bottomSpace is added below the margin; for
                // example, a bottom of 300, a margin of 4 and a bottomSpace of 12 put the divider
                // top at 316. With the default of 0, the divider sits right at the margin.
                top = if (isNextCustom) {
                    childView1.bottom + layoutParams.bottomMargin + bottomSpace
                } else {
                    childView1.bottom + layoutParams.bottomMargin
                }

                bottom = top + (divider?.intrinsicHeight ?: 0)

                divider?.setBounds(0, top, width, bottom)
                divider?.draw(c)
            }
        }

        c.restore()
    }

    /**
     * True only when both the view and the next child have a holder class that appears in the
     * list.
     */
    private fun isCustomHolderCurrentOrNext(parent: RecyclerView, view: View, nextChild: View?): Boolean {
        val isCustom = isCustomHolder(parent, view)
        val isCustomNext = isCustomHolderNext(parent, nextChild)

        return isCustom && isCustomNext
    }


    private fun isCustomHolder(parent: RecyclerView, view: View): Boolean {
        val holder = parent.getChildViewHolder(view)
        // Compares exact classes, so a subclass of a listed holder does not match.
        return holders.any { it == holder.javaClass.kotlin }
    }

    /**
     * A missing next child counts as no match.
     */
    private fun isCustomHolderNext(parent: RecyclerView, nextChild: View?): Boolean {
        if (nextChild == null) {
            return false
        }
        val holder = parent.getChildViewHolder(nextChild)
        return holders.any { it == holder.javaClass.kotlin }
    }
}
