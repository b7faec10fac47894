/*
 * Describes, as Apollo compiled selections, the fields read from a
 * ContentIdTrackValidationFieldResult: a valid flag and a list of errors, each read through the
 * ContentIdTrackError fragment's selections. __errors is declared above __root because object
 * properties initialize in declaration order, and __root reads __errors while it is built.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.ContentIdTrackError
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString

/**
 * Fields of ContentIdTrackValidationFieldResultFragment on ContentIdTrackValidationFieldResult.
 */
object ContentIdTrackValidationFieldResultFragmentSelections {
  /**
   * Each error asks for a non-null __typename next to the fragment, so the object's concrete type
   * is known when the ContentIdTrackError type condition is checked.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentIdTrackError",
      possibleTypes = listOf("ContentIdTrackError")
    ).selections(
      selections = ContentIdTrackErrorFragmentSelections.__root
    ).build()
  )

  /**
   * Neither field is marked notNull, so valid and errors may both come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "valid",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "errors",
      type = ContentIdTrackError.type.list()
    ).selections(
      selections = __errors
    ).build()
  )
}
