/*
 * Describes a GraphQL query for one page of the current member's notifications, filtered by unread
 * and paged by page and size. The Apollo runtime writes the three variables through the variables
 * adapter and parses the reply into Data, then Me, NotificationCenter and Notifications.
 * Notifications carries PageNotificationFragment, which holds the content list together with the
 * page counters first, last, number, numberOfElements, size, totalElements and totalPages.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetNotificationsQuery_ResponseAdapter
import com.galvoto.adapter.GetNotificationsQuery_VariablesAdapter
import com.galvoto.fragment.PageNotificationFragment
import com.galvoto.selections.GetNotificationsQuerySelections

/**
 * All three parameters are non-null, matching the Boolean!, Int! and Int! variables in the
 * document; no range check on page or size is made here.
 */
data class GetNotificationsQuery(
    val unread: Boolean,
    val page: Int,
    val size: Int,
) : Query<GetNotificationsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes unread, page and size as the variables object sent with the request.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetNotificationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = GetNotificationsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = com.galvoto.type.Query.type
        )
            .selections(GetNotificationsQuerySelections.__root)
            .build()
    }

    data class Me(
        val notificationCenter: NotificationCenter?,
    )

    data class Data(
        val me: Me?,
    ) : Query.Data

    /**
     * Stands for one Page_Notification object; the single notifications in it come through the
     * fragment's content field, each spreading NotificationFragment.
     */
    data class Notifications(
        val __typename: String,
        val pageNotificationFragment: PageNotificationFragment,
    )

    data class NotificationCenter(
        val notifications: Notifications?,
    )

    companion object {
        const val OPERATION_ID: String =
            "4ed6d63a013973d11c3922980139dddcec6363137ba088080e4a975b6122cfbe"

        /**
         * PageNotificationFragment spreads NotificationFragment, which in turn spreads
         * ArtworkFragment, so all three definitions must be present in this text for the query to
         * be complete.
         */
        val OPERATION_DOCUMENT: String =
                "query getNotifications(${'$'}unread: Boolean!, ${'$'}page: Int!, ${'$'}size: Int!) { me: member { notificationCenter { notifications(unread: ${'$'}unread, page: ${'$'}page, size: ${'$'}size) { __typename ...PageNotificationFragment } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment NotificationFragment on Notification { action consumed created id itemId message notificationGroup sender { v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges } itemOwner { v2Id } v2Id }  fragment PageNotificationFragment on Page_Notification { content { __typename ...NotificationFragment } first last number numberOfElements size totalElements totalPages }"

        /**
         * This name matches the one after the query keyword in the document.
         */
        const val OPERATION_NAME: String = "getNotifications"
    }
}
