/*
 * Describes the personalization fragment that VoiceTagFragmentSelections nests under its
 * personalization field: five nullable string scalars plus a file object whose subfields come from
 * the private __file list. Unlike the other object fields in these files, file is selected
 * directly, with no __typename check or inline fragment around its subfields.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.AudioTagPersonalizationType_FileType
import com.galvoto.type.GraphQLString

public object VoiceTagPersonalizationFragmentSelections {
  /**
   * Must stay above __root, since Kotlin initializes object properties top to bottom and __root
   * reads this list.
   */
  private val __file: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "extension",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "signedUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "voiceId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "languageCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "file",
      type = AudioTagPersonalizationType_FileType.type
    ).selections(
      selections = __file
    ).build()
  )
}
