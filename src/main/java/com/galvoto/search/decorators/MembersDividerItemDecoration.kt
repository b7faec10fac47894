/*
 * Draws a list divider under each MemberHolder row after the rows are drawn. Each divider is inset
 * from the start by the avatar size plus two default margins.
 */
package com.galvoto.search.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.search.holders.MemberHolder
import com.galvoto.views.decorations.SuperDecoration

/**
 * A divider under each member row, starting where the row's texts start (after the avatar).
 */
class MembersDividerItemDecoration(private val context: Context) : SuperDecoration() {

    private val divider: Drawable? = R.drawable.list_divider.idToDrawable(context)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no divider drawable, nothing is drawn.
        val divider = divider ?: return
        // For example, a 40 px avatar and 16 px margins give a 72 px start inset.
        val startMargin = com.galvoto.search.R.dimen.memberPickerAvatarSideSize.idToDimen(context) +
                2 * R.dimen.defaultMargins.idToDimen(context)
        c.save()
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            // Exception views and rows of other holders get no divider.
            if (isExceptionViews(parent, child) || parent.getChildViewHolder(child) !is MemberHolder.ViewHolder) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height.
            val top = child.bottom + params.bottomMargin
            divider.setBounds(startMargin, top, parent.width, top + divider.intrinsicHeight)
            divider.draw(c)
        }
        c.restore()
    }
}
