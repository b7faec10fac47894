/*
 * Describes a GraphQL read for one page of tracks ordered by contract weight, keyed by contract
 * id, page number, page size and an optional filter. It follows the same path as the sound kit
 * query, with the Apollo runtime calling id, document and name to identify the operation.
 * serializeVariables writes the constructor values through the variables adapter, and adapter
 * parses the reply into Data, whose one nullable field wraps PageContractTrackFragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetContractAttachTracksQuery_ResponseAdapter
import com.galvoto.adapter.GetContractAttachTracksQuery_VariablesAdapter
import com.galvoto.fragment.PageContractTrackFragment
import com.galvoto.selections.GetContractAttachTracksQuerySelections
import com.galvoto.type.ContractItemsFilterInput

/**
 * Only ContractItemsFilterInput may be left out. It defaults to Optional.Absent, so the variable
 * is not set, while Optional.Present(null) would send an explicit null, which the document allows
 * because that variable has no "!".
 */
data class GetContractAttachTracksQuery(
  val id: String,
  val size: Int,
  val page: Int,
  val ContractItemsFilterInput: Optional<ContractItemsFilterInput> = Optional.Absent
) : Query<GetContractAttachTracksQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Values are written from this instance, so changing a constructor field changes the variables
    // sent with the request.
    GetContractAttachTracksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the reply's top-level JSON object.
   */
  override fun adapter(): Adapter<Data> = GetContractAttachTracksQuery_ResponseAdapter.Data.obj()

  /**
   * Gives the selection tree under the root "data" field typed as the schema's Query type. It must
   * match OPERATION_DOCUMENT, since both describe the same fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
    .selections(GetContractAttachTracksQuerySelections.__root)
    .build()

  /**
   * The field is nullable because tracksSortedByContractWeight has no "!" in the schema, so a
   * reply may hold no page.
   */
  data class Data(
    val tracksSortedByContractWeight: TracksSortedByContractWeight?
  ) : Query.Data

  data class TracksSortedByContractWeight(
    val __typename: String,
    val pageContractTrackFragment: PageContractTrackFragment
  )

  companion object {
    const val OPERATION_ID: String = "04e80674a5b4fcf8c3ce7bf9a0f236723208e5b1dee2037145835576ffdd19d7"

    /**
     * The document passes $id to the contractId argument and spreads PageContractTrackFragment.
     * Its items go through TrackReviewFragment to profile, metadata, bundle audio files and
     * activities, and every fragment those spreads need is defined in the same text.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetContractAttachTracks(\$id: String!, \$size: Int!, \$page: Int!, \$ContractItemsFilterInput: ContractItemsFilterInput) { tracksSortedByContractWeight(size: \$size, page: \$page, contractId: \$id, filter: \$ContractItemsFilterInput) { __typename ...PageContractTrackFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackBundleFragment on TrackBundle { progress error date hls { __typename ...AudioFragment } stream { __typename ...AudioFragment } mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment TrackReviewFragment on Track { id v2Id title category artwork { __typename ...ArtworkFragment } profile { __typename ...SimpleProfileFragment } streamUrl visibility featured metadata { __typename ...MetadataFragment } bundle { __typename ...TrackBundleFragment } created releaseDate status activities { __typename ...ActivitiesFragment } shareUrl monetizationActive eligibleForContentId voloco { contentSharing { existsInVoloco optOut } } }  fragment TrackContractItem on TrackContractItem { attached eligibilityStatus item { __typename ...TrackReviewFragment } }  fragment PageContractTrackFragment on Page_TrackContractItem { content { __typename ...TrackContractItem } first last number numberOfElements size totalElements totalPages }"

    const val OPERATION_NAME: String = "GetContractAttachTracks"
  }
}
