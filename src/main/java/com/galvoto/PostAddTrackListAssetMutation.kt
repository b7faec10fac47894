/*
 * Describes one GraphQL mutation for the Apollo runtime that adds a track to a track list and
 * reads back the list's review fields. serializeVariables writes the constructor values as
 * operation variables, and adapter() turns the response's data object into Data. rootField binds
 * the same selection tree to the schema's Mutation type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostAddTrackListAssetMutation_ResponseAdapter
import com.galvoto.adapter.PostAddTrackListAssetMutation_VariablesAdapter
import com.galvoto.fragment.TrackListReviewFragment
import com.galvoto.selections.PostAddTrackListAssetMutationSelections

/**
 * trackListId and trackId fill the non-null $trackListId and $trackId variables, so both must be
 * given. Two instances with equal ids compare equal.
 */
data class PostAddTrackListAssetMutation(
  val trackListId: String,
  val trackId: String
) : Mutation<PostAddTrackListAssetMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostAddTrackListAssetMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostAddTrackListAssetMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(PostAddTrackListAssetMutationSelections.__root)
    .build()

  /**
   * addTrackListAsset is nullable, so callers must handle a response where the field is null.
   */
  data class Data(
    val addTrackListAsset: AddTrackListAsset?
  ) : Mutation.Data

  /**
   * __typename comes from the explicit selection. The remaining fields of the
   * TrackListReviewFragment spread are gathered into trackListReviewFragment.
   */
  data class AddTrackListAsset(
    val __typename: String,
    val trackListReviewFragment: TrackListReviewFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "510fdff2cae8ce760c39d0e4ca4465bd9c6ebffe0e78188bf4c54b00662bc81e"

    /**
     * The document defines both fragments after the operation. TrackListReviewFragment spreads
     * ArtworkFragment, and a GraphQL document must define every fragment it spreads.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation PostAddTrackListAsset(\$trackListId: String!, \$trackId: String!) { addTrackListAsset(trackListId: \$trackListId, trackId: \$trackId) { __typename ...TrackListReviewFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment TrackListReviewFragment on TrackList { id v2Id title artwork { __typename ...ArtworkFragment } visibility featured itemCount status metadata { itemCount } fallbackArtworks { __typename ...ArtworkFragment } }"

    const val OPERATION_NAME: String = "PostAddTrackListAsset"
  }
}
