/*
 * Supplies a FlexibleAdapter section-header item for the notifications list, showing either a
 * formatted date or a label for a NotificationTime bucket. The adapter calls createViewHolder to
 * bind the layout to a ViewHolder, then bindViewHolder fills its single text view. Equality and
 * hashing go only through the NotificationTime model, so two headers for the same bucket with
 * different dates count as equal.
 */
package com.galvoto.notifications.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.notificationSectionFormat
import com.galvoto.notifications.R
import com.galvoto.notifications.databinding.RecyclerviewNotificationDateSectionBinding
import com.galvoto.notifications.enums.NotificationTime
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.Date

class NotificationDateLSectionHolder(
    val notificationTime: NotificationTime,
    val date: Date
) : AbstractFlexibleItem<NotificationDateLSectionHolder.ViewHolder>(),
    IHolder<NotificationTime> {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // If the holder is null, nothing is drawn.
        holder?.binding?.apply {
            notificationSectionTextView.text =
                when (notificationTime) {
                    // Only the YEAR bucket shows its own date; every other bucket shows the text
                    // found from the enum's value through idToString with the view's context.
                    NotificationTime.YEAR -> date.notificationSectionFormat()
                    else -> notificationTime.value.idToString(root.context)
                }
        }
    }

    /**
     * Hashes the model alone, matching equals below; keep the two in step or adapter lookups of
     * headers will disagree.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || ((javaClass == other?.javaClass)
                && (other is NotificationDateLSectionHolder)
                && (model == other.model))
    }

    override fun getLayoutRes() = LAYOUT_ID

    override fun getModel(): NotificationTime {
        return notificationTime
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        /**
         * The binding is made once per view, so every later bindViewHolder call reuses it.
         */
        val binding = RecyclerviewNotificationDateSectionBinding.bind(view)

    }

    companion object {
        private const val TAG = "NOTIF_HEADER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_notification_date_section
    }
}
