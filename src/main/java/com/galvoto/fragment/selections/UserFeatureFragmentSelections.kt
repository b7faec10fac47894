/*
 * Selects four nullable fields that all share the FeatureStatus type, with no sub-selections, so
 * each comes back as a single leaf value; adding a feature means adding one more field entry here.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.FeatureStatus

public object UserFeatureFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "beatsId",
      type = FeatureStatus.type
    ).build(),
    CompiledField.Builder(
      name = "distribution",
      type = FeatureStatus.type
    ).build(),
    CompiledField.Builder(
      name = "publishing",
      type = FeatureStatus.type
    ).build(),
    CompiledField.Builder(
      name = "contentId",
      type = FeatureStatus.type
    ).build(),
  )
}
