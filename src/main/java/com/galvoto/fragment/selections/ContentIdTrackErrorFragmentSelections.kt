/*
 * Lists the fields ContentIdTrackErrorFragment selects on ContentIdTrackError.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvoto.type.GraphQLString

/**
 * Fields of ContentIdTrackErrorFragment on ContentIdTrackError.
 */
object ContentIdTrackErrorFragmentSelections {

  /**
   * message and errorCode are nullable strings; details is a nullable list whose entries may also
   * be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "errorCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "details",
      type = GraphQLString.type.list()
    ).build()
  )
}
