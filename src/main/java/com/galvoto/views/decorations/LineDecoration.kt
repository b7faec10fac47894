package com.galvoto.views.decorations

import android.content.Context
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDimen

/**
 * Divider line between list rows, inset by the app's default margins; placeholder and loader rows
 * get none.
 */
class LineDecoration(context: Context?) : SuperDecoration() {

    private val divider = R.dimen.appDefaultMargins.idToDimen(context).let { margin ->
        SimpleDividerItemDecoration(context, margin, margin)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        divider.onDrawOver(c, parent, state)
    }
}
