/*
 * Selects two nullable lists of AbFeature values; neither field has sub-selections, so each entry
 * is read as a leaf value rather than an object.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvoto.type.AbFeature

public object UserConfigFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "abFeature",
      type = AbFeature.type.list()
    ).build(),
    CompiledField.Builder(
      name = "abFeatureOptInOut",
      type = AbFeature.type.list()
    ).build(),
  )
}
