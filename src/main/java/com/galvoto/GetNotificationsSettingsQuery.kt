/*
 * Defines a GraphQL query with no variables that fetches all of the current member's notification
 * settings as MemberNotificationSettingFragment items. The Apollo runtime sends it using id,
 * document and name, parses the reply into Data through adapter, and reads the selection tree from
 * rootField.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetNotificationsSettingsQuery_ResponseAdapter
import com.galvoto.fragment.MemberNotificationSettingFragment
import com.galvoto.selections.GetNotificationsSettingsQuerySelections

class GetNotificationsSettingsQuery : Query<GetNotificationsSettingsQuery.Data> {
  /**
   * With no variables, every instance of this class is equal to every other, and the class-based
   * hashCode stays consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetNotificationsSettingsQuery_ResponseAdapter.Data.obj()

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Query.type).
  selections(GetNotificationsSettingsQuerySelections.__root).build()

  data class Data(
    val me: Me?
  ) : Query.Data

  /**
   * The list and each of its entries are nullable, so callers must handle a missing list and null
   * items separately.
   */
  data class Me(
    val allNotificationsSettings: List<AllNotificationsSetting?>?
  )

  /**
   * The __typename field is kept because the document requests it beside the fragment spread, and
   * the spread's fields are grouped under memberNotificationSettingFragment.
   */
  data class AllNotificationsSetting(
    val __typename: String,
    val memberNotificationSettingFragment: MemberNotificationSettingFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "e6b33507d4fe7e2649bb730e2fb801af90e25b5dbe7dce4e66cea7805013d25e"

    /**
     * Matches the operation name inside OPERATION_DOCUMENT, including its lowercase first letter,
     * which differs from the class name.
     */
    const val OPERATION_NAME: String = "getNotificationsSettings"

    val OPERATION_DOCUMENT: String
      get() =
        "query getNotificationsSettings { me: member { allNotificationsSettings { __typename ...MemberNotificationSettingFragment } } }  fragment MemberNotificationSettingFragment on MemberNotificationSetting { channel created enabled id notificationSettingsGroup v2Id }"
  }
}
