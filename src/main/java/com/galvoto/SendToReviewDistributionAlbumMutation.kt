/*
 * Describes one GraphQL mutation for an Apollo Kotlin client that submits a distribution album,
 * identified by albumId, for review and reads back the album's details. The client calls
 * serializeVariables to write albumId into the request variables and sends the document text or
 * its id under the operation name. It then parses the JSON response through adapter() into Data,
 * whose single nullable field wraps the album as a DistributionAlbumFragment. rootField() exposes
 * the same selection tree, starting from the schema's Mutation type. Every member either returns a
 * constant or delegates to adapters and selections from other packages, so an instance holds
 * nothing beyond albumId.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.SendToReviewDistributionAlbumMutation_ResponseAdapter
import com.galvoto.adapter.SendToReviewDistributionAlbumMutation_VariablesAdapter
import com.galvoto.fragment.DistributionAlbumFragment
import com.galvoto.selections.SendToReviewDistributionAlbumMutationSelections

/**
 * As a data class, two instances with the same albumId are equal and share a hashCode. albumId is
 * the only variable the document declares, and it is declared String!, so it is required and
 * non-null.
 */
data class SendToReviewDistributionAlbumMutation(
  val albumId: String,
) : Mutation<SendToReviewDistributionAlbumMutation.Data> {
  /**
   * Returns the fixed constant from the companion object, so every instance reports the same id
   * whatever its albumId.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the variables adapter so that albumId is written under the variables
   * key. That key has to match $albumId in OPERATION_DOCUMENT, because the variable is required
   * and the server rejects a request without it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SendToReviewDistributionAlbumMutation_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-level response adapter so that it also opens and closes the JSON object
   * surrounding the fields of data.
   */
  override fun adapter(): Adapter<Data> =
      SendToReviewDistributionAlbumMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named data, typed as the schema's Mutation, and attaches the selections
   * object. Code that walks the response then sees the same field tree that the document requests.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.galvoto.type.Mutation.type)
          .selections(SendToReviewDistributionAlbumMutationSelections.__root).build()

  /**
   * The field is nullable because the server may return null for it, so callers must check it
   * before reaching the album. Any code that reads it gets a deprecation warning carrying the
   * message above.
   */
  data class Data(
    @Deprecated("Create new mutation that receives album and dsp list - sendToReviewDistributionAlbumDps")
    val sendToReviewDistributionAlbum: SendToReviewDistributionAlbum?,
  ) : Mutation.Data

  /**
   * __typename and the fragment data come from the same JSON object, because the document selects
   * __typename right beside the ...DistributionAlbumFragment spread.
   */
  data class SendToReviewDistributionAlbum(
    val __typename: String,
    val distributionAlbumFragment: DistributionAlbumFragment,
  )

  companion object {
    /**
     * Kept as a constant so that id() returns the same value for every instance.
     */
    const val OPERATION_ID: String =
        "1f613b0589eeb991af9f9547ef61227484ac6520022e7c59fe2dfe6a7230ed73"

    /**
     * Holds the mutation followed by the definitions of the fragments it spreads, including
     * fragments spread only by other fragments, because each spread must be defined in the same
     * text. The \$ escape stops Kotlin string templating, so the string contains a literal
     * $albumId.
     */
    val OPERATION_DOCUMENT: String =
        "mutation SendToReviewDistributionAlbum(\$albumId: String!) { sendToReviewDistributionAlbum(albumId: \$albumId) { __typename ...DistributionAlbumFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment DistributionStoreFragment on Dsp { id displayName icon { __typename ...ArtworkFragment } available instrumentalOnly streamOnly type enabled }  fragment DistributionContributorRoleFragment on ContributorRole { id name }  fragment DistributionCollaboratorFragment on DistributionAdditionalArtist { name contributorRole { __typename ...DistributionContributorRoleFragment } primary }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment DistributionAudioLocaleFragment on AudioLocale { id name }  fragment DistributionTrackFragment on DistributionTrack { id albumId additionalArtists { __typename ...DistributionCollaboratorFragment } additionalFeaturingArtists { __typename ...DistributionCollaboratorFragment } collaborations { __typename ...CollaborationFragment } title status composer created file { __typename ...AudioFragment } price composer isrc instrumental explicit coverSong noDownloadRights locale { __typename ...DistributionAudioLocaleFragment } monetize }  fragment DistributionStatusFragment on DistributionStatus { albumId dsp { __typename ...DistributionStoreFragment } dspName status requestType errorMessage }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment DistributionAlbumFragment on DistributionAlbum { id error availableDsps { __typename ...DistributionStoreFragment } additionalFeaturingArtists { __typename ...DistributionCollaboratorFragment } tracks { __typename ...DistributionTrackFragment } distributionStatusList { __typename ...DistributionStatusFragment } partner status title created releaseDate preorderReleaseDate albumGenre albumSubGenre language cline pline upc explicit cover { __typename ...ArtworkFragment } profile { __typename ...ProfileFragment } }"

    /**
     * Returned by name(). It matches the operation name written after the word mutation in the
     * document.
     */
    const val OPERATION_NAME: String = "SendToReviewDistributionAlbum"
  }
}
