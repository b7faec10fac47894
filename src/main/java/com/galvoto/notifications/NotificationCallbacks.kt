package com.galvoto.notifications

import com.galvoto.PaginationContent
import com.galvoto.models.notifications.Notification
import com.galvoto.models.notifications.NotificationSettings
import com.galvoto.models.notifications.SettingsNotification
import com.galvoto.notifications.models.MarkAllNotificationsAsReadResult
import io.reactivex.rxjava3.core.Single

/**
 * Each request is returned as an RxJava Single, so callers get exactly one result or one error.
 */
interface NotificationCallbacks {
    /**
     * Requests notifications to callback handler
     */
    fun getNotifications(unRead: Boolean, page: Int, size: Int): Single<PaginationContent<Notification>>

    /**
     * Requests notification settings to callback handler
     */
    fun getNotificationsSettingsByApp(): Single<List<NotificationSettings>>

    /**
     * Updates notification settings for given settings model
     */
    fun updateNotificationSettings(notificationSettings: NotificationSettings, settingsNotification: SettingsNotification): Single<Boolean>

    /**
     * Marks all notifications of actual user as read
     */
    fun clearAllNotifications(): Single<MarkAllNotificationsAsReadResult>

    /**
     * Takes the id of one notification, unlike clearAllNotifications, which takes no id.
     */
    fun clearNotificationRead(id: String): Single<Boolean>

    /**
     * Removes saved notification on actual user
     */
    fun removeNotification(id: String): Single<Boolean>
}
