/*
 * Describes, as Apollo compiled selections, the shape of a banner query: a single banner field fed
 * by the bannerInput variable, whose object selection is __typename plus every field of the Banner
 * fragment. __banner is nested into __root, and object properties initialize top to bottom, so the
 * inner list must stay declared above the outer one.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.BannerFragmentSelections
import com.galvoto.type.Banner
import com.galvoto.type.GraphQLString

object GetBannersQuerySelections {
  /**
   * __typename is requested beside the fragment so the returned object's type can be checked
   * against the Banner type condition before the fragment fields apply.
   */
  private val __banner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Banner",
      possibleTypes = listOf("Banner")
    ).selections(BannerFragmentSelections.__root).build()
  )

  /**
   * Banner.type is left nullable, unlike __typename, so the banner field may come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "banner",
      type = Banner.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "banner",
          value = CompiledVariable("bannerInput")
        ).build()
      )
    ).selections(__banner).build()
  )
}
