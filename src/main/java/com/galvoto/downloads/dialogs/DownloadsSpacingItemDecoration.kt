/*
 * Sets row offsets from the app's default margin: every row after the first gets it on top and the
 * last row also gets it underneath. With three rows, the top/bottom offsets are 0/0, space/0 and
 * space/space.
 */
package com.galvoto.downloads.dialogs

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDimen

/**
 * Keeps the app's default margin above every row but the first and below the last one.
 */
class DownloadsSpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val space: Int = R.dimen.appDefaultMargins.idToDimen(context)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position keeps the offsets it was given.
        if (position == RecyclerView.NO_POSITION) return
        outRect.top = if (position == 0) 0 else space
        outRect.bottom = if (position == (parent.adapter?.itemCount ?: 0) - 1) space else 0
    }
}
