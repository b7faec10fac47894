/*
 * Selection tree for a paged albums query. It goes member, then artist, then albums, which returns
 * one Page_DistributionAlbum object read through the page fragment. The page, size and status
 * arguments take their values from operation variables of the same names. The private lists are
 * ordered innermost first so each is built before the list that embeds it.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageDistributionAlbumFragmentSelections
import com.galvoto.type.Artist
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member
import com.galvoto.type.Page_DistributionAlbum

public object GetDistributionAlbumsQuerySelections {
  /**
   * Children of the albums page: its __typename, then the page fragment, which matches only when
   * that type is Page_DistributionAlbum.
   */
  private val __albums: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_DistributionAlbum",
      possibleTypes = listOf(
        "Page_DistributionAlbum"
      )
    ).selections(
      selections = PageDistributionAlbumFragmentSelections.__root
    ).build()
  )

  /**
   * All three arguments are variable references rather than literals. For example, running with
   * page = 0, size = 20 and some status passes exactly those three values to albums.
   */
  private val __artist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "albums",
      type = Page_DistributionAlbum.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "page",
          value = CompiledVariable("page")
        ).build(),
        CompiledArgument.Builder(
          name = "size",
          value = CompiledVariable("size")
        ).build(),
        CompiledArgument.Builder(
          name = "status",
          value = CompiledVariable("status")
        ).build()
      )
    ).selections(__albums).build()
  )

  /**
   * Children of member: just artist, without arguments.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "artist",
      type = Artist.type
    ).selections(__artist).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )
}
