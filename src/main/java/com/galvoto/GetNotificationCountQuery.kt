/*
 * Describes the getNotificationCount GraphQL query. Its single variable, unRead, is written by the
 * variables adapter and passed to the count field's unread argument. The response is read into
 * Data, then Me, then NotificationCenter, where me and notificationCenter are nullable and count
 * is required.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.GetNotificationCountQuery_ResponseAdapter
import com.galvoto.adapter.GetNotificationCountQuery_VariablesAdapter
import com.galvoto.selections.GetNotificationCountQuerySelections

data class GetNotificationCountQuery(
  val unRead: Boolean,
) : Query<GetNotificationCountQuery.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetNotificationCountQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetNotificationCountQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Query.type)
    .selections(GetNotificationCountQuerySelections.__root)
    .build()

  data class Data(
    val me: Me?,
  ) : Query.Data

  data class Me(
    val notificationCenter: NotificationCenter?,
  )

  data class NotificationCenter(
    val count: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "296abd96be7f94ad7479982153e3414de93040fd56a2bbe4cddd92f49b51e5ef"

    const val OPERATION_NAME: String = "getNotificationCount"

    /**
     * ${'$'} keeps $unRead literal inside the raw string rather than letting Kotlin treat it as a
     * template.
     */
    val OPERATION_DOCUMENT: String = """
        query getNotificationCount(${'$'}unRead: Boolean!) { me: member { notificationCenter { count(unread: ${'$'}unRead) } } }
        """.trimIndent()
  }
}
