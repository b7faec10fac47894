package com.galvoto.studio.promote.decorations

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.buttons.ConfirmButtonHolder
import com.galvoto.global.extensions.idToDimen
import com.galvoto.studio.R

/**
 * Spaces the action button of a promote creation step away from the rows above and the bottom edge.
 */
class PromoteCreateSpaceItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {

    private val spaceSize = R.dimen.promoteDefaultLineMargin.idToDimen(context)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildViewHolder(view) is ConfirmButtonHolder.ViewHolder) {
            outRect.top = spaceSize
            outRect.bottom = spaceSize
        }
    }
}
