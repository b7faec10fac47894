package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.DeleteDistributionTrackMutation_ResponseAdapter
import com.galvoto.adapter.DeleteDistributionTrackMutation_VariablesAdapter
import com.galvoto.fragment.DistributionAlbumFragment
import com.galvoto.selections.DeleteDistributionTrackMutationSelections

/**
 * Deletes one track by trackId. The response is read back as a whole DistributionAlbum through
 * DistributionAlbumFragment, so callers get the album state in the same round trip.
 */
data class DeleteDistributionTrackMutation(
  val trackId: String,
) : Mutation<DeleteDistributionTrackMutation.Data> {
  /**
   * When persisted queries are used, Apollo sends this id in place of the document. It must change
   * whenever OPERATION_DOCUMENT changes, or the server's stored text will not match what this
   * class parses.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes trackId as the $trackId variable. The document declares it String!, so the property is
   * non-null to match.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteDistributionTrackMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Field names and nesting read here must match the selection set in OPERATION_DOCUMENT.
   */
  override fun adapter(): Adapter<Data> = DeleteDistributionTrackMutation_ResponseAdapter.Data.obj()

  /**
   * The root is the "data" object of the Mutation type. The selections describe the same fields as
   * the document, so a cache can walk the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(DeleteDistributionTrackMutationSelections.__root)
    .build()

  /**
   * The field is nullable, so the server may return null instead of an album. Callers must handle
   * that case.
   */
  data class Data(
    val deleteDistributionTrack: DeleteDistributionTrack?,
  ) : Mutation.Data

  /**
   * __typename is requested beside every fragment spread in the document. The fragment property is
   * non-null, so every returned object is always read as a DistributionAlbumFragment.
   */
  data class DeleteDistributionTrack(
    val __typename: String,
    val distributionAlbumFragment: DistributionAlbumFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "f774c4a8a568faafa4a77ad79b8367927483f150fe69a3e9c5892d0eda748f6e"

    /**
     * Every fragment that DistributionAlbumFragment spreads, directly or nested, is inlined here.
     * Dropping one that is still spread makes the operation invalid. Changing fields here also
     * means updating the adapters, the selections and OPERATION_ID.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteDistributionTrack(\$trackId: String!) { deleteDistributionTrack(trackId: \$trackId) { __typename ...DistributionAlbumFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment DistributionStoreFragment on Dsp { id displayName icon { __typename ...ArtworkFragment } available instrumentalOnly streamOnly type enabled }  fragment DistributionContributorRoleFragment on ContributorRole { id name }  fragment DistributionCollaboratorFragment on DistributionAdditionalArtist { name contributorRole { __typename ...DistributionContributorRoleFragment } primary }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment DistributionAudioLocaleFragment on AudioLocale { id name }  fragment DistributionTrackFragment on DistributionTrack { id albumId additionalArtists { __typename ...DistributionCollaboratorFragment } additionalFeaturingArtists { __typename ...DistributionCollaboratorFragment } collaborations { __typename ...CollaborationFragment } title status composer created file { __typename ...AudioFragment } price composer isrc instrumental explicit coverSong noDownloadRights locale { __typename ...DistributionAudioLocaleFragment } monetize }  fragment DistributionStatusFragment on DistributionStatus { albumId dsp { __typename ...DistributionStoreFragment } dspName status requestType errorMessage }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment DistributionAlbumFragment on DistributionAlbum { id error availableDsps { __typename ...DistributionStoreFragment } additionalFeaturingArtists { __typename ...DistributionCollaboratorFragment } tracks { __typename ...DistributionTrackFragment } distributionStatusList { __typename ...DistributionStatusFragment } partner status title created releaseDate preorderReleaseDate albumGenre albumSubGenre language cline pline upc explicit cover { __typename ...ArtworkFragment } profile { __typename ...ProfileFragment } }"

    /**
     * Must equal the operation name in the document.
     */
    const val OPERATION_NAME: String = "DeleteDistributionTrack"
  }
}
