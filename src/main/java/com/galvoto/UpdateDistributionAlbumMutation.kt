/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime. It carries an album id and an
 * album input as its variables. The runtime calls serializeVariables to write them as JSON and
 * sends either the document text or the operation id. It then uses adapter() to read the
 * response's data object into Data, while rootField() gives it the matching selection tree under
 * the schema's root Mutation type. Instances are immutable data classes and share no state, so two
 * instances built from equal arguments are equal.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.UpdateDistributionAlbumMutation_ResponseAdapter
import com.galvoto.adapter.UpdateDistributionAlbumMutation_VariablesAdapter
import com.galvoto.fragment.DistributionAlbumFragment
import com.galvoto.selections.UpdateDistributionAlbumMutationSelections
import com.galvoto.type.DistributionAlbumInput

/**
 * Both constructor values fill the non-null $albumId and $album variables declared in
 * OPERATION_DOCUMENT, so neither can be omitted, and data-class equality and hashing cover exactly
 * these two values.
 */
data class UpdateDistributionAlbumMutation(
  val albumId: kotlin.String,
  val album: DistributionAlbumInput,
) : Mutation<UpdateDistributionAlbumMutation.Data> {
  /**
   * Returns the companion constant. The runtime can send this id in place of the full document, so
   * it has to stay paired with OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes albumId and album under the
   * variable names used in the document; customScalarAdapters is passed along for any custom
   * scalars inside DistributionAlbumInput.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UpdateDistributionAlbumMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)


  /**
   * obj() wraps the generated Data adapter as an object adapter, so the response's data object is
   * parsed field by field into Data; the field names it reads must match those selected in the
   * document.
   */
  override fun adapter(): Adapter<Data> = UpdateDistributionAlbumMutation_ResponseAdapter.Data.obj()

  /**
   * Builds a field named data of the root Mutation type whose children come from the generated
   * __root selections; this tree mirrors the document and is what the runtime walks when it stores
   * the result in a normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvoto.type.Mutation.type
      ).selections(UpdateDistributionAlbumMutationSelections.__root).build()

  /**
   * updateDistributionAlbum is nullable, matching the schema field, so callers must handle null
   * before reaching the album fragment.
   */
  data class Data(
    val updateDistributionAlbum: UpdateDistributionAlbum?,
  ) : Mutation.Data

  /**
   * The document always selects __typename next to the fragment spread, and the album's fields are
   * reached through distributionAlbumFragment rather than being copied onto this class.
   */
  data class UpdateDistributionAlbum(
    val __typename: kotlin.String,
    val distributionAlbumFragment: DistributionAlbumFragment,
  )

  companion object {
    /**
     * Fixed string returned by id(); nothing in this class computes or checks it at runtime.
     */
    const val OPERATION_ID: String =
        "8d5f3acbdc41361c1ca4a7952c974c063d9ee979753bc9c2060138da2f756af2"

    /**
     * The text is the operation followed by every fragment it reaches, directly or through
     * nesting. For example, DistributionAlbumFragment spreads DistributionTrackFragment, which in
     * turn spreads CollaborationFragment and AudioFragment. Each of these definitions must stay in
     * the string, since GraphQL rejects a spread of an undefined fragment.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateDistributionAlbum(\$albumId: String!, \$album: DistributionAlbumInput!) { updateDistributionAlbum(albumId: \$albumId, album: \$album) { __typename ...DistributionAlbumFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment DistributionStoreFragment on Dsp { id displayName icon { __typename ...ArtworkFragment } available instrumentalOnly streamOnly type enabled }  fragment DistributionContributorRoleFragment on ContributorRole { id name }  fragment DistributionCollaboratorFragment on DistributionAdditionalArtist { name contributorRole { __typename ...DistributionContributorRoleFragment } primary }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment DistributionAudioLocaleFragment on AudioLocale { id name }  fragment DistributionTrackFragment on DistributionTrack { id albumId additionalArtists { __typename ...DistributionCollaboratorFragment } additionalFeaturingArtists { __typename ...DistributionCollaboratorFragment } collaborations { __typename ...CollaborationFragment } title status composer created file { __typename ...AudioFragment } price composer isrc instrumental explicit coverSong noDownloadRights locale { __typename ...DistributionAudioLocaleFragment } monetize }  fragment DistributionStatusFragment on DistributionStatus { albumId dsp { __typename ...DistributionStoreFragment } dspName status requestType errorMessage }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment DistributionAlbumFragment on DistributionAlbum { id error availableDsps { __typename ...DistributionStoreFragment } additionalFeaturingArtists { __typename ...DistributionCollaboratorFragment } tracks { __typename ...DistributionTrackFragment } distributionStatusList { __typename ...DistributionStatusFragment } partner status title created releaseDate preorderReleaseDate albumGenre albumSubGenre language cline pline upc explicit cover { __typename ...ArtworkFragment } profile { __typename ...ProfileFragment } }"

    /**
     * Returned by name(); it equals the operation name written after the mutation keyword in the
     * document.
     */
    const val OPERATION_NAME: String = "UpdateDistributionAlbum"
  }
}
