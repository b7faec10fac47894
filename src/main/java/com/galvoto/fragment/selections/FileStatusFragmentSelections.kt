/*
 * Selects three flat Boolean flags, mp3, wav and stems, with no nested selections.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLBoolean

object FileStatusFragmentSelections {
  /**
   * Each flag is nullable, so a null value is distinct from false.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mp3",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "wav",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "stems",
      type = GraphQLBoolean.type
    ).build()
  )
}
