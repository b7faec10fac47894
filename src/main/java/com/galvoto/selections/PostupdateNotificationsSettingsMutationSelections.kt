/*
 * Describes, as Apollo compiled selections, the updateNotificationsSettings mutation: one argument
 * taken from an operation variable, and a list result whose items are read through the member
 * notification setting fragment.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.MemberNotificationSettingFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.MemberNotificationSetting

internal object PostupdateNotificationsSettingsMutationSelections {
  /**
   * These selections apply to each item of the list, and each item's __typename is checked against
   * MemberNotificationSetting.
   */
  private val __updateNotificationsSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "MemberNotificationSetting",
      possibleTypes = listOf("MemberNotificationSetting")
    )
    .selections(MemberNotificationSettingFragmentSelections.__root)
    .build()
  )

  /**
   * Using list() without notNull() makes both the list and its items nullable. The argument
   * notificationSettings reads the variable memberNotificationSettingInput.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateNotificationsSettings",
      type = MemberNotificationSetting.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "notificationSettings",
        value = CompiledVariable("memberNotificationSettingInput")
      ).build()
    ))
    .selections(__updateNotificationsSettings)
    .build()
  )
}
