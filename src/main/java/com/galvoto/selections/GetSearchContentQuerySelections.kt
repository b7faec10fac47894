/*
 * Compiled selection tree for a search query that walks from member to inventory and, under
 * inventory, requests four paged fields at once: tracks, albums, trackLists and soundKits. Every
 * one of those fields takes the same filters, page and size variables, so a single set of values
 * filters and pages all four together. Each field has its own private child set pairing __typename
 * with the matching fragment, and __inventory gathers the four fields. The lists are declared
 * innermost first because object properties initialize in order and each list reads those above
 * it.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageAlbumFragmentSelections
import com.galvoto.fragment.selections.PageSoundKitReviewFragmentSelections
import com.galvoto.fragment.selections.PageTrackFragmentSelections
import com.galvoto.fragment.selections.PageTrackListFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Inventory
import com.galvoto.type.Member
import com.galvoto.type.Page_Album
import com.galvoto.type.Page_SoundKit
import com.galvoto.type.Page_Track
import com.galvoto.type.Page_TrackList

/**
 * Every list here is built once, on first access to the object, and shared by every later use.
 */
public object GetSearchContentQuerySelections {
  /**
   * Page_Track results take their fields from the PageTrack fragment's selections. The type
   * condition and possibleTypes both name only Page_Track.
   */
  private val __tracks: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledFragment.Builder(
              typeCondition = "Page_Track",
              possibleTypes = listOf("Page_Track")
          )
          .selections(PageTrackFragmentSelections.__root)
          .build())

  /**
   * Same shape as __tracks, for Page_Album results filled from the PageAlbum fragment.
   */
  private val __albums: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledFragment.Builder(
              typeCondition = "Page_Album",
              possibleTypes = listOf("Page_Album")
          )
          .selections(PageAlbumFragmentSelections.__root)
          .build())

  /**
   * Same shape again, for Page_TrackList results filled from the PageTrackList fragment.
   */
  private val __trackLists: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledFragment.Builder(
              typeCondition = "Page_TrackList",
              possibleTypes = listOf("Page_TrackList")
          )
          .selections(PageTrackListFragmentSelections.__root)
          .build())

  /**
   * This is the one set whose fragment name does not follow its type name: Page_SoundKit objects
   * are filled from PageSoundKitReview's selections.
   */
  private val __soundKits: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledFragment.Builder(
              typeCondition = "Page_SoundKit",
              possibleTypes = listOf("Page_SoundKit")
          )
          .selections(PageSoundKitReviewFragmentSelections.__root)
          .build())

  /**
   * Four sibling fields under inventory, each given identical arguments. For example, with filters
   * bound once, page = 2 and size = 10, all four of tracks, albums, trackLists and soundKits
   * receive page 2 and size 10 with the same filters. One request cannot give them different
   * values. Adding a field here also requires its child set to be declared above this list.
   */
  private val __inventory: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "tracks",
              type = Page_Track.type
          )
          .arguments(listOf(
            CompiledArgument.Builder(
              name = "filters",
              value = CompiledVariable("filters")
            )
            .build(),
            CompiledArgument.Builder(
              name = "page",
              value = CompiledVariable("page")
            )
            .build(),
            CompiledArgument.Builder(
              name = "size",
              value = CompiledVariable("size")
            )
            .build()
          ))
          .selections(__tracks)
          .build(),
          CompiledField.Builder(
              name = "albums",
              type = Page_Album.type
          )
          .arguments(listOf(
            CompiledArgument.Builder(
              name = "filters",
              value = CompiledVariable("filters")
            )
            .build(),
            CompiledArgument.Builder(
              name = "page",
              value = CompiledVariable("page")
            )
            .build(),
            CompiledArgument.Builder(
              name = "size",
              value = CompiledVariable("size")
            )
            .build()
          ))
          .selections(__albums)
          .build(),
          CompiledField.Builder(
              name = "trackLists",
              type = Page_TrackList.type
          )
          .arguments(listOf(
            CompiledArgument.Builder(
              name = "filters",
              value = CompiledVariable("filters")
            )
            .build(),
            CompiledArgument.Builder(
              name = "page",
              value = CompiledVariable("page")
            )
            .build(),
            CompiledArgument.Builder(
              name = "size",
              value = CompiledVariable("size")
            )
            .build()
          ))
          .selections(__trackLists)
          .build(),
          CompiledField.Builder(
              name = "soundKits",
              type = Page_SoundKit.type
          )
          .arguments(listOf(
            CompiledArgument.Builder(
              name = "filters",
              value = CompiledVariable("filters")
            )
            .build(),
            CompiledArgument.Builder(
              name = "page",
              value = CompiledVariable("page")
            )
            .build(),
            CompiledArgument.Builder(
              name = "size",
              value = CompiledVariable("size")
            )
            .build()
          ))
          .selections(__soundKits)
          .build())

  /**
   * inventory itself takes no arguments; all filtering and paging happens on its four child
   * fields.
   */
  private val __member: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "inventory",
              type = Inventory.type
          )
          .selections(__inventory)
          .build())

  /**
   * Entry point of the tree: an argument-free, nullable member field whose selections lead down to
   * the four search fields.
   */
  public val __root: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "member",
              type = Member.type
          )
          .selections(__member)
          .build())
}
