/*
 * Gives each RecyclerView item a top margin and unequal side margins, mirrored between even and
 * odd adapter positions, with the bottom always zero. Each margin is passed through idToDimen with
 * the stored context before use.
 */
package com.galvoto.files.decorators

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToDimen

class GridSpacingItemDecoration(private val context: Context, private val smallSideMargin: Int, private val bigSideMargin: Int, private val topMargin: Int): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Positions 0, 2 and 4 get the big margin on the left and the small one on the right, and
        // 1 and 3 the reverse. A view with no adapter position gives -1, and -1 % 2 is -1 in
        // Kotlin, so it takes the odd branch.
        if (position % 2 == 0) {
            outRect.left = bigSideMargin.idToDimen(context)
            outRect.top = topMargin.idToDimen(context)
            outRect.right = smallSideMargin.idToDimen(context)
            outRect.bottom = 0
        } else {
            outRect.left = smallSideMargin.idToDimen(context)
            outRect.top = topMargin.idToDimen(context)
            outRect.right = bigSideMargin.idToDimen(context)
            outRect.bottom = 0
        }
    }
}
