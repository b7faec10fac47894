/*
 * Defines a GraphQL mutation with no variables that runs collectImpactData on the server and
 * returns its result as Data. The client sends the text from document(), identified by id() and
 * name(), and writes no variables. adapter() parses the response into Data, where
 * collectImpactData carries the __typename and the fields of ImpactDataFragment. rootField()
 * describes the same selections, rooted at the Mutation type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostCollectImpactDataMutation_ResponseAdapter
import com.galvoto.fragment.ImpactDataFragment
import com.galvoto.selections.PostCollectImpactDataMutationSelections

class PostCollectImpactDataMutation() : Mutation<PostCollectImpactDataMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * obj() wraps the generated Data adapter so that it reads Data from a JSON object.
   */
  override fun adapter(): Adapter<Data> = PostCollectImpactDataMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
    )
    .selections(PostCollectImpactDataMutationSelections.__root)
    .build()

  /**
   * The class has no properties, so any two instances are equal, and hashCode depends on the class
   * alone to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val collectImpactData: CollectImpactData?
  ) : Mutation.Data

  /**
   * __typename is read next to the fragment fields because the document requests it at that level.
   */
  data class CollectImpactData(
    val __typename: String,
    val impactDataFragment: ImpactDataFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "a81a3135b993745b80d288653fedf9ce7c18cbfc5e27e2db92ff353893405f66"

    const val OPERATION_NAME: String = "PostCollectImpactData"

    /**
     * The text defines every fragment reached from ImpactDataFragment, including
     * ArtworkFileFragment through tracks and producers, because each spread must be defined in the
     * same document. Artwork asks fitInUrl for three square sizes under aliases: 240, 800 and
     * 1200.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PostCollectImpactData { collectImpactData { __typename ...ImpactDataFragment } }  fragment ImpactStatsFragment on ImpactStats { countries followers listeners plays tracks engagement playListsCreated }  fragment ArtworkFileFragment on ImageFile { small: fitInUrl(width: 240, height: 240) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) assetId signedUrl contentType name width height }  fragment ImpactTrackFragment on ImpactTrack { artwork { __typename ...ArtworkFileFragment } plays title artist }  fragment ImpactProducerFragment on ImpactProducer { displayName artwork { __typename ...ArtworkFileFragment } }  fragment ImpactDataFragment on ImpactData { status stats { __typename ...ImpactStatsFragment } mostPopularTracks { __typename ...ImpactTrackFragment } topTracksListened { __typename ...ImpactTrackFragment } topProducersListened { __typename ...ImpactProducerFragment } }"
  }
}
