/*
 * Defines a GraphQL mutation that sends a list of notification setting inputs and reads back the
 * settings the server returns. serializeVariables writes the list as the
 * memberNotificationSettingInput variable, which the document passes to
 * updateNotificationsSettings as notificationSettings. adapter() turns each returned item into an
 * UpdateNotificationsSetting that holds its __typename and the MemberNotificationSettingFragment
 * fields. The fragment's definition follows the operation in the same document, so both are sent
 * together.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.PostupdateNotificationsSettingsMutation_ResponseAdapter
import com.galvoto.adapter.PostupdateNotificationsSettingsMutation_VariablesAdapter
import com.galvoto.fragment.MemberNotificationSettingFragment
import com.galvoto.selections.PostupdateNotificationsSettingsMutationSelections
import com.galvoto.type.MemberNotificationSettingInput

data class PostupdateNotificationsSettingsMutation(
  val memberNotificationSettingInput: List<MemberNotificationSettingInput?>,
) : Mutation<PostupdateNotificationsSettingsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = PostupdateNotificationsSettingsMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  override fun adapter(): Adapter<Data> =
      PostupdateNotificationsSettingsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type =com.galvoto.type.Mutation.type
  )
      .selections(PostupdateNotificationsSettingsMutationSelections.__root)
      .build()

  /**
   * Both the list and its entries are nullable, so a null field or a null item in the reply fits
   * the type.
   */
  data class Data(
    val updateNotificationsSettings: List<UpdateNotificationsSetting?>?,
  ) : Mutation.Data

  /**
   * Each returned item keeps its __typename beside the fragment data.
   */
  data class UpdateNotificationsSetting(
    val __typename: String,
    val memberNotificationSettingFragment: MemberNotificationSettingFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "bbd386ced9d187503a2091f97a091869e9ef21cef2dba3563e096ffd7b93fb8f"

    /**
     * The variable type [MemberNotificationSettingInput]! allows null entries but not a null list.
     * This matches the constructor's non-null List of nullable inputs.
     */
    val OPERATION_DOCUMENT: String
        get() = "mutation PostupdateNotificationsSettings(${'$'}memberNotificationSettingInput: [MemberNotificationSettingInput]!) { updateNotificationsSettings(notificationSettings: ${'$'}memberNotificationSettingInput) { __typename ...MemberNotificationSettingFragment } }  fragment MemberNotificationSettingFragment on MemberNotificationSetting { channel created enabled id notificationSettingsGroup v2Id }"

    const val OPERATION_NAME: String = "PostupdateNotificationsSettings"
  }
}
