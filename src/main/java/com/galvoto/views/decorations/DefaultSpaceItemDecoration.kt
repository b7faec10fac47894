package com.galvoto.views.decorations

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToDimen

/**
 * Surrounds every item with half of the given margin, so neighbours end up one margin apart.
 */
class DefaultSpaceItemDecoration(context: Context?, @DimenRes marginRes: Int) : RecyclerView.ItemDecoration() {

    private val halfMargin = marginRes.idToDimen(context) / 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(halfMargin, halfMargin, halfMargin, halfMargin)
    }
}
