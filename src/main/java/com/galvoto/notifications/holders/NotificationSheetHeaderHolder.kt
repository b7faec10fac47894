/*
 * Supplies the header item for the notification options sheet, showing a notification's avatar or
 * sale icon, its type icon and a description string. The adapter binds the layout in
 * createViewHolder, and bindViewHolder draws everything through headerView.update. Equality and
 * hashing go only through the Notification model, so the description never affects them.
 */
package com.galvoto.notifications.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.api.app.enums.ActionType
import com.galvoto.models.notifications.Notification
import com.galvoto.notifications.R
import com.galvoto.notifications.databinding.RecyclerviewNotificationSheetHeaderBinding
import com.galvoto.notifications.extensions.backgroundIcon
import com.galvoto.notifications.extensions.icon
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class NotificationSheetHeaderHolder(
    val notification: Notification,
    val description: String
) : AbstractFlexibleItem<NotificationSheetHeaderHolder.ViewHolder>(),
    IHolder<Notification> {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        viewHolder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // If the holder is null, nothing is drawn.
        viewHolder?.binding?.apply {
            when (notification.type) {
                // SALE shows only the fixed sale icon with the description. Other types pass the
                // sender's avatar, which is null when there is no sender, plus the type icon and
                // its background drawable.
                ActionType.SALE -> headerView.update(iconResource = R.drawable.ic_notification_sale, description)
                else -> headerView.update(
                    avatar = notification.sender?.avatar,
                    icon = notification.type.icon(root.context),
                    description = description,
                    backgroundIconDrawable = notification.type.backgroundIcon(root.context)
                )
            }
        }
    }

    /**
     * Hashes the model alone, matching equals below.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    /**
     * Two headers for the same notification with different descriptions compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            other !is NotificationSheetHeaderHolder -> false
            else -> model == other.model
        }
    }

    override fun getLayoutRes() = LAYOUT_ID

    override fun getModel(): Notification {
        return notification
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        /**
         * Bound once per view and reused on every bind.
         */
        val binding = RecyclerviewNotificationSheetHeaderBinding.bind(view)

    }

    companion object {
        private const val TAG = "NOT_SHE_HEA_HOL"
        val LAYOUT_ID = R.layout.recyclerview_notification_sheet_header
    }
}
