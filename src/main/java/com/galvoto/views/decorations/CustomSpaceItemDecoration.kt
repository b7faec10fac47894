/*
 * Gives listed holders vertical insets chosen by adapter position and clears both insets for every
 * other view.
 */
package com.galvoto.views.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass

// Задает вертикальные отступы только для перечисленных холдеров
class CustomSpaceItemDecoration(
    private var holders: List<KClass<out RecyclerView.ViewHolder>>,
    private val topSpace: Int,
    private val bottomSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (holders.any { it == parent.getChildViewHolder(view)::class }) {
            val itemPosition = parent.getChildAdapterPosition(view)
            // Index of the last adapter item; it is -1 when no adapter is set.
            val itemCount: Int = (parent.adapter?.itemCount ?: 0) - 1

            // A single-item list takes this branch, because position 0 is checked before the last
            // index.
            if (itemPosition == 0) {
                outRect.top = 0
                outRect.bottom = topSpace
            } else if (itemPosition == itemCount) {
                outRect.top = bottomSpace
                outRect.bottom = 0
            } else {
                // topSpace goes to the bottom inset and bottomSpace to the top, so with topSpace 8
                // and bottomSpace 4 a middle item gets top 4 and bottom 8.
                outRect.top = bottomSpace
                outRect.bottom = topSpace
            }
        } else {
            outRect.bottom = 0
            outRect.top = 0
        }
    }

    companion object {
        const val TAG = "CSID"
    }
}
