/*
 * Draws a divider between two adjacent visible items only when the exact classes of both holders
 * are listed; it spans from leftSpace to the width minus rightSpace. onDrawOver pairs each child
 * with the next and drops children that the inherited isExceptionViews rejects. It then asks
 * isCustomHolderCurrentOrNext whether both sides match. When isDisableDuringAnimations is true,
 * nothing is drawn while the inherited animation check reports running animations.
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

class ItemLineBetweenDecorator(
    context: Context,
    private var holders: List<KClass<out RecyclerView.ViewHolder>>,
    private val bottomSpace: Int = 0,
    private val leftSpace: Int = 0,
    private val isDisableDuringAnimations: Boolean = true,
    private val rightSpace: Int = 0
) : SuperDecoration() {
    /**
     * Resolved once; if the drawable is null, nothing is drawn and the height falls back to 0.
     */
    private val divider: Drawable? = R.drawable.list_divider_media.idToDrawable(context)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (isAnimationRunning(parent) && isDisableDuringAnimations) return

        c.save()
        val right: Int = parent.width - rightSpace

        var nextChild: View?
        var top: Int
        var bottom: Int

        // The last child starts no pair, so fewer than two children draw nothing.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)!!
            nextChild = if (i + 1 < parent.childCount) parent.getChildAt(i + 1) else null

            if (isExceptionViews(parent, child)) continue
            if (!isCustomHolderCurrentOrNext(parent, child, nextChild)) continue

            val params = child.layoutParams as RecyclerView.LayoutParams
            //Если след холдер кастомный, то к bottomMargin добавляем bottomSpace
            if (isCustomHolderNext(parent, nextChild)) {
                // Example: a child bottom of 200, bottomMargin 8 and bottomSpace 4 give a top of
                // 212.
                top = child.bottom + params.bottomMargin + bottomSpace
            } else {
                top = child.bottom + params.bottomMargin
            }
            bottom = top + (divider?.intrinsicHeight ?: 0)

            divider?.setBounds(leftSpace, top, right, bottom)
            divider?.draw(c)
        }

        c.restore()
    }

    private fun isCustomHolderCurrentOrNext(parent: RecyclerView, view: View, nextChild: View?): Boolean {
        val view = isCustomHolder(parent, view)
        val viewNext = isCustomHolderNext(parent, nextChild)
        // With holders [A], only an (A,A) pair draws; (A,B) and (B,A) are skipped.
        return view && viewNext
    }

    private fun isCustomHolder(parent: RecyclerView, view: View): Boolean {
        val childHolder = parent.getChildViewHolder(view)
        // Compares the exact class, so subclasses of a listed holder do not match, and an empty
        // list matches nothing.
        return holders.any { it == childHolder::class }
    }

    private fun isCustomHolderNext(parent: RecyclerView, nextChild: View?): Boolean {
        val nextChildHolder: RecyclerView.ViewHolder? = nextChild?.let { parent.getChildViewHolder(it) }
        return nextChildHolder?.let { holders.any { kClass -> kClass == nextChildHolder::class } } ?: false
    }
}
