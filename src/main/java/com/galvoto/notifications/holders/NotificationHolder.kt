/*
 * Builds the row for one Notification in a FlexibleAdapter list and routes taps on it.
 * bindViewHolder first hands the activity, notification and mark callback to the ViewHolder, then
 * draws the avatar, type badge, markdown text, time and a background that sets unread items apart.
 * The ViewHolder keeps that state between binds. A tap first marks the notification read through
 * the callback, then, by the tapped view, opens a fragment through
 * NotificationsWrapper.notificationFragmentAction, shows an options sheet, or falls back to the
 * base click handling.
 */
package com.galvoto.notifications.holders

import android.app.Activity
import android.text.SpannableStringBuilder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.api.app.enums.ActionType
import com.galvoto.api.app.enums.ItemNotificationTypeId
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.handleMarkdown
import com.galvoto.global.extensions.isSameDay
import com.galvoto.global.extensions.notificationFormat
import com.galvoto.global.extensions.timeWithoutAgo
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.mainuser.MainUserWrapper
import com.galvoto.models.images.ImageFormat
import com.galvoto.models.notifications.ItemNotificationType
import com.galvoto.models.notifications.Notification
import com.galvoto.notifications.NotificationsWrapper
import com.galvoto.notifications.R
import com.galvoto.notifications.databinding.RecyclerviewNotificationBinding
import com.galvoto.notifications.extensions.backgroundIcon
import com.galvoto.notifications.extensions.icon
import com.galvoto.notifications.sheets.NotificationSheetFragment
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.Date

/**
 * activity may be null; the taps that open fragments then do nothing past marking.
 */
class NotificationHolder(
    private val activity: Activity?,
    private val notification: Notification,
    private var markCallback: (Notification) -> Unit
) : AbstractFlexibleItem<NotificationHolder.ViewHolder>(),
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
        viewHolder?.let { holder ->
            holder.update(activity, notification, markCallback)
            val binding = holder.binding
            with(binding) {
                when (notification.type) {
                    // SALE rows show a fixed sale flag instead of a person; other rows pass the
                    // sender's avatar, which is null when sender or profile is null.
                    ActionType.SALE -> notificationMusicianAvatarImageView.updateAvatar(
                        flagRes = R.drawable.ic_notification_sale,
                        placeholder = com.galvoto.global.R.drawable.ic_placeholder_user_88,
                        sideSize = R.dimen.notificationMusicianSide,
                        imageFormat = ImageFormat.CIRCLE
                    )
                    else -> notificationMusicianAvatarImageView.updateAvatar(
                        avatar = notification.sender?.profile?.avatar,
                        placeholder = com.galvoto.global.R.drawable.ic_placeholder_user_88,
                        sideSize = R.dimen.notificationMusicianSide,
                        imageFormat = ImageFormat.CIRCLE
                    )
                }
                // The badge is hidden for SALE, yet its background and icon are still set for
                // every type.
                notificationTypeImageView.changeVisibility(notification.type != ActionType.SALE)
                notificationTypeImageView.background = notification.type.backgroundIcon(root.context)
                notificationTypeImageView.setImageDrawable(notification.type.icon(root.context))

                // The message is wrapped in a SpannableStringBuilder so handleMarkdown works on a
                // spannable copy.
                val spannableNotificationText = SpannableStringBuilder(notification.message)
                notificationTextView.text = spannableNotificationText.handleMarkdown()

                notificationSubtitleTextView.text = when {
                    // The same-day test uses date against now, but the shown time comes from
                    // localDate; older items format date instead.
                    notification.date.isSameDay(Date()) -> notification.localDate.timeWithoutAgo(root.context)
                    else -> notification.date.notificationFormat(root.context)
                }

                // Read items get the plain fill colour, unread ones the new-notification drawable;
                // markAsReader sets isConsumed, but the background changes only on the next bind.
                notificationHolderConstraintLayout.setBackgroundResource(
                    if (notification.isConsumed) {
                        com.galvoto.global.R.color.appFill01BackgroundColor
                    } else {
                        R.drawable.bg_new_notification
                    }
                )
            }
        }
    }

    /**
     * Equality rests on the Notification model alone, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            other !is NotificationHolder -> false
            else -> model == other.model
        }
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getLayoutRes() = LAYOUT_ID

    override fun getModel(): Notification {
        return notification
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        /**
         * These fields are overwritten by update on each bind and read by onClick.
         */
        private var callback: ((Notification) -> Unit)? = null
        val binding: RecyclerviewNotificationBinding
        var notification: Notification? = null
            private set
        private var activity: Activity? = null
        private var mainActivityCallbacks: MainActivityCallbacks? = null

        init {
            binding = RecyclerviewNotificationBinding.bind(view)
            // The ViewHolder itself listens to these three views; onClick tells them apart by id.
            binding.notificationMusicianAvatarImageView.setOnClickListener(this)
            binding.notificationMoreOptionButton.setOnClickListener(this)
            binding.notificationHolderConstraintLayout.setOnClickListener(this)
        }

        fun update(activity: Activity?, notification: Notification?, callback: (Notification) -> Unit) {
            this.notification = notification
            this.callback = callback
            this.activity = activity
            mainActivityCallbacks = activity as? MainActivityCallbacks
        }

        override fun onClick(v: View?) {
            // Marking runs before the switch, so every tap marks the item, even those that then
            // return early or go to super.
            markAsReader()
            notification?.apply {
                when (v?.id) {
                    R.id.notificationMusicianAvatarImageView -> {
                        // Without a sender id, an avatar tap does nothing beyond marking.
                        val id = sender?.idV2?.toString() ?: run {
                            return
                        }
                        // If the activity is null or the action returns null, nothing is pushed.
                        NotificationsWrapper.notificationFragmentAction.invoke(
                            activity ?: return,
                            ItemNotificationType(ItemNotificationTypeId.MEMBER, id),
                            type,
                            id
                        )?.apply {
                            mainActivityCallbacks?.pushFragment(this)
                        } ?: return
                    }
                    R.id.notificationMoreOptionButton -> {
                        // The sheet's description reuses the row's rendered text as a plain
                        // string.
                        mainActivityCallbacks?.showBottomSheet(
                            sheetFragment = NotificationSheetFragment.newInstance(
                                notification = this@apply,
                                description = binding.notificationTextView.text.toString()
                            )
                        )
                    }
                    R.id.notificationHolderConstraintLayout -> {

                        // With no item id the tap only marks the notification.
                        val itemId = itemId ?: return
                        // The main user's member id when the sender owns the item, otherwise the sender's
                        val itemType = if (sender?.idV2 == itemOwnerId?.toInt()) {
                            MainUserWrapper.mainUser.user?.memberId
                        } else "MR${sender?.idV2}"

                        NotificationsWrapper.notificationFragmentAction.invoke(
                            activity ?: return,
                            itemId,
                            type,
                            itemType ?: ""
                        )?.let {
                            mainActivityCallbacks?.pushFragment(it)
                        } ?: return
                    }
                    else -> super.onClick(v)
                }
            } ?: return
        }

        /**
         * The callback fires only while isConsumed is not true. isConsumed is then set on the same
         * Notification the item holds, so later taps skip the callback.
         */
        private fun markAsReader() {
            if (notification?.isConsumed == true) return

            callback?.invoke(notification ?: return)
            notification?.isConsumed = true
        }
    }

    companion object {
        private const val TAG = "NOTIFICATION_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_notification
    }
}
