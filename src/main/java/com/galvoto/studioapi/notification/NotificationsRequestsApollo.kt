/*
 * Exposes the app's notification GraphQL operations as RxJava Singles over the shared Apollo
 * client. Each companion function builds one query or mutation, runs it through querySingleRx2 or
 * mutationRx2, and maps the response data to a fragment, a list or a Boolean. Required fragments
 * that come back null make the mapping lambda throw a ParsingException. Params is filled by a
 * builder block that runs after its field defaults.
 */
package com.galvoto.studioapi.notification

import com.apollographql.apollo3.ApolloClient
import com.galvoto.GetNotificationsQuery
import com.galvoto.GetNotificationsSettingsByAppQuery
import com.galvoto.PostMarkAllNotificationsAsReaderMutation
import com.galvoto.PostMarkNotificationAsReaderMutation
import com.galvoto.PostRemoveNotificationMutation
import com.galvoto.PostupdateNotificationsSettingsMutation
import com.galvoto.api.SuperParams
import com.galvoto.api.app.enums.NotificationTypeCode
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.fragment.MarkAllNotificationsAsReadResultFragment
import com.galvoto.fragment.MemberNotificationSettingFragment
import com.galvoto.fragment.NotificationSettingFragment
import com.galvoto.fragment.PageNotificationFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studioapi.StudioApiWrapper
import com.galvoto.type.MemberNotificationSettingInput
import io.reactivex.rxjava3.core.Single

class NotificationsRequestsApollo private constructor() {
    /**
     * A getter rather than a stored value, so each access reads whatever client
     * StudioApiWrapper.API holds at that moment.
     */
    private val apolloClient: ApolloClient get() = StudioApiWrapper.API.apolloClient

    companion object {
        private const val TAG = "NOTIFICATION_REQUESTS_APOLLO"

        /**
         * Created on first use from Holder; the companion functions use this single instance only
         * to reach apolloClient.
         */
        private val instance: NotificationsRequestsApollo by lazy { Holder.INSTANCE }

        /**
         * A null unRead is sent as false. For example, Params.build { unRead = true } queries
         * unread notifications only, with page and size passed through unchanged.
         */
        fun getNotifications(params: Params): Single<PageNotificationFragment> = instance.apolloClient.querySingleRx2(
            with(params) { GetNotificationsQuery(unRead ?: false, page, size) }
        ) { data ->
            data.me?.notificationCenter?.notifications?.pageNotificationFragment
                ?: throw ParsingException.decodingException(data.toString(), "pageNotificationFragment is null")
        }

        /**
         * A null markNotificationAsRead field yields false instead of an error.
         */
        fun markNotificationAsReader(id: String): Single<Boolean> = instance.apolloClient.mutationRx2(
            PostMarkNotificationAsReaderMutation(id)
        ) { data -> data.markNotificationAsRead ?: false }

        /**
         * A missing result fragment throws a ParsingException carrying the raw data text.
         */
        fun markAllNotificationsAsReader(): Single<MarkAllNotificationsAsReadResultFragment> = instance.apolloClient.mutationRx2(
            PostMarkAllNotificationsAsReaderMutation()
        ) { data ->
            data.markAllNotificationsAsRead?.markAllNotificationsAsReadResultFragment
                ?: throw ParsingException.decodingException(data.toString(), "markAllNotificationsAsReadResultFragment is null")
        }

        /**
         * A missing me or settings list gives an empty list, and mapNotNull drops null entries or
         * entries without the fragment.
         */
        fun getNotificationsSettingsByApp(): Single<List<NotificationSettingFragment>> = instance.apolloClient.querySingleRx2(
            GetNotificationsSettingsByAppQuery()
        ) { data -> data.me?.notificationsSettingsByApp?.mapNotNull { it?.notificationSettingFragment } ?: emptyList() }

        /**
         * Null result items are dropped the same way, so the returned list can be shorter than the
         * input list.
         */
        fun updateNotificationSettings(
            memberNotificationSettingFragment: List<MemberNotificationSettingInput>
        ): Single<List<MemberNotificationSettingFragment>> = instance.apolloClient.mutationRx2(
            PostupdateNotificationsSettingsMutation(memberNotificationSettingFragment)
        ) { data -> data.updateNotificationsSettings?.mapNotNull { it?.memberNotificationSettingFragment } ?: emptyList() }

        /**
         * A null removeNotification field yields false.
         */
        fun removeNotification(id: String): Single<Boolean> = instance.apolloClient.mutationRx2(
            PostRemoveNotificationMutation(id)
        ) { data -> data.removeNotification ?: false }
    }

    data class Params(val init: Params.() -> Unit) : SuperParams() {
        var types: List<NotificationTypeCode>? = null
        var unRead: Boolean? = null
        var notificationId: String = ""

        // Runs after the defaults above so the builder block can override them.
        init {
            init(this)
        }

        companion object {
            /**
             * Equivalent to calling the constructor with the same block.
             */
            fun build(init: Params.() -> Unit): Params = Params(init)
        }
    }

    /**
     * Holds the only instance that is created, since the constructor is private.
     */
    private object Holder {
        val INSTANCE = NotificationsRequestsApollo()
    }
}
