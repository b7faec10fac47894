/*
 * Implements NotificationCallbacks by forwarding each call to NotificationsRequestsApollo and
 * turning the GraphQL results into app models through factories and the request extension
 * functions. Each method returns an RxJava Single and passes errors from the Apollo call through
 * unchanged. The class holds no fields, so its methods share no state.
 */
package com.galvoto.studio.creation.notification

import com.galvoto.PaginationContent
import com.galvoto.api.app.Pagination
import com.galvoto.models.notifications.Notification
import com.galvoto.models.notifications.NotificationSettings
import com.galvoto.models.notifications.SettingsNotification
import com.galvoto.notifications.NotificationCallbacks
import com.galvoto.notifications.models.MarkAllNotificationsAsReadResult
import com.galvoto.studio.creation.models.factories.notifications.NotificationFactory
import com.galvoto.studio.creation.models.factories.notifications.NotificationSettingsFactory
import com.galvoto.studio.creation.models.requestextensions.notifications.getMemberNotificationSettingInput
import com.galvoto.studio.creation.notification.factories.MarkAllNotificationsAsReadResultFactory
import com.galvoto.studioapi.notification.NotificationsRequestsApollo
import io.reactivex.rxjava3.core.Single

class NotificationsRequestsImplementation : NotificationCallbacks {

    override fun clearAllNotifications(): Single<MarkAllNotificationsAsReadResult> {
        // The raw mark-all result goes through MarkAllNotificationsAsReadResultFactory before it
        // reaches the caller.
        return NotificationsRequestsApollo.markAllNotificationsAsReader()
                .map { MarkAllNotificationsAsReadResultFactory.initWith(it) }
    }

    /**
     * The Boolean from the Apollo call is returned as is.
     */
    override fun clearNotificationRead(id: String): Single<Boolean> = NotificationsRequestsApollo.markNotificationAsReader(id)

    override fun removeNotification(id: String): Single<Boolean> = NotificationsRequestsApollo.removeNotification(id)


    /**
     * page and size pass straight into the request, so their base and limits are whatever the
     * Apollo layer accepts.
     */
    override fun getNotifications(unRead: Boolean, page: Int, size: Int): Single<PaginationContent<Notification>> =
            NotificationsRequestsApollo.getNotifications(
                    NotificationsRequestsApollo.Params.build {
                        // The explicit this is required because the parameters share names with
                        // the builder's properties.
                        this.unRead = unRead
                        this.page = page
                        this.size = size
                    }
            )
                    .map { chunkResult ->
                        PaginationContent(
                                pagination = Pagination(
                                        pageNumber = chunkResult.number,
                                        numOfElements = chunkResult.numberOfElements,
                                        numOfPages = chunkResult.totalPages,
                                        isLastPage = chunkResult.last,
                                        numberTotalElements = chunkResult.totalElements.toInt()
                                ),
                                list = chunkResult.content?.mapNotNull {
                                    // mapNotNull drops any entry for which the factory returns
                                    // null. A null content list becomes an empty list, while the
                                    // pagination numbers are still filled from the chunk, with
                                    // totalElements narrowed through toInt().
                                    NotificationFactory.initWith(it?.notificationFragment)
                                }
                                        ?: emptyList()
                        )
                    }

    /**
     * The server returns a flat list of settings. groupBy keeps the order in which groups first
     * appear, so results with the groups LIKES, REPLIES, LIKES give two NotificationSettings:
     * first LIKES with two entries, then REPLIES with one.
     */
    override fun getNotificationsSettingsByApp(): Single<List<NotificationSettings>> =
            NotificationsRequestsApollo.getNotificationsSettingsByApp()
                    .map { result -> result.groupBy { it.notificationSettingsGroup }.map { NotificationSettingsFactory.initWith(it.value) } }

    /**
     * The single change is sent as a one-element list. Any emitted value is reported as true, so a
     * failure reaches the caller only as an error from the Single.
     */
    override fun updateNotificationSettings(notificationSettings: NotificationSettings, settingsNotification: SettingsNotification): Single<Boolean> =
            NotificationsRequestsApollo.updateNotificationSettings(listOf(notificationSettings.getMemberNotificationSettingInput(settingsNotification)))
                    .map { true }

}
