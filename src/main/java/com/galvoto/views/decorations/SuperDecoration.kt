/*
 * Holds helpers shared by the divider decorations: a test for rows that must not get a divider, a
 * check for running item animations, and lookups of the next attached child and its holder.
 */
package com.galvoto.views.decorations

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder

open class SuperDecoration : RecyclerView.ItemDecoration() {
    /**
     * Each decoration calls this per child; it is open so subclasses can change which holders are
     * excluded.
     */
    open fun isExceptionViews(parent: RecyclerView, view: View): Boolean {
        val holder = parent.getChildViewHolder(view)
        return holder is MessagePlaceHolder.ViewHolder || holder is LoaderHolder.ViewHolder
    }

    /**
     * This is false when the RecyclerView has no item animator.
     */
    fun isAnimationRunning(parent: RecyclerView) = parent.itemAnimator?.isRunning == true

    fun getNextChild(parent: RecyclerView, index: Int): View? {
        return if((index + 1) < parent.childCount) parent.getChildAt(index + 1) else null
    }

    fun getNextViewHolder(parent: RecyclerView, nextChild: View?): RecyclerView.ViewHolder?{
        // The elvis return makes this null when there is no next child.
        return parent.getChildViewHolder(nextChild ?: return null)
    }
}
