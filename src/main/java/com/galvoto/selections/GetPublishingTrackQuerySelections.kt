/*
 * Selections for the publishing track query: __root fetches one publishingTrack by id and nests
 * the publishing track fragment's selections for the normalized cache.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PublishingTrackFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.PublishingTrack

object GetPublishingTrackQuerySelections {
  /**
   * __typename plus a fragment whose only possible type is PublishingTrack, so the fragment
   * applies whenever a value is returned.
   */
  private val __publishingTrack: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PublishingTrack",
      possibleTypes = listOf("PublishingTrack")
    ).selections(PublishingTrackFragmentSelections.__root).build()
  )

  /**
   * id is read from the operation variable, and because PublishingTrack.type lacks notNull, null
   * is allowed.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "publishingTrack",
      type = PublishingTrack.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
      )).selections(__publishingTrack).build()
  )
}
