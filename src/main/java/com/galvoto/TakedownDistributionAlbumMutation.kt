/*
 * Describes one GraphQL mutation that takes down a distribution album from a list of stores and
 * returns the album's full details, built on the Apollo Kotlin `Mutation` contract. The caller
 * builds it with an album id and store identifiers. The client sends the companion's id, document
 * and name, and `serializeVariables` writes the two constructor values. `adapter` turns the
 * response into `Data`, whose single nullable field wraps the large
 * `DetailsDistributionAlbumFragment`. `rootField` gives the selection tree rooted at the schema's
 * `Mutation` type for matching that response.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.TakedownDistributionAlbumMutation_ResponseAdapter
import com.galvoto.adapter.TakedownDistributionAlbumMutation_VariablesAdapter
import com.galvoto.fragment.DetailsDistributionAlbumFragment
import com.galvoto.selections.TakedownDistributionAlbumMutationSelections

/**
 * `dsps` may hold null entries but cannot itself be null, which mirrors the document's
 * `[String]!`; `albumID` is sent as the `albumId` argument.
 */
data class TakedownDistributionAlbumMutation(
  val albumID: String,
  val dsps: List<String?>,
) : Mutation<TakedownDistributionAlbumMutation.Data> {
  /**
   * These three overrides return the companion constants, so two instances with different
   * variables share the same operation identity.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The generated variables adapter receives this instance and writes `albumID` and `dsps` under
    // the variable names the document declares.
    TakedownDistributionAlbumMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * `obj()` lets the `Data` adapter read and write the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      TakedownDistributionAlbumMutation_ResponseAdapter.Data.obj()

  /**
   * Uses a root field named "data", typed as the schema's `Mutation` type, to anchor the generated
   * selections for this operation.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(TakedownDistributionAlbumMutationSelections.__root).build()

  /**
   * Nullable, so a response without a takedown result still decodes and callers must check for
   * null before reading album details.
   */
  data class Data(
    val takedownDistributionAlbum: TakedownDistributionAlbum?,
  ) : Mutation.Data

  /**
   * Pairs the returned `__typename` with the parsed details fragment, which covers the album's id,
   * error, status, cover, per-store status list, available stores and tracks.
   */
  data class TakedownDistributionAlbum(
    val __typename: String,
    val detailsDistributionAlbumFragment: DetailsDistributionAlbumFragment,
  )

  companion object {
    /**
     * Returned by `id()` as a fixed string and not computed from the document, so it stays as
     * written if the document text changes.
     */
    const val OPERATION_ID: String =
        "a7382129fd99028dde9c891ac40808f836a8f45497cd3c348e0342ad2136f630"

    /**
     * A getter whose `${'$'}` templates produce literal dollar signs for `$albumID` and `$dsps`.
     * After the operation, it declares every fragment the nested spreads use, from
     * `ArtworkFragment` through `DetailsDistributionAlbumFragment`. A new spread anywhere in that
     * chain needs its fragment defined in this same string.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation TakedownDistributionAlbum(${'$'}albumID: String!, ${'$'}dsps: [String]!) { takedownDistributionAlbum(albumId: ${'$'}albumID, dsps: ${'$'}dsps) { __typename ...DetailsDistributionAlbumFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment DistributionStoreFragment on Dsp { id displayName icon { __typename ...ArtworkFragment } available instrumentalOnly streamOnly type enabled }  fragment DistributionStatusFragment on DistributionStatus { albumId dsp { __typename ...DistributionStoreFragment } dspName status requestType errorMessage }  fragment DistributionContributorRoleFragment on ContributorRole { id name }  fragment DistributionCollaboratorFragment on DistributionAdditionalArtist { name contributorRole { __typename ...DistributionContributorRoleFragment } primary }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment DistributionAudioLocaleFragment on AudioLocale { id name }  fragment DistributionTrackFragment on DistributionTrack { id albumId additionalArtists { __typename ...DistributionCollaboratorFragment } additionalFeaturingArtists { __typename ...DistributionCollaboratorFragment } collaborations { __typename ...CollaborationFragment } title status composer created file { __typename ...AudioFragment } price composer isrc instrumental explicit coverSong noDownloadRights locale { __typename ...DistributionAudioLocaleFragment } monetize }  fragment DetailsDistributionAlbumFragment on DistributionAlbum { id error title status created releaseDate partner cover { __typename ...ArtworkFragment } distributionStatusList { __typename ...DistributionStatusFragment } availableDsps { __typename ...DistributionStoreFragment } tracks { __typename ...DistributionTrackFragment } }"

    /**
     * `name()` returns this value, and it matches the operation name written in
     * `OPERATION_DOCUMENT`.
     */
    const val OPERATION_NAME: String = "TakedownDistributionAlbum"
  }
}
