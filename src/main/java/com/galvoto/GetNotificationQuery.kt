/*
 * Describes a GraphQL query that fetches one notification of the current member, chosen by its id,
 * in the form the Apollo runtime expects. The runtime takes the operation text, name and id from
 * the companion constants. It writes notificationId through the variables adapter and parses the
 * reply through the response adapter into Data. Data's nested nullable Me, NotificationCenter and
 * Notification classes mirror the query's me, notificationCenter and notification path, and
 * rootField pairs the selection set with the schema's Query type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetNotificationQuery_ResponseAdapter
import com.galvoto.adapter.GetNotificationQuery_VariablesAdapter
import com.galvoto.fragment.NotificationFragment
import com.galvoto.selections.GetNotificationQuerySelections

data class GetNotificationQuery(
    val notificationId: String,
) : Query<GetNotificationQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * notificationId is the only variable; the document declares it String!, which matches the
     * non-null Kotlin type.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetNotificationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter so that it reads and writes a JSON object.
     */
    override fun adapter(): Adapter<Data> = GetNotificationQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = com.galvoto.type.Query.type
        )
            .selections(GetNotificationQuerySelections.__root)
            .build()
    }

    data class Me(
        val notificationCenter: NotificationCenter?,
    )

    data class Data(
        val me: Me?,
    ) : Query.Data

    /**
     * __typename is requested beside the fragment spread, and notificationFragment holds the
     * NotificationFragment fields read from that same object.
     */
    data class Notification(
        val __typename: String,
        val notificationFragment: NotificationFragment,
    )

    /**
     * Each nullable level lets the reply stop early: a null me or notification leaves every deeper
     * field absent.
     */
    data class NotificationCenter(
        val notification: Notification?,
    )

    companion object {
        const val OPERATION_ID: String =
            "7c3501681ec97def3a157430a818f9b584c98a543c08fc3251921649b78d310d"

        /**
         * The document carries the NotificationFragment and ArtworkFragment definitions it
         * spreads, so a change to either fragment must be kept in step with the selections and
         * adapter classes; ${'$'} writes a literal dollar sign rather than starting a string
         * template.
         */
        val OPERATION_DOCUMENT: String =
                "query getNotification(${'$'}notificationId: String!) { me: member { notificationCenter { notification(notificationId: ${'$'}notificationId) { __typename ...NotificationFragment } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment NotificationFragment on Notification { action consumed created id itemId message notificationGroup sender { v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges } itemOwner { v2Id } v2Id }"

        const val OPERATION_NAME: String = "getNotification"
    }
}
