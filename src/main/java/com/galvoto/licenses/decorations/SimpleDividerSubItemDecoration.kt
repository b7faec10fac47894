/*
 * Draws a tinted divider under each visible list row whose holder class is in a given list, as
 * long as another row follows it. onDrawOver skips its whole pass while the list animates, if the
 * flag allows that. It also leaves out rows the superclass treats as exceptions and passes the
 * holder test through isCustomHolderCurrentOrNext to isCustomHolder. Fixed left and right insets
 * set the horizontal bounds.
 */
package com.galvoto.licenses.decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.R
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.views.decorations.SuperDecoration

import kotlin.reflect.KClass

/**
 * color is a color resource id resolved at construction. left and right are pixel insets from the
 * list's edges.
 */
class SimpleDividerSubItemDecoration(
    color: Int,
    private val holders: List<KClass<out RecyclerView.ViewHolder>>,
    context: Context,
    val left: Int,
    val right: Int,
    private val isDisableDuringAnimations: Boolean = true
) : SuperDecoration() {

    private val divider: Drawable? = R.drawable.list_divider_generic.idToDrawable(context)?.apply {
        setColorFilter(color.idToColor(context), PorterDuff.Mode.SRC_ATOP)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (isAnimationRunning(parent) && isDisableDuringAnimations) return
        c.save()
        val left = left
        // The right inset is measured from the list's right edge. For example, a width of 1080 and
        // right of 32 give an end of 1048.
        val right = parent.width - right

        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val currentChild = parent.getChildAt(i)
            val nextChild: View? =
                if (i + 1 < parent.childCount) parent.getChildAt(i + 1) else null

            if (isExceptionViews(parent, currentChild)) continue
            if (isCustomHolderCurrentOrNext(parent, currentChild, nextChild)) {
                val params = currentChild.layoutParams as RecyclerView.LayoutParams
                val top = currentChild.bottom + params.bottomMargin
                val bottom = top + (divider?.intrinsicHeight ?: 0)

                divider?.setBounds(left, top, right, bottom)
                divider?.draw(c)
            }
        }
        c.restore()
    }

    private fun isCustomHolderCurrentOrNext(
        parent: RecyclerView,
        currentChild: View,
        nextChild: View?
    ): Boolean {
        return isCustomHolder(parent, currentChild, nextChild)
    }

    // True when a next child exists and the current holder is one of the listed holder classes.
    private fun isCustomHolder(
        parent: RecyclerView,
        currentChild: View,
        nextChild: View?
    ): Boolean {
        val currentViewHolder = parent.getChildViewHolder(currentChild)
        val nextViewHolder = if (nextChild != null) parent.getChildViewHolder(nextChild) else null

        if (nextViewHolder == null) {
            return false
        }

        when {
            // Matching uses exact runtime classes, so a subclass of a listed holder does not
            // match. Together, both branches only require the current class to be listed. Example:
            // holders [A] with rows A, B, A draw one divider, under the first A.
            holders.firstOrNull { it == currentViewHolder::class } != null
                    && holders.firstOrNull { it == nextViewHolder::class } != null -> {
                return true
            }
            holders.firstOrNull { it == currentViewHolder::class } != null
                    && holders.firstOrNull { it == nextViewHolder::class } == null -> {
                return true
            }
        }
        return false
    }
}
