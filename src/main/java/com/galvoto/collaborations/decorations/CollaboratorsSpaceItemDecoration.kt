/*
 * Gives the rows of a collaborators list even vertical gaps from one dimension resource. The first
 * row gets the space above and below it, and every later row only below, so two neighbouring rows
 * are one space apart rather than two.
 */
package com.galvoto.collaborations.decorations

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.collaborations.R
import com.galvoto.global.extensions.idToDimen

/**
 * Keeps the collaborators' top and bottom margin between the rows of a collaborators list.
 */
class CollaboratorsSpaceItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {
    private val space: Int = R.dimen.collaboratorTopBottomMargin.idToDimen(context)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed or animated out may have no adapter position, and then it gets no
        // offset at all.
        if (position == RecyclerView.NO_POSITION) return
        outRect.top = if (position == 0) space else 0
        outRect.bottom = space
    }
}
