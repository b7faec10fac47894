/*
 * Describes the query that reads all of a member's notification settings, returned under the key
 * me, and it has the same three levels as the by-app query. Each child list is declared before its
 * parent, since object properties initialize top to bottom.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.MemberNotificationSettingFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member
import com.galvoto.type.MemberNotificationSetting

public object GetNotificationsSettingsQuerySelections {
  /**
   * __typename travels with the fragment so each element's concrete type can be checked against
   * MemberNotificationSetting before its fields are applied.
   */
  private val __allNotificationsSettings = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MemberNotificationSetting",
      possibleTypes = listOf("MemberNotificationSetting")
    ).selections(
      selections = MemberNotificationSettingFragmentSelections.__root
    ).build()
  )

  /**
   * The list type is not wrapped in notNull, so a null list or null entries are both allowed.
   */
  private val __member = listOf(
    CompiledField.Builder(
        name = "allNotificationsSettings",
        type = MemberNotificationSetting.type.list()
    ).selections(
      selections = __allNotificationsSettings
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "member",
        type = Member.type
    ).alias("me").selections(
      selections = __member
    ).build()
  )
}
