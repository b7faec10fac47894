/*
 * Describes the fields read for one notification setting: description, label and its settings
 * group as plain fields, and the setting itself, expanded through SettingFragmentSelections. All
 * four fields are nullable, since none of their types is wrapped in notNull().
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLString
import com.galvoto.type.NotificationSettingsGroup
import com.galvoto.type.Setting

object NotificationSettingFragmentSelections {
  val __root: List<CompiledSelection>

  init {
    // __typename is requested alongside the Setting fragment so the fields from
    // SettingFragmentSelections apply only when the returned object's type is Setting. __setting
    // must exist before __root passes it to selections().
    val __setting = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Setting",
        possibleTypes = listOf(
          "Setting"
        )
      ).selections(SettingFragmentSelections.__root).build()
    )

    __root = listOf(
      CompiledField.Builder(
        name = "description",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "label",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "notificationSettingsGroup",
        type = NotificationSettingsGroup.type
      ).build(),
      CompiledField.Builder(
        name = "setting",
        type = Setting.type
      ).selections(__setting).build()
    )
  }
}
