/*
 * Spaces the items of a horizontal RecyclerView carousel. Both dimensions are resolved once, at
 * construction, and each item's outer offsets are then chosen from its adapter position.
 */
package com.galvoto.views.decorations

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToDimen

/**
 * Horizontal carousel spacing: [separatorRes] between items and [edgeRes] before the first and
 * after the last one.
 */
class CarouselSpaceDecoration(
    context: Context?,
    @DimenRes separatorRes: Int,
    @DimenRes edgeRes: Int,
) : RecyclerView.ItemDecoration() {

    private val separator = separatorRes.idToDimen(context)
    private val edge = edgeRes.idToDimen(context)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        // Each neighbour gives half the separator, so adjacent items sit one separator apart. For
        // example, separator 16 and edge 24 give the first item 24 and 8, and middle items 8 and
        // 8. A lone item is both 0 and lastPosition, so it gets edge on both sides.
        val start = if (position == 0) edge else separator / 2
        val end = if (position == lastPosition) edge else separator / 2
        // In right-to-left layouts start is on the right, so the two offsets are swapped.
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) outRect.set(end, 0, start, 0) else outRect.set(start, 0, end, 0)
    }
}
