/*
 * Defines a GraphQL query with no variables that fetches the current member's notification
 * settings per app, each with NotificationSettingFragment fields. The Apollo runtime sends it
 * using id, document and name, parses the reply into Data through adapter, and reads the selection
 * tree from rootField.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetNotificationsSettingsByAppQuery_ResponseAdapter
import com.galvoto.fragment.NotificationSettingFragment
import com.galvoto.selections.GetNotificationsSettingsByAppQuerySelections

class GetNotificationsSettingsByAppQuery : Query<GetNotificationsSettingsByAppQuery.Data> {
  /**
   * Any two instances are equal because the query holds no variables, and hashCode hashes only the
   * class so it agrees with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetNotificationsSettingsByAppQuery_ResponseAdapter.Data.obj()

  /**
   * Writes nothing because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Query.type).
  selections(GetNotificationsSettingsByAppQuerySelections.__root).build()

  /**
   * The document aliases member as me, so the parsed value sits under me and is null when the
   * server returns no member.
   */
  data class Data(
    val me: Me?
  ) : Query.Data

  data class Me(
    val notificationsSettingsByApp: List<NotificationsSettingsByApp?>?
  )

  /**
   * Each item holds the __typename requested next to the fragment spread, plus the fragment's
   * fields as NotificationSettingFragment; the list and each of its items may be null.
   */
  data class NotificationsSettingsByApp(
    val __typename: String,
    val notificationSettingFragment: NotificationSettingFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "3e9192b1529453db26b3468d0c3b3ee93e1baad9baf419f1d2abd5984f097be1"

    const val OPERATION_NAME: String = "GetNotificationsSettingsByApp"

    val OPERATION_DOCUMENT: String
      get() =
        "query GetNotificationsSettingsByApp { me: member { notificationsSettingsByApp { __typename ...NotificationSettingFragment } } }  fragment SettingFragment on Setting { channel enabled label }  fragment NotificationSettingFragment on NotificationSetting { description label notificationSettingsGroup setting { __typename ...SettingFragment } }"
  }
}
