/*
 * Describes the query that reads a member's per-app notification settings, returned under the key
 * me. The selections nest from __root through __member down to the settings fragment. Each list is
 * declared above the list that uses it, because object properties initialize in order.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.NotificationSettingFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member
import com.galvoto.type.NotificationSetting

public object GetNotificationsSettingsByAppQuerySelections {
  /**
   * __typename comes with the fragment so each setting's concrete type can be matched against
   * possibleTypes before the fragment's fields apply.
   */
  private val __notificationsSettingsByApp = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NotificationSetting",
      possibleTypes = listOf("NotificationSetting")
    ).selections(
      selections = NotificationSettingFragmentSelections.__root
    ).build()
  )

  /**
   * list() without notNull leaves both the list and its elements nullable.
   */
  private val __member = listOf(
    CompiledField.Builder(
        name = "notificationsSettingsByApp",
        type = NotificationSetting.type.list()
    ).selections(
      selections = __notificationsSettingsByApp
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
