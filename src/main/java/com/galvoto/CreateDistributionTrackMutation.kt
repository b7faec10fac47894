/*
 * Describes one GraphQL mutation for the Apollo client that takes an album id and a track input
 * and adds that track to the album, asking for the whole album back through
 * DistributionAlbumFragment. To build the request, the client reads id(), document() and name(),
 * and serializeVariables writes albumId and track through the generated variables adapter.
 * adapter() parses the reply into Data, and rootField() describes the same response shape. Data
 * keeps addDistributionTrack nullable, so callers must handle a null result field as well as a
 * populated album.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.CreateDistributionTrackMutation_ResponseAdapter
import com.galvoto.adapter.CreateDistributionTrackMutation_VariablesAdapter
import com.galvoto.fragment.DistributionAlbumFragment
import com.galvoto.selections.CreateDistributionTrackMutationSelections
import com.galvoto.type.DistributionTrackInput

/**
 * As a data class, two instances with equal albumId and track are equal and hash alike; both
 * properties are non-null, matching the String! and DistributionTrackInput! declarations in the
 * document.
 */
data class CreateDistributionTrackMutation(
  val albumId: String,
  val track: DistributionTrackInput,
) : Mutation<CreateDistributionTrackMutation.Data> {
  /**
   * Returns the same constant for every instance, because the variables travel separately from the
   * operation text and do not change its identity.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The adapter reads albumId and track from this instance and writes them under those names,
   * which must match the $albumId and $track variables declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateDistributionTrackMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated field adapter so that Data is read and written as one JSON object;
   * the fragment fields nested under addDistributionTrack are parsed by the adapters that
   * CreateDistributionTrackMutation_ResponseAdapter delegates to.
   */
  override fun adapter(): Adapter<Data> = CreateDistributionTrackMutation_ResponseAdapter.Data.obj<Data>() 

  /**
   * Builds a compiled field tree rooted at a field named data of the schema's Mutation type,
   * carrying the generated selections, so code that walks the response by field sees the same
   * shape that adapter() parses.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(CreateDistributionTrackMutationSelections.__root).build()

  /**
   * addDistributionTrack is nullable here, as in the document, so a response whose field is null
   * still parses into a Data instance.
   */
  data class Data(
    val addDistributionTrack: AddDistributionTrack?,
  ) : Mutation.Data

  /**
   * __typename is selected before the fragment spread, and the album's fields are grouped under
   * distributionAlbumFragment instead of being copied onto this class.
   */
  data class AddDistributionTrack(
    val __typename: String,
    val distributionAlbumFragment: DistributionAlbumFragment,
  )

  companion object {
    /**
     * Returned unchanged by id() for every instance of this mutation.
     */
    const val OPERATION_ID: String =
        "f69ad45feb4893f9f23cb92327a85965c191812cb310d1bc65bd75393a66a749"

    /**
     * Holds the mutation followed by each fragment it spreads, directly or through other
     * fragments, so the text sent to the server is self-contained; ${'$'} puts a literal dollar
     * sign into the string, so $albumId and $track reach the server as GraphQL variables instead
     * of being read as Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String =
        "mutation CreateDistributionTrack(${'$'}albumId: String!, ${'$'}track: DistributionTrackInput!) { addDistributionTrack(albumId: ${'$'}albumId, track: ${'$'}track) { __typename ...DistributionAlbumFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment DistributionStoreFragment on Dsp { id displayName icon { __typename ...ArtworkFragment } available instrumentalOnly streamOnly type enabled }  fragment DistributionContributorRoleFragment on ContributorRole { id name }  fragment DistributionCollaboratorFragment on DistributionAdditionalArtist { name contributorRole { __typename ...DistributionContributorRoleFragment } primary }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment DistributionAudioLocaleFragment on AudioLocale { id name }  fragment DistributionTrackFragment on DistributionTrack { id albumId additionalArtists { __typename ...DistributionCollaboratorFragment } additionalFeaturingArtists { __typename ...DistributionCollaboratorFragment } collaborations { __typename ...CollaborationFragment } title status composer created file { __typename ...AudioFragment } price composer isrc instrumental explicit coverSong noDownloadRights locale { __typename ...DistributionAudioLocaleFragment } monetize }  fragment DistributionStatusFragment on DistributionStatus { albumId dsp { __typename ...DistributionStoreFragment } dspName status requestType errorMessage }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment DistributionAlbumFragment on DistributionAlbum { id error availableDsps { __typename ...DistributionStoreFragment } additionalFeaturingArtists { __typename ...DistributionCollaboratorFragment } tracks { __typename ...DistributionTrackFragment } distributionStatusList { __typename ...DistributionStatusFragment } partner status title created releaseDate preorderReleaseDate albumGenre albumSubGenre language cline pline upc explicit cover { __typename ...ArtworkFragment } profile { __typename ...ProfileFragment } }"

    /**
     * Matches the operation name CreateDistributionTrack written in OPERATION_DOCUMENT, and name()
     * returns it.
     */
    const val OPERATION_NAME: String = "CreateDistributionTrack"
  }
}
