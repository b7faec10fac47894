/*
 * Selects two nullable fields of a preference section state, the section and its status, with no
 * nested objects or arguments.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.SectionStatus

public object PreferenceSectionStateFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "section",
      type = com.galvoto.type.Section.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = SectionStatus.type
    ).build()
  )
}
