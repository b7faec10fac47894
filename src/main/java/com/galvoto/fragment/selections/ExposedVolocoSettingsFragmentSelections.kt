/*
 * Selects connection settings: a non-null connected flag and a nullable contentSharing object
 * holding two non-null flags. The child list is declared first so __root can nest it.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.ExposedVolocoContentSharingSettings
import com.galvoto.type.GraphQLBoolean

object ExposedVolocoSettingsFragmentSelections {
  /**
   * canSetup and enabled are non-null only inside a present contentSharing; when contentSharing is
   * null, neither is read.
   */
  private val contentSharing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canSetup",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "connected",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentSharing",
      type = ExposedVolocoContentSharingSettings.type
    )
    .selections(contentSharing)
    .build()
  )
}
