/*
 * Draws a divider beneath every visible item whose holder class is listed in holdersToDraw,
 * running from the left offset to the RecyclerView's right edge. onDrawOver visits every child,
 * including the last, and leaves all filtering to the overridden isExceptionViews.
 */
package com.galvoto.views.decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDrawable
import kotlin.reflect.KClass

class DefaultDrawDividerItemDecoration(
    context: Context,
    private val left: Int,
    private val holdersToDraw: List<KClass<out RecyclerView.ViewHolder>>,
    private val isAnimated: Boolean = true,
) : SuperDecoration() {
    private val divider: Drawable? = R.drawable.list_divider_media.idToDrawable(context)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A running animation, as reported by the inherited check, stops drawing only when
        // isAnimated is true.
        if (isAnimated) {
            if (isAnimationRunning(parent)) {
                return
            }
        }

        c.save()
        val right: Int = parent.width

        var top: Int
        var bottom: Int

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)!!

            if (isExceptionViews(parent, child)) continue

            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts just below the child's bottom margin; for example, bottom 120 and
            // margin 4 give a top of 124, and with a 2-pixel drawable the bottom is 126.
            top = child.bottom + params.bottomMargin
            bottom = top + (divider?.intrinsicHeight ?: 0)

            divider?.setBounds(left, top, right, bottom)
            divider?.draw(c)
        }
        c.restore()
    }

    override fun isExceptionViews(parent: RecyclerView, view: View): Boolean {
        val holder = parent.getChildViewHolder(view)

        return if (super.isExceptionViews(parent, view)) {
            // Keeps every exception the base class reports and also excludes holders whose exact
            // class is not listed, so an empty list draws nothing.
            true
        } else holdersToDraw.any { holder::class == it }.not()
    }
}
