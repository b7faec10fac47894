/*
 * Adapts the notifications request store to the paged StoreCallbacks contract and passes the other
 * notification actions straight through. Paged fetches read page and size from params. Each result
 * is mapped to its list while its pagination is recorded in a mutable property, so pagination
 * reflects the latest successful fetch. The remaining methods return the request store's Singles
 * unchanged, and none of them touches params or pagination.
 */
package com.galvoto.notifications.stores

import com.galvoto.api.SuperParams
import com.galvoto.api.app.Pagination
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.models.notifications.Notification
import com.galvoto.models.notifications.NotificationSettings
import com.galvoto.models.notifications.SettingsNotification
import com.galvoto.notifications.NotificationsWrapper
import com.galvoto.notifications.models.MarkAllNotificationsAsReadResult

import io.reactivex.rxjava3.core.Single

class NotificationsStore(
    override val params : SuperParams? = null
) : StoreCallbacks<Notification, SuperParams> {
    override var pagination: Pagination? = null

    override fun fetchDataAsyncSingle(): Single<List<Notification>> {
        // With null params this throws AppExceptions as soon as it is called, before any Single
        // exists, instead of returning an error Single. Callers must therefore catch it around the
        // call itself.
        return params?.let {
            NotificationsWrapper.notificationRequestStore.getNotifications(
                false, it.page, it.size
            ).map { request ->
                pagination = request.pagination
                request.list
            }
        } ?: throw AppExceptions(GalvoToException.CODE_ERROR_INVALID_PARAMS, "NotificationsStore::fetchDataAsync", message = "Invalid request params")
    }

    fun clearAllNotifications(): Single<MarkAllNotificationsAsReadResult> {
        return NotificationsWrapper.notificationRequestStore.clearAllNotifications()
    }

    fun clearNotificationRead(id: String): Single<Boolean> {
        return NotificationsWrapper.notificationRequestStore.clearNotificationRead(id)
    }
    fun removeNotification(id: String): Single<Boolean> {
        return NotificationsWrapper.notificationRequestStore.removeNotification(id)
    }

    fun getNotificationsSettingsByApp(): Single<List<NotificationSettings>> {
        return NotificationsWrapper.notificationRequestStore.getNotificationsSettingsByApp()
    }

    fun updateNotificationSettings(
        memberNotificationSettingFragment: NotificationSettings,
        settingsNotification: SettingsNotification
    ): Single<Boolean> {
        return NotificationsWrapper.notificationRequestStore.updateNotificationSettings(
            memberNotificationSettingFragment, settingsNotification)
    }

    fun getUnreadNotificationMessages(): Single<Int> {
        // Requests page 0 with size 2, passing true where the paged fetch passes false. It returns
        // the total element count from pagination rather than the list size, so with 7 matching
        // items the result is 7 even though at most 2 come back.
        return NotificationsWrapper.notificationRequestStore.getNotifications(true, 0, 2).map { rs ->
            rs.pagination.numberTotalElements
        }
    }
}
