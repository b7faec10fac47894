/*
 * Draws a line under each notification setting row that is followed by another setting row. The
 * last row of a group, and rows of any other type, get no line.
 */
package com.galvoto.notifications.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.notifications.settings.holders.SettingNotificationItemHolder
import com.galvoto.views.decorations.SuperDecoration

/**
 * Draws a line between two setting rows of a notification settings group.
 */
class NotificationSettingsLineDecoration(context: Context?) : SuperDecoration() {
    private val divider: Drawable? = R.drawable.list_divider.idToDrawable(context)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        c.save()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val nextHolder = getNextViewHolder(parent, getNextChild(parent, i))
            if (parent.getChildViewHolder(child) is SettingNotificationItemHolder.ViewHolder && nextHolder is SettingNotificationItemHolder.ViewHolder) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = child.bottom + params.bottomMargin
                // The line spans the child's own left and right edges, so it follows the row's
                // width rather than fixed insets. The top is the row's bottom plus its bottom
                // margin.
                divider?.setBounds(child.left, top, child.right, top + (divider.intrinsicHeight))
                divider?.draw(c)
            }
        }
        c.restore()
    }
}
