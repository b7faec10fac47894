/*
 * Builds the Apollo compiled selections for one page of voice tags: non-null paging counters plus
 * a content list of AudioTagType items that resolve through VoiceTagFragmentSelections.__root.
 * Because __root reads __content during its own initialization, __content must stay declared above
 * it.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.AudioTagType
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString

public object PageVoiceTagFragmentSelections {
  /**
   * The non-null __typename is what the AudioTagType type condition is matched against. Items
   * whose type name differs receive none of the VoiceTag fields.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AudioTagType",
      possibleTypes = listOf("AudioTagType")
    ).selections(
      selections = com.galvoto.fragment.selections.VoiceTagFragmentSelections.__root
    ).build()
  )

  /**
   * content and its items are both nullable, while every paging field is non-null. totalElements
   * uses the schema's own Long scalar rather than kotlin.Long.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = AudioTagType.type.list()
    ).selections(__content).build(),
    CompiledField.Builder(
      name = "first",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "last",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "numberOfElements",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalElements",
      type = com.galvoto.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalPages",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
