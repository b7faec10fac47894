/*
 * Builds the static Apollo selection tree for one page of ImageAsset results. __root lists the
 * page counters and a content list, and each content entry uses __content, which reads __typename
 * and then nests ImageAssetFragmentSelections.__root under an ImageAsset type condition.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString
import com.galvoto.type.ImageAsset

public object PageImageAssetFragmentSelections {
  /**
   * Must stay above __root, because __root's initializer reads it and object properties initialize
   * in declaration order.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "ImageAsset", 
    possibleTypes = listOf("ImageAsset")
    )
    .selections(ImageAssetFragmentSelections.__root)
    .build()
  )

  /**
   * content is a nullable list with nullable entries, and the four counters are non-null; this
   * page shape has no first, size or totalElements.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content", 
      type = ImageAsset.type.list()
    )
    .selections(__content)
    .build(), 
    CompiledField.Builder(
      name = "number", 
      type = GraphQLInt.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "numberOfElements", 
      type = GraphQLInt.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "last", 
      type = GraphQLBoolean.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "totalPages", 
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
