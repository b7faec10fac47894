/*
 * Compiled Apollo selections for the track-promote fragment: id, title, artwork, activity counters
 * and the promoted flag. artwork spreads the shared artwork fragment behind a non-null __typename.
 * activities selects its four counters inline, with no spread and no __typename.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Activities
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image

object TrackPromoteFragmentSelections {
  /**
   * Sub-selection for artwork, spreading ArtworkFragmentSelections.__root whenever the value is an
   * Image.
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
    ).build()
  )

  /**
   * Apart from __typename, these four counters are the only non-null fields in this file.
   * activities itself is nullable, but when it is present, play, like, rePost and comment must
   * each hold a schema Long.
   */
  private val __activities = listOf(
    CompiledField.Builder(
      name = "play",
      type = com.galvoto.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "like",
      type = com.galvoto.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rePost",
      type = com.galvoto.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "comment",
      type = com.galvoto.type.Long.type.notNull()
    ).build()
  )

  /**
   * isPromoted is a nullable GraphQLBoolean, so three states can reach the cache: true, false or
   * null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "artwork",
      type = Image.type
    ).selections(
      selections = __artwork
    ).build(),
    CompiledField.Builder(
      name = "activities",
      type = Activities.type
    ).selections(
      selections = __activities
    ).build(),
    CompiledField.Builder(
      name = "isPromoted",
      type = GraphQLBoolean.type
    ).build()
  )
}
