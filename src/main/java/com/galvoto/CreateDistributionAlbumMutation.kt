/*
 * Defines one GraphQL mutation that sends a DistributionAlbumInput as the $album variable and
 * reads back the album that the server creates. The Apollo runtime takes the request text from
 * document(), or its identifier from id(). It writes the album argument through serializeVariables
 * and parses the JSON reply into Data with the adapter from adapter(). rootField() describes the
 * same reply as a compiled selection tree rooted at the schema's Mutation type. The reply holds
 * one nullable addDistributionAlbum object, which carries the full DistributionAlbumFragment field
 * set.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.CreateDistributionAlbumMutation_ResponseAdapter
import com.galvoto.adapter.CreateDistributionAlbumMutation_VariablesAdapter
import com.galvoto.fragment.DistributionAlbumFragment
import com.galvoto.selections.CreateDistributionAlbumMutationSelections
import com.galvoto.type.DistributionAlbumInput

/**
 * The album input is the only variable, so two instances built from equal inputs are equal data
 * classes and serialize to the same variables JSON.
 */
data class CreateDistributionAlbumMutation(
  val album: DistributionAlbumInput,
) : Mutation<CreateDistributionAlbumMutation.Data> {
  /**
   * Returns the fixed OPERATION_ID, whatever album was passed, so every instance of this mutation
   * reports the same identifier.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which reads the album property of this instance.
   * customScalarAdapters is passed through so that any custom scalar inside the input is encoded
   * the way the client is configured.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      CreateDistributionAlbumMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter as an object adapter, so the response's data object is
   * read field by field into the Data class below.
   */
  override fun adapter(): Adapter<Data> = CreateDistributionAlbumMutation_ResponseAdapter.Data.obj()

  /**
   * The field is named "data" and typed as the schema's Mutation type, and its selections come
   * from the generated __root list. That list and OPERATION_DOCUMENT describe the same fields, so
   * a change to one without the other leaves the parsed tree and the request out of step.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(CreateDistributionAlbumMutationSelections.__root).build()

  /**
   * addDistributionAlbum is nullable, so a null value for that field in the reply parses as null
   * instead of failing.
   */
  data class Data(
    val addDistributionAlbum: AddDistributionAlbum?,
  ) : Mutation.Data

  /**
   * __typename holds the concrete type name the server returned, because the document asks for it
   * before the fragment spread. The fragment's fields are kept together in one
   * DistributionAlbumFragment value instead of being flattened into this class.
   */
  data class AddDistributionAlbum(
    val __typename: String,
    val distributionAlbumFragment: DistributionAlbumFragment,
  )

  companion object {
    /**
     * A fixed identifier returned by id(). It is stored apart from the document text, so editing
     * OPERATION_DOCUMENT does not change it.
     */
    const val OPERATION_ID: String =
        "364d4ff1d0f0aea03edb925475af1c8155962415a6d2f39dea1c7fe4209bb6bf"

    const val OPERATION_NAME: String = "CreateDistributionAlbum"

    /**
     * Declared as val, not const, and $album is escaped so that Kotlin keeps it as literal text
     * instead of a string template. The text defines every fragment that DistributionAlbumFragment
     * reaches, directly or through other fragments, because GraphQL requires each spread fragment
     * to be defined in the same document. Aliases let ArtworkFragment ask for fitInUrl several
     * times: 240×240, 400×400, 800×800, 1200×1200, and a width of 1200 alone.
     */
    val OPERATION_DOCUMENT: String = "mutation CreateDistributionAlbum(\$album: DistributionAlbumInput!) { addDistributionAlbum(album: \$album) { __typename ...DistributionAlbumFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment DistributionStoreFragment on Dsp { id displayName icon { __typename ...ArtworkFragment } available instrumentalOnly streamOnly type enabled }  fragment DistributionContributorRoleFragment on ContributorRole { id name }  fragment DistributionCollaboratorFragment on DistributionAdditionalArtist { name contributorRole { __typename ...DistributionContributorRoleFragment } primary }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment DistributionAudioLocaleFragment on AudioLocale { id name }  fragment DistributionTrackFragment on DistributionTrack { id albumId additionalArtists { __typename ...DistributionCollaboratorFragment } additionalFeaturingArtists { __typename ...DistributionCollaboratorFragment } collaborations { __typename ...CollaborationFragment } title status composer created file { __typename ...AudioFragment } price composer isrc instrumental explicit coverSong noDownloadRights locale { __typename ...DistributionAudioLocaleFragment } monetize }  fragment DistributionStatusFragment on DistributionStatus { albumId dsp { __typename ...DistributionStoreFragment } dspName status requestType errorMessage }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment DistributionAlbumFragment on DistributionAlbum { id error availableDsps { __typename ...DistributionStoreFragment } additionalFeaturingArtists { __typename ...DistributionCollaboratorFragment } tracks { __typename ...DistributionTrackFragment } distributionStatusList { __typename ...DistributionStatusFragment } partner status title created releaseDate preorderReleaseDate albumGenre albumSubGenre language cline pline upc explicit cover { __typename ...ArtworkFragment } profile { __typename ...ProfileFragment } }"
  }
}
