/*
 * Selects the metadataProperties field with no arguments and reads it through
 * __metadataProperties. That list adds __typename and spreads the metadata properties fragment. It
 * is declared above __root so it is initialized before __root uses it.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.MetadataPropertiesFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.MetadataProperties

public object GetMetadataPropertiesValuesQuerySelections {
  /**
   * The fragment applies only when __typename is MetadataProperties.
   */
  private val __metadataProperties: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "MetadataProperties",
      possibleTypes = listOf("MetadataProperties")
    ).selections(MetadataPropertiesFragmentSelections.__root)
    .build()
  )

  /**
   * metadataProperties takes no arguments and may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "metadataProperties",
      type = MetadataProperties.type
    )
    .selections(__metadataProperties)
    .build()
  )
}
