/*
 * Defines a GraphQL mutation that asks the server to refresh one distribution album by id and
 * return the album's full details. An instance holds only the albumId variable. The Apollo runtime
 * reads id, name and document to build the request, and calls serializeVariables to write the
 * variables JSON. It then uses adapter to parse the reply into Data, whose single nullable field
 * wraps the album's __typename and a DetailsDistributionAlbumFragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.UpdateRefreshDistributionAlbumMutation_ResponseAdapter
import com.galvoto.adapter.UpdateRefreshDistributionAlbumMutation_VariablesAdapter
import com.galvoto.fragment.DetailsDistributionAlbumFragment
import com.galvoto.selections.UpdateRefreshDistributionAlbumMutationSelections

/**
 * albumId is a non-null String because the document declares $albumId as String!. Because this is
 * a data class, two instances with the same albumId compare equal.
 */
data class UpdateRefreshDistributionAlbumMutation(
  val albumId: String
) : Mutation<UpdateRefreshDistributionAlbumMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes this instance's albumId under the
   * variable name the document uses.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    UpdateRefreshDistributionAlbumMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  /**
   * Wraps the generated Data adapter with obj(false), so the response object is read in stream
   * order instead of being buffered first.
   */
  override fun adapter(): Adapter<Data> =
      UpdateRefreshDistributionAlbumMutation_ResponseAdapter.Data.obj(false)

  /**
   * Pairs the root "data" field of the schema's Mutation type with the generated selection tree.
   * This gives a field-by-field description of the response that mirrors OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(UpdateRefreshDistributionAlbumMutationSelections.__root).build()

  /**
   * refreshDistributionAlbum is nullable, so a response carrying null for that field parses to
   * Data(null) rather than failing.
   */
  data class Data(
    val refreshDistributionAlbum: RefreshDistributionAlbum?
  ) : Mutation.Data

  /**
   * The document requests __typename next to the fragment spread. The fragment's fields are parsed
   * into detailsDistributionAlbumFragment instead of being flattened onto this class.
   */
  data class RefreshDistributionAlbum(
    val __typename: String,
    val detailsDistributionAlbumFragment: DetailsDistributionAlbumFragment
  )

  companion object {
    /**
     * Fixed identifier returned by id() for this operation.
     */
    const val OPERATION_ID: String =
        "d5116b2b6a3a771e2f752fc072692b7ec339c9111512a7392037cbf8c4dea1b8"

    /**
     * Holds the mutation followed by every fragment it reaches, directly or through nested spreads
     * such as ArtworkFragment inside DistributionStoreFragment, because each spread fragment must
     * be defined in the same document. The \$ escapes stop Kotlin from treating $albumId as string
     * interpolation.
     */
    val OPERATION_DOCUMENT: String =
        "mutation UpdateRefreshDistributionAlbum(\$albumId: String!) { refreshDistributionAlbum(albumId: \$albumId) { __typename ...DetailsDistributionAlbumFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment DistributionStoreFragment on Dsp { id displayName icon { __typename ...ArtworkFragment } available instrumentalOnly streamOnly type enabled }  fragment DistributionStatusFragment on DistributionStatus { albumId dsp { __typename ...DistributionStoreFragment } dspName status requestType errorMessage }  fragment DistributionContributorRoleFragment on ContributorRole { id name }  fragment DistributionCollaboratorFragment on DistributionAdditionalArtist { name contributorRole { __typename ...DistributionContributorRoleFragment } primary }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment DistributionAudioLocaleFragment on AudioLocale { id name }  fragment DistributionTrackFragment on DistributionTrack { id albumId additionalArtists { __typename ...DistributionCollaboratorFragment } additionalFeaturingArtists { __typename ...DistributionCollaboratorFragment } collaborations { __typename ...CollaborationFragment } title status composer created file { __typename ...AudioFragment } price composer isrc instrumental explicit coverSong noDownloadRights locale { __typename ...DistributionAudioLocaleFragment } monetize }  fragment DetailsDistributionAlbumFragment on DistributionAlbum { id error title status created releaseDate partner cover { __typename ...ArtworkFragment } distributionStatusList { __typename ...DistributionStatusFragment } availableDsps { __typename ...DistributionStoreFragment } tracks { __typename ...DistributionTrackFragment } }"

    /**
     * Must match the operation name written in OPERATION_DOCUMENT, because name() reports it for
     * this request.
     */
    const val OPERATION_NAME: String = "UpdateRefreshDistributionAlbum"
  }
}
