/*
 * Sends the same query shape as GetTrackListFormQuery: it fetches one track list by ID through
 * member, inventory and trackList. It reads the list into TrackListReviewFragment, whose selection
 * is smaller and leaves out the list's assets. Sending, variable writing, parsing and cache
 * selections follow the same methods as the form query.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetTrackListQuery_ResponseAdapter
import com.galvoto.adapter.GetTrackListQuery_VariablesAdapter
import com.galvoto.fragment.TrackListReviewFragment
import com.galvoto.selections.GetTrackListQuerySelections

/**
 * Sent as the trackListID variable, which the document declares String!.
 */
data class GetTrackListQuery(
  val trackListID: String
) : Query<GetTrackListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      GetTrackListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetTrackListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
        .selections(GetTrackListQuerySelections.__root)
        .build()

  /**
   * Nullable at each level, like the form query's Data, so a missing member, inventory or list
   * arrives as null.
   */
  data class Data(
    val member: Member?
  ) : Query.Data

  data class Member(
    val inventory: Inventory?
  )

  data class Inventory(
    val trackList: TrackList?
  )

  /**
   * The fragment's fields land in trackListReviewFragment, and __typename is selected beside the
   * spread.
   */
  data class TrackList(
    public val __typename: String,
    val trackListReviewFragment: TrackListReviewFragment
  )

  companion object {
    public const val OPERATION_ID: String =
        "ec6f9037d27c954ef8d5c26f27526b3254fd184b8d37963f187b39c770aa5bf8"

    /**
     * Includes only ArtworkFragment and TrackListReviewFragment. Both artwork and fallbackArtworks
     * reuse ArtworkFragment, so each image comes with five fitInUrl variants ranging from 240 to
     * 1200 pixels wide. No assets or pages are selected, unlike in the form query.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query GetTrackList(${'$'}trackListID: String!) { member { inventory { trackList(id: ${'$'}trackListID) { __typename ...TrackListReviewFragment } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment TrackListReviewFragment on TrackList { id v2Id title artwork { __typename ...ArtworkFragment } visibility featured itemCount status metadata { itemCount } fallbackArtworks { __typename ...ArtworkFragment } }"

    public const val OPERATION_NAME: String = "GetTrackList"
  }
}
