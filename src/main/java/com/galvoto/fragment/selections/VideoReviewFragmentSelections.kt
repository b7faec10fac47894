/*
 * Describes, as Apollo compiled selections, the fields read for a video under review. Three nested
 * object fields, artwork, profile and youTubeVideoArtwork, each select a non-null __typename
 * together with a fragment whose selections are taken from another selections object, so their
 * shapes are defined once elsewhere. Each of those private lists must stay above __root, since
 * Kotlin builds object properties in declaration order and __root reads them.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Date
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image
import com.galvoto.type.Long
import com.galvoto.type.Profile
import com.galvoto.type.Status
import com.galvoto.type.Visibility
import com.galvoto.type.YouTubeVideoArtwork

public object VideoReviewFragmentSelections {
  /**
   * Uses the same ArtworkFragmentSelections as the track review and user avatar selections.
   */
  private val __artwork = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(
      selections = ArtworkFragmentSelections.__root
    ).build(),
  )

  /**
   * Profile reads the full ProfileFragmentSelections here, while the track review selections use
   * SimpleProfileFragmentSelections, so the two reviews fetch different profile shapes.
   */
  private val __profile = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Profile",
      possibleTypes = listOf("Profile")
    ).selections(
      selections = ProfileFragmentSelections.__root
    ).build(),
  )

  /**
   * The fragment applies only when the returned __typename is YouTubeVideoArtwork, its sole
   * possible type, and then reads YoutubeVideoArtworkFragmentSelections.
   */
  private val __youTubeVideoArtwork = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "YouTubeVideoArtwork",
      possibleTypes = listOf("YouTubeVideoArtwork")
    ).selections(
      selections = YoutubeVideoArtworkFragmentSelections.__root
    ).build(),
  )

  /**
   * youTubeId is the only non-null field in this list, so a response missing it does not match
   * this shape; every other field, including id, may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "v2Id",
      type = Long.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "artwork",
      type = Image.type
    ).selections(
      selections = __artwork
    ).build(),
    CompiledField.Builder(
      name = "profile",
      type = Profile.type
    ).selections(
      selections = __profile
    ).build(),
    CompiledField.Builder(
      name = "youTubeVideoArtwork",
      type = YouTubeVideoArtwork.type
    ).selections(
      selections = __youTubeVideoArtwork
    ).build(),
    CompiledField.Builder(
      name = "visibility",
      type = Visibility.type
    ).build(),
    CompiledField.Builder(
      name = "featured",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "created",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "releaseDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "visibility",
      type = Visibility.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = Status.type
    ).build(),
    CompiledField.Builder(
      name = "youTubeId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "youtubeUrl",
      type = GraphQLString.type
    ).build(),
  )
}
