/*
 * Defines a GraphQL query with no arguments that fetches the current `impactData`. The Apollo
 * runtime calls `document()` for the query text and `adapter()` to parse the reply into `Data` and
 * `ImpactData`. `serializeVariables` writes nothing because the operation declares no variables.
 * `ImpactData` keeps the typename next to `ImpactDataFragment`, which holds the stats, track lists
 * and producers named in the document.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetImpactDataQuery_ResponseAdapter
import com.galvoto.fragment.ImpactDataFragment
import com.galvoto.selections.GetImpactDataQuerySelections

@Suppress("NAME_SHADOWING")
class GetImpactDataQuery : Query<GetImpactDataQuery.Data> {
  /**
   * The class has no fields, so any two instances compare equal. `hashCode` hashes only the class,
   * which keeps it consistent with this.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The operation has no variables, so an empty body matches the document; adding a variable needs
   * code here as well.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // Nothing to serialize for GetImpactDataQuery_VariablesAdapter
  }

  override fun adapter(): Adapter<Data> = GetImpactDataQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Query.type
    ).selections(GetImpactDataQuerySelections.__root).build()
  }

  /**
   * A null `impactData` means the server returned none, so callers must handle that case.
   */
  data class Data(
    val impactData: ImpactData?,
  ) : Query.Data

  data class ImpactData(
    val __typename: String,
    val impactDataFragment: ImpactDataFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "0c77287ee1156fe33a5a3ba71866e6320b777e4c154109346d01928b1037c999"

    /**
     * The text defines every fragment reachable from `ImpactDataFragment`, including stats,
     * artwork, tracks and producers. GraphQL rejects a document that spreads a fragment it does
     * not define.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query GetImpactData { impactData { __typename ...ImpactDataFragment } }  fragment ImpactStatsFragment on ImpactStats { countries followers listeners plays tracks engagement playListsCreated }  fragment ArtworkFileFragment on ImageFile { small: fitInUrl(width: 240, height: 240) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) assetId signedUrl contentType name width height }  fragment ImpactTrackFragment on ImpactTrack { artwork { __typename ...ArtworkFileFragment } plays title artist }  fragment ImpactProducerFragment on ImpactProducer { displayName artwork { __typename ...ArtworkFileFragment } }  fragment ImpactDataFragment on ImpactData { status stats { __typename ...ImpactStatsFragment } mostPopularTracks { __typename ...ImpactTrackFragment } topTracksListened { __typename ...ImpactTrackFragment } topProducersListened { __typename ...ImpactProducerFragment } }"

    const val OPERATION_NAME: String = "GetImpactData"
  }
}
