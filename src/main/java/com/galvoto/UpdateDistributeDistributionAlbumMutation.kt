/*
 * Defines one Apollo Kotlin GraphQL mutation that sends an album id and a list of store ids, and
 * gets back the album's full details. serializeVariables writes albumId and dsps through the
 * generated variables adapter. adapter() reads the reply into Data, whose one field pairs
 * __typename with a DetailsDistributionAlbumFragment. id(), document() and name() return the
 * companion constants. rootField() gives the selection tree under a field named data. The document
 * string has to define every fragment that this fragment spread reaches, directly or through other
 * fragments.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.UpdateDistributeDistributionAlbumMutation_ResponseAdapter
import com.galvoto.adapter.UpdateDistributeDistributionAlbumMutation_VariablesAdapter
import com.galvoto.fragment.DetailsDistributionAlbumFragment
import com.galvoto.selections.UpdateDistributeDistributionAlbumMutationSelections

/**
 * dsps may not be null, but each entry may be, matching the [String]! type declared for the
 * variable in the document.
 */
data class UpdateDistributeDistributionAlbumMutation(
  val albumId: String,
  val dsps: List<String?>,
) : Mutation<UpdateDistributeDistributionAlbumMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    UpdateDistributeDistributionAlbumMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  /**
   * obj() wraps the generated response adapter so that it reads the enclosing JSON object and
   * returns Data.
   */
  override fun adapter(): Adapter<Data> =
      UpdateDistributeDistributionAlbumMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the generated selections at a field named data of the schema's Mutation type, matching
   * the shape that adapter() parses.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
    ).selections(UpdateDistributeDistributionAlbumMutationSelections.__root).build()
  }

  companion object {
    const val OPERATION_ID: String =
        "66d6c3fa074aea87a8f24537f1dd16a794e6b91ae690d11b11c545abc5837510"

    const val OPERATION_NAME: String = "UpdateDistributeDistributionAlbum"

    /**
     * The mutation selects __typename and the DetailsDistributionAlbumFragment spread. Every
     * fragment that spread reaches, such as artwork, stores, statuses, tracks, collaborations and
     * audio, is defined in this same string, because a GraphQL document must define each fragment
     * it uses. ArtworkFragment requests fitInUrl five times under the aliases small, medium,
     * large, extraLarge and keepAspectRatio. For example, small is 240 by 240 and extraLarge is
     * 1200 by 1200. The aliases keep the five results apart even though they come from one field.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateDistributeDistributionAlbum(${'$'}albumId: String!, ${'$'}dsps: [String]!) { distributeDistributionAlbum(albumId: ${'$'}albumId, dsps: ${'$'}dsps) { __typename ...DetailsDistributionAlbumFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment DistributionStoreFragment on Dsp { id displayName icon { __typename ...ArtworkFragment } available instrumentalOnly streamOnly type enabled }  fragment DistributionStatusFragment on DistributionStatus { albumId dsp { __typename ...DistributionStoreFragment } dspName status requestType errorMessage }  fragment DistributionContributorRoleFragment on ContributorRole { id name }  fragment DistributionCollaboratorFragment on DistributionAdditionalArtist { name contributorRole { __typename ...DistributionContributorRoleFragment } primary }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment DistributionAudioLocaleFragment on AudioLocale { id name }  fragment DistributionTrackFragment on DistributionTrack { id albumId additionalArtists { __typename ...DistributionCollaboratorFragment } additionalFeaturingArtists { __typename ...DistributionCollaboratorFragment } collaborations { __typename ...CollaborationFragment } title status composer created file { __typename ...AudioFragment } price composer isrc instrumental explicit coverSong noDownloadRights locale { __typename ...DistributionAudioLocaleFragment } monetize }  fragment DetailsDistributionAlbumFragment on DistributionAlbum { id error title status created releaseDate partner cover { __typename ...ArtworkFragment } distributionStatusList { __typename ...DistributionStatusFragment } availableDsps { __typename ...DistributionStoreFragment } tracks { __typename ...DistributionTrackFragment } }"
  }

  data class Data(
    @Deprecated(message =
        "Create new mutation that receives album and dsp list - sendToReviewDistributionAlbumDps")
    val distributeDistributionAlbum: DistributeDistributionAlbum?,
  ) : Mutation.Data

  /**
   * Holds the returned album as its __typename plus the parsed fragment. The album's fields are
   * read through detailsDistributionAlbumFragment, not directly on this class.
   */
  data class DistributeDistributionAlbum(
    val __typename: String,
    val detailsDistributionAlbumFragment: DetailsDistributionAlbumFragment,
  )
}
