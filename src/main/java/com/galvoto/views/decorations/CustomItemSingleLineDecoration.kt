/*
 * Draws a full-width divider over the list wherever an item with a listed holder class sits next
 * to one with an unlisted class. onDrawOver walks each pair of adjacent visible children and lets
 * the inherited isExceptionViews drop a child. It then keeps only the pairs that
 * isCustomHolderCurrentOrNext accepts. The whole pass is skipped while the inherited animation
 * check reports running animations, unless isDisableDuringAnimations is false.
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

class CustomItemSingleLineDecoration(
    context: Context?,
    private var holders: List<KClass<out RecyclerView.ViewHolder>>,
    private val bottomSpace: Int = 0,
    private val isDisableDuringAnimations: Boolean = true
) : SuperDecoration() {
    /**
     * Loaded once from the context; when it is null, nothing is drawn and the height falls back to
     * 0.
     */
    private val divider: Drawable? = R.drawable.list_divider_media.idToDrawable(context)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (isAnimationRunning(parent) && isDisableDuringAnimations) return

        c.save()
        val right: Int = parent.width

        var nextChild: View?
        var top: Int
        var bottom: Int

        // Each child is paired with the one after it, so the last child starts no pair, and a list
        // with fewer than two children draws nothing.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)!!
            nextChild = if (i + 1 < parent.childCount) parent.getChildAt(i + 1) else null

            if (isExceptionViews(parent, child)) continue
            if (!isCustomHolderCurrentOrNext(parent, child, nextChild)) continue

            val params = child.layoutParams as RecyclerView.LayoutParams
            //Если след холдер кастомный, то к bottomMargin добавляем bottomSpace
            if (isCustomHolderNext(parent, nextChild)) {
                // Example: a child bottom of 300, bottomMargin 0 and bottomSpace 16 give a top of
                // 316.
                top = child.bottom + params.bottomMargin + bottomSpace
            } else {
                top = child.bottom + params.bottomMargin
            }
            bottom = top + (divider?.intrinsicHeight ?: 0)

            divider?.setBounds(0, top, right, bottom)
            divider?.draw(c)
        }

        c.restore()
    }

    private fun isCustomHolderCurrentOrNext(parent: RecyclerView, view: View, nextChild: View?): Boolean {
        val view = isCustomHolder(parent, view)
        val viewNext = isCustomHolderNext(parent, nextChild)
        // True when exactly one side is listed: with holders [A], the pairs (A,B) and (B,A) draw,
        // while (A,A) and (B,B) do not.
        return view && !viewNext || !view && viewNext
    }

    private fun isCustomHolder(parent: RecyclerView, view: View): Boolean {
        val childHolder = parent.getChildViewHolder(view)
        // Compares the exact runtime class, so subclasses of a listed holder do not match, and an
        // empty list matches nothing.
        return holders.any { it == childHolder::class }
    }

    private fun isCustomHolderNext(parent: RecyclerView, nextChild: View?): Boolean {
        val nextChildHolder: RecyclerView.ViewHolder? = nextChild?.let { parent.getChildViewHolder(it) }
        return nextChildHolder?.let { holders.any { kClass -> kClass == nextChildHolder::class } } ?: false
    }
}
