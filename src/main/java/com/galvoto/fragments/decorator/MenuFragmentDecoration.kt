package com.galvoto.fragments.decorator

import android.content.Context
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.views.decorations.SimpleDividerItemDecoration
import com.galvoto.views.decorations.SuperDecoration

/**
 * Divider between the options of a menu screen, starting [startMargin] pixels from the left edge.
 */
class MenuFragmentDecoration(context: Context?, startMargin: Int) : SuperDecoration() {

    private val divider = SimpleDividerItemDecoration(context, startMargin, 0)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        divider.onDrawOver(c, parent, state)
    }
}
