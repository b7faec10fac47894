/*
 * Adds horizontal offsets to OnBoardingSelectPlayDataHolder items in a three-column pattern chosen
 * by adapter position modulo 3; other view holders get no offsets.
 */
package com.galvoto.onboarding.listener.decorator

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToDimen
import com.galvoto.onboarding.listener.holders.OnBoardingSelectPlayDataHolder

class GridSpaceDecoration(
    private val context: Context?,
    private val smallSideMargin: Int,
    private val bigSideMargin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val itemPos = parent.getChildAdapterPosition(view)
        val viewHolder = parent.getChildViewHolder(view)

        if (viewHolder is OnBoardingSelectPlayDataHolder.ViewHolder) {
            // For example, position 4 gives 1 and small margins on both sides, position 5 gives 2
            // and a big right margin, and position 3 gives 0 and a big left margin. NO_POSITION
            // (-1) gives -1 in Kotlin and also lands in the else branch.
            if (itemPos % 3 == 1) {
                outRect.left = smallSideMargin.idToDimen(context)
                outRect.right = smallSideMargin.idToDimen(context)
            } else if (itemPos % 3 == 2) {
                outRect.left = smallSideMargin.idToDimen(context)
                outRect.right = bigSideMargin.idToDimen(context)
            } else {
                outRect.left = bigSideMargin.idToDimen(context)
                outRect.right = smallSideMargin.idToDimen(context)
            }
        }
    }
}
