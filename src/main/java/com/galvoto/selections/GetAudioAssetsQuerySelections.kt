/*
 * Describes the query for a page of audio assets: member → assets → audioAssets(extension, page,
 * size), read through PageAudioAssetFragmentSelections. All three arguments are variable
 * references, so the extension filter and the paging are chosen per call. Each list is passed into
 * the builder of its parent, which is why they are declared innermost first, and only __root is
 * public.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageAudioAssetFragmentSelections
import com.galvoto.type.Assets
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member
import com.galvoto.type.Page_AudioAsset

public object GetAudioAssetsQuerySelections {
  /**
   * The non-null __typename lets the Page_AudioAsset fragment's type condition be checked before
   * its fields are used.
   */
  private val __audioAssets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_AudioAsset",
      possibleTypes = listOf("Page_AudioAsset")
    ).selections(PageAudioAssetFragmentSelections.__root).build()
  )

  /**
   * extension, page and size each resolve from the operation variable with the same name, and no
   * literal defaults are given here.
   */
  private val __assets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "audioAssets",
      type = Page_AudioAsset.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "extension",
        value = CompiledVariable("extension")
      ).build(),
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      ).build(),
      CompiledArgument.Builder(
        name = "size",
        value = CompiledVariable("size")
      ).build()
    )).selections(__audioAssets).build()
  )

  /**
   * Here member leads to an assets field rather than inventory, so this path differs from the
   * album queries.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "assets",
      type = Assets.type
    ).selections(__assets).build()
  )

  /**
   * Object properties initialize in declaration order, so __root has to stay after the lists it
   * builds on.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )
}
