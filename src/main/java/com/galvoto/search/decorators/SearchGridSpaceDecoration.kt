package com.galvoto.search.decorators

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToDimen

/**
 * Spaces the one-column items of a search results grid: outerMargin on the grid's sides, innerMargin between
 * columns and below each item. The first headerCount positions (headers) and full-row items get no space.
 */
class SearchGridSpaceDecoration(
    private val context: Context?,
    @DimenRes private val outerMargin: Int,
    @DimenRes private val innerMargin: Int,
    private val headerCount: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        if (position < headerCount || params.spanSize >= layoutManager.spanCount) return

        val outer = outerMargin.idToDimen(context)
        val inner = innerMargin.idToDimen(context)
        val column = params.spanIndex
        val lastColumn = layoutManager.spanCount - 1
        outRect.left = if (column == 0) outer else inner / 2
        outRect.right = if (column == lastColumn) outer else inner / 2
        outRect.bottom = inner
    }
}
