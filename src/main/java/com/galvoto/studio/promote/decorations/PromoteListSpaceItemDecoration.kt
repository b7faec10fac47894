/*
 * Adds a bottom gap under campaign rows in a RecyclerView and leaves the row at the last adapter
 * position without one.
 */
package com.galvoto.studio.promote.decorations

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToDimen
import com.galvoto.studio.R
import com.galvoto.studio.promote.holders.CampaignItemHolder

/**
 * Leaves a gap between consecutive campaign rows of the promote list; the last row gets none.
 */
class PromoteListSpaceItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spaceSize = R.dimen.promoteCampaignListItemPaddingTopBottom.idToDimen(context)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // The gap goes only to campaign row holders bound to a real position before the last one.
        // With 5 items, positions 0 to 3 get spaceSize as bottom spacing, while position 4 and a
        // row with NO_POSITION get nothing. With no adapter, itemCount is 0, so no row qualifies.
        if (parent.getChildViewHolder(view) is CampaignItemHolder.ViewHolder && position != RecyclerView.NO_POSITION && position < itemCount - 1) {
            outRect.bottom = spaceSize
        }
    }
}
