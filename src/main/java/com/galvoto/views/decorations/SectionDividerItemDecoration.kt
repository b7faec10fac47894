/*
 * Draws a divider under every visible child except the last one and the views excluded by
 * SuperDecoration. The left inset is worked out per child from its holder class and the next
 * child's holder class. The divider always runs to the parent's full width. Nothing is drawn while
 * the item animator is running.
 */
package com.galvoto.views.decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.R
import com.galvoto.global.extensions.idToDrawable

import kotlin.reflect.KClass

class SectionDividerItemDecoration(
    context: Context?,
    private val left: Int,
    private val sectionType: KClass<out RecyclerView.ViewHolder>? = null, //left value will be changed to zero if the next item is of this type
    private val holderType: KClass<out RecyclerView.ViewHolder>
) : SuperDecoration() {

    private val divider: Drawable? = R.drawable.list_divider_media.idToDrawable(context)

    /*Draws dividers between each item*/
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Skips the whole pass during item animations, so dividers are not drawn at positions that
        // are still moving.
        if(isAnimationRunning(parent)){
            return
        }
        c.save()
        // There is no right inset here, unlike the other dividers.
        val rightBound = parent.width
        val childCount = parent.childCount
        // The last attached child gets no divider; with zero or one child the loop does not run.
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)
            val nextChild = if (i + 1 < parent.childCount) parent.getChildAt(i + 1) else null

            if(!isExceptionViews(parent, child)) {
                val holder = parent.getChildViewHolder(child)
                val nextHolder = nextChild?.let { parent.getChildViewHolder(it) }
                // Only items of holderType are indented, unless the next item starts a section
                val leftBound = if(holder::class == holderType && (nextHolder == null || nextHolder::class != sectionType)){
                    // For example, a holderType row followed by another holderType row is indented
                    // by left, while one followed by a sectionType row gets 0.
                    left
                } else {
                    0
                }

                // The divider's top edge sits just below the child's bottom margin.
                val params = child?.layoutParams as RecyclerView.LayoutParams
                val topBound = child.bottom + params.bottomMargin
                val bottomBound = topBound + (divider?.intrinsicHeight ?: 0)

                divider?.setBounds(leftBound, topBound, rightBound, bottomBound)
                divider?.draw(c)
            }
        }
        c.restore()
    }



}
