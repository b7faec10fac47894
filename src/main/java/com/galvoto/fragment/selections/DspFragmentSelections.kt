/*
 * Describes the fields selected for a DSP entry: identifier, name, status, internal id and two
 * image objects. icon and logo use separate but identical selection lists, each matching the
 * ImageFile type and reusing the artwork file URL fragment. Both lists are declared before __root
 * so they are already initialised when __root is built.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.ContentIdDspStatus
import com.galvoto.type.DspInternalId
import com.galvoto.type.GraphQLString
import com.galvoto.type.ImageFile

object DspFragmentSelections {
  /**
   * Shares its contents with logo below; the two are separate lists, so a change to one is not
   * picked up by the other.
   */
  private val icon: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFile",
      possibleTypes = listOf("ImageFile")
    ).selections(
      selections = ArtworkFileUrlFragmentSelections.__root
    ).build()
  )

  private val logo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFile",
      possibleTypes = listOf("ImageFile")
    ).selections(
      selections = ArtworkFileUrlFragmentSelections.__root
    ).build()
  )

  /**
   * id uses the fully qualified com.galvoto.type.Long so the reference cannot be confused with
   * Kotlin's own Long. No top-level field here is marked non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = ImageFile.type
    ).selections(
      selections = icon
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = ContentIdDspStatus.type
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = ImageFile.type
    ).selections(
      selections = logo
    ).build(),
    CompiledField.Builder(
      name = "internalId",
      type = DspInternalId.type
    ).build()
  )
}
