/*
 * Lists the fields read from ContentIdTrackValidationFields: five nullable sub-results, each a
 * ContentIdTrackValidationFieldResult read through that type's own fragment selections. Each
 * private list pairs a non-null __typename with that fragment, and __root wraps each list as a
 * named field. The private lists must stay above __root because object properties initialize in
 * declaration order and __root reads them while it is built. A change to how one field result is
 * read has to be made in all five lists.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.ContentIdTrackValidationFieldResult
import com.galvoto.type.GraphQLString

/**
 * Fields of ContentIdTrackValidationFieldsFragment on ContentIdTrackValidationFields.
 */
object ContentIdTrackValidationFieldsFragmentSelections {
  /**
   * The selection for audio; title, created, category and status below repeat this shape exactly,
   * each delegating to ContentIdTrackValidationFieldResultFragmentSelections.__root.
   */
  private val __audio: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentIdTrackValidationFieldResult",
      possibleTypes = listOf("ContentIdTrackValidationFieldResult")
    ).selections(
      selections = ContentIdTrackValidationFieldResultFragmentSelections.__root
    ).build()
  )
  /**
   * Same shape as __audio, used for the title field.
   */
  private val __title: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentIdTrackValidationFieldResult",
      possibleTypes = listOf("ContentIdTrackValidationFieldResult")
    ).selections(
      selections = ContentIdTrackValidationFieldResultFragmentSelections.__root
    ).build()
  )
  /**
   * Same shape as __audio, used for the created field.
   */
  private val __created: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentIdTrackValidationFieldResult",
      possibleTypes = listOf("ContentIdTrackValidationFieldResult")
    ).selections(
      selections = ContentIdTrackValidationFieldResultFragmentSelections.__root
    ).build()
  )
  /**
   * Same shape as __audio, used for the category field.
   */
  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentIdTrackValidationFieldResult",
      possibleTypes = listOf("ContentIdTrackValidationFieldResult")
    ).selections(
      selections = ContentIdTrackValidationFieldResultFragmentSelections.__root
    ).build()
  )
  /**
   * Same shape as __audio, used for the status field.
   */
  private val __status: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentIdTrackValidationFieldResult",
      possibleTypes = listOf("ContentIdTrackValidationFieldResult")
    ).selections(
      selections = ContentIdTrackValidationFieldResultFragmentSelections.__root
    ).build()
  )

  /**
   * No field here is notNull, so any of the five results may come back null independently of the
   * others.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "audio",
      type = ContentIdTrackValidationFieldResult.type
    ).selections(
      selections = __audio
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = ContentIdTrackValidationFieldResult.type
    ).selections(
      selections = __title
    ).build(),
    CompiledField.Builder(
      name = "created",
      type = ContentIdTrackValidationFieldResult.type
    ).selections(
      selections = __created
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = ContentIdTrackValidationFieldResult.type
    ).selections(
      selections = __category
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = ContentIdTrackValidationFieldResult.type
    ).selections(
      selections = __status
    ).build()
  )
}
