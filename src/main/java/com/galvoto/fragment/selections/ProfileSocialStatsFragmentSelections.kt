/*
 * Selects two nullable counts, followed and following, both typed as the schema's Long scalar and
 * read without arguments.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

public object ProfileSocialStatsFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "followed",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "following",
      type = com.galvoto.type.Long.type
    ).build()
  )
}
