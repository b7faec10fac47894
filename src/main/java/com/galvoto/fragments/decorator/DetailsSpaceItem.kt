package com.galvoto.fragments.decorator

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDimen

/**
 * Vertical space between the blocks of a details screen: the app's default margin above every
 * block but the first.
 */
class DetailsSpaceItem(context: Context?) : RecyclerView.ItemDecoration() {

    private val space = R.dimen.appDefaultMargins.idToDimen(context)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = if (position > 0) space else 0
    }
}
