/*
 * Describes an artist. Name, genre and label name are non-null, while bio, languages and the three
 * linked object fields may be null. Label is read inline; the linked artist records and price
 * entries delegate to other selection objects behind a __typename check, and reading those
 * objects' __root forces them to initialize first.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.AppleArtist
import com.galvoto.type.GraphQLString
import com.galvoto.type.Label
import com.galvoto.type.MoneyAmount
import com.galvoto.type.SpotifyArtist

object ArtistFragmentSelections {
  /**
   * The label's only field is a non-null name, read directly without __typename.
   */
  private val __label: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * spotifyArtist reuses SpotifyArtistFragmentSelections.__root when __typename is
   * "SpotifyArtist".
   */
  private val __spotifyArtist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SpotifyArtist",
      possibleTypes = listOf("SpotifyArtist")
    ).selections(
      selections = SpotifyArtistFragmentSelections.__root
    ).build()
  )

  /**
   * appleArtist points at AppleMusicArtistFragmentSelections.__root, whose object must initialize
   * before this one finishes.
   */
  private val __appleArtist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AppleArtist",
      possibleTypes = listOf("AppleArtist")
    ).selections(
      selections = AppleMusicArtistFragmentSelections.__root
    ).build()
  )

  /**
   * Applied to each element of trackPricingList, so each price entry is checked against
   * "MoneyAmount" on its own.
   */
  private val __trackPricingList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount",
      possibleTypes = listOf("MoneyAmount")
    ).selections(
      selections = MoneyAmountFragmentSelections.__root
    ).build()
  )

  /**
   * Both the languages and trackPricingList lists and their items may be null. label is non-null
   * and still needs its nested name selection, since it is an object field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = Label.type.notNull()
    ).selections(
      selections = __label
    ).build(),
    CompiledField.Builder(
      name = "bio",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "genre",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "languages",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "spotifyArtist",
      type = SpotifyArtist.type
    ).selections(
      selections = __spotifyArtist
    ).build(),
    CompiledField.Builder(
      name = "appleArtist",
      type = AppleArtist.type
    ).selections(
      selections = __appleArtist
    ).build(),
    CompiledField.Builder(
      name = "trackPricingList",
      type = MoneyAmount.type.list()
    ).selections(
      selections = __trackPricingList
    ).build()
  )
}
