/*
 * Compiled selection tree for an argument-free query that lists scan asset platforms, with each
 * element filled from the RsPlatform fragment's selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.RsPlatformFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.RmPlatform

public object GetRsPlatformsQuerySelections {
  /**
   * Declared above __root so it is initialized before __root reads it. __typename lets the runtime
   * check the RmPlatform type condition.
   */
  private val __listScanAssetPlatforms: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledFragment.Builder(
              typeCondition = "RmPlatform",
              possibleTypes = listOf("RmPlatform")
          )
          .selections(RsPlatformFragmentSelections.__root)
          .build())

  /**
   * The field is a nullable list of nullable RmPlatform, since neither the list nor its element
   * type is wrapped in notNull().
   */
  public val __root: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "listScanAssetPlatforms",
              type = RmPlatform.type.list()
          )
          .selections(__listScanAssetPlatforms)
          .build())
}
