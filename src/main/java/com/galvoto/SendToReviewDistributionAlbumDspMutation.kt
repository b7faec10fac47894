/*
 * Defines a GraphQL mutation that sends one album to review for a list of DSPs and reads back that
 * album's full distribution details. The two constructor properties are serialized as variables.
 * The generated response adapter parses the reply into Data, whose one nullable field wraps
 * DetailsDistributionAlbumFragment. The root field is built against the schema's Mutation type
 * from generated selections. The long document string carries that fragment and every fragment it
 * spreads, down to artwork, audio, collaborations and metadata.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.SendToReviewDistributionAlbumDspMutation_ResponseAdapter
import com.galvoto.adapter.SendToReviewDistributionAlbumDspMutation_VariablesAdapter
import com.galvoto.fragment.DetailsDistributionAlbumFragment
import com.galvoto.selections.SendToReviewDistributionAlbumDspMutationSelections

/**
 * albumID is sent to the server argument albumId. dsps is List<String?> to match the document's
 * [String]! type, in which the list is required but its entries may be null.
 */
data class SendToReviewDistributionAlbumDspMutation(
  val albumID: String,
  val dsps: List<String?>,
) : Mutation<SendToReviewDistributionAlbumDspMutation.Data> {
  /**
   * Returns the same literal as OPERATION_ID, so both copies must stay identical whenever the
   * document changes.
   */
  override fun id(): String = "7d38d885243343d7f44b1c62b7942f8b5873c25c8362b9caf1f0c746cbf67165"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes albumID and dsps under the variable names declared in the document, so renaming a
    // property here means changing the document too.
    SendToReviewDistributionAlbumDspMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  /**
   * Parses the response's data object into Data through the generated response adapter for this
   * mutation.
   */
  override fun adapter(): Adapter<Data> =
      SendToReviewDistributionAlbumDspMutation_ResponseAdapter.Data.obj()

  /**
   * Built like the query's root field, but rooted at Mutation.type, so the selections are matched
   * against mutation fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      com.galvoto.type.Mutation.type).selections(SendToReviewDistributionAlbumDspMutationSelections.__root).build()

  /**
   * Named after the response field sendToReviewDistributionAlbumDps. Its fragment carries the
   * album's id, error, status, cover, tracks, available DSPs and per-DSP distribution status list.
   */
  data class SendToReviewDistributionAlbumDps(
    val __typename: String,
    val detailsDistributionAlbumFragment: DetailsDistributionAlbumFragment,
  )

  /**
   * The field is null when the response has null for the mutation field, so callers must check it
   * before reading album details.
   */
  data class Data(
    val sendToReviewDistributionAlbumDps: SendToReviewDistributionAlbumDps?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "7d38d885243343d7f44b1c62b7942f8b5873c25c8362b9caf1f0c746cbf67165"

    /**
     * A getter that rebuilds the string on each read, with ${'$'} giving a literal dollar sign for
     * variables. The aliases small, medium, large and extraLarge request fitInUrl at 240, 400, 800
     * and 1200 pixels square, and keepAspectRatio fixes only the width at 1200. Any new fragment
     * spread needs its definition added here, because the server sees only this text.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SendToReviewDistributionAlbumDsp(${'$'}albumID: String!, ${'$'}dsps: [String]!) { sendToReviewDistributionAlbumDps(albumId: ${'$'}albumID, dsps: ${'$'}dsps) { __typename ...DetailsDistributionAlbumFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment DistributionStoreFragment on Dsp { id displayName icon { __typename ...ArtworkFragment } available instrumentalOnly streamOnly type enabled }  fragment DistributionStatusFragment on DistributionStatus { albumId dsp { __typename ...DistributionStoreFragment } dspName status requestType errorMessage }  fragment DistributionContributorRoleFragment on ContributorRole { id name }  fragment DistributionCollaboratorFragment on DistributionAdditionalArtist { name contributorRole { __typename ...DistributionContributorRoleFragment } primary }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment DistributionAudioLocaleFragment on AudioLocale { id name }  fragment DistributionTrackFragment on DistributionTrack { id albumId additionalArtists { __typename ...DistributionCollaboratorFragment } additionalFeaturingArtists { __typename ...DistributionCollaboratorFragment } collaborations { __typename ...CollaborationFragment } title status composer created file { __typename ...AudioFragment } price composer isrc instrumental explicit coverSong noDownloadRights locale { __typename ...DistributionAudioLocaleFragment } monetize }  fragment DetailsDistributionAlbumFragment on DistributionAlbum { id error title status created releaseDate partner cover { __typename ...ArtworkFragment } distributionStatusList { __typename ...DistributionStatusFragment } availableDsps { __typename ...DistributionStoreFragment } tracks { __typename ...DistributionTrackFragment } }"

    /**
     * Must equal the name written after the mutation keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "SendToReviewDistributionAlbumDsp"
  }
}
