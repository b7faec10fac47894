/*
 * Declares the compiled Apollo selection set for a track validation result: a nullable fields
 * object plus a required valid flag, where fields is resolved through its typename and the nested
 * ContentIdTrackValidationFields fragment selections.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.ContentIdTrackValidationFields
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString

object trackValidationResultFragmentSelections {
  /**
   * Sub-selections of the fields object, declared ahead of __root because object properties
   * initialize in textual order and __root reads this list.
   */
  private val __fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentIdTrackValidationFields",
      possibleTypes = listOf("ContentIdTrackValidationFields")
    ).selections(
      selections = ContentIdTrackValidationFieldsFragmentSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fields",
      type = ContentIdTrackValidationFields.type
    ).selections(
      selections = __fields
    ).build(),
    CompiledField.Builder(
      name = "valid",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
