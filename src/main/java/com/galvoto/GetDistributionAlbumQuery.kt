/*
 * Describes a GraphQL query that fetches one distribution album, found by its id under the
 * member's artist, and tells the Apollo runtime how to send the query and read the reply. The
 * query object carries the single id variable. serializeVariables writes that variable into the
 * request, and adapter() parses the response JSON into the nested Data, Member, Artist and Album
 * classes. rootField links the response to the selection tree in
 * GetDistributionAlbumQuerySelections. The companion holds the operation id, the operation name
 * and the full query text.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetDistributionAlbumQuery_ResponseAdapter
import com.galvoto.adapter.GetDistributionAlbumQuery_VariablesAdapter
import com.galvoto.fragment.DistributionAlbumFragment
import com.galvoto.selections.GetDistributionAlbumQuerySelections

/**
 * The id is sent as the $id variable, which the document declares as String! and passes to album
 * as albumId, so it must be a non-null album id.
 */
data class GetDistributionAlbumQuery(
  val id: String,
) : Query<GetDistributionAlbumQuery.Data> {
  /**
   * Returns the fixed hash constant rather than deriving one, so it must be kept in step with
   * OPERATION_DOCUMENT whenever the query text changes.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes this object's fields as a JSON object, and the key it writes has
   * to match the document's $id variable name.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetDistributionAlbumQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() turns the field-by-field Data adapter into one that reads and writes a whole JSON object
   * for the response's data member.
   */
  override fun adapter(): Adapter<Data> = GetDistributionAlbumQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named data of the schema's Query type, with the selections this operation
   * requested, so the runtime can walk the response field by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
    .selections(GetDistributionAlbumQuerySelections.__root)
    .build()

  /**
   * Every level from member down to album is nullable, so callers reach the album with a chain
   * such as data.member?.artist?.album and must handle null at each step.
   */
  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val artist: Artist?,
  )

  data class Artist(
    val album: Album?,
  )

  /**
   * The album's own JSON object holds both __typename and the fragment's fields, because a
   * fragment spread adds no nesting. The adapter reads distributionAlbumFragment from that same
   * object.
   */
  data class Album(
    val __typename: String,
    val distributionAlbumFragment: DistributionAlbumFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "0f6c81b45b50b0d448e2d7c3eca9a24df82b14534317b0fdf11f54fe48fbb954"

    const val OPERATION_NAME: String = "GetDistributionAlbum"

    /**
     * ${'$'} emits a literal dollar sign, so Kotlin does not treat $id as a string template. Every
     * fragment that is spread, directly or through another fragment, must be defined in this text,
     * because GraphQL rejects a document that spreads an undefined fragment. Adding a field here
     * also requires matching changes to the adapters and selections.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetDistributionAlbum(${'$'}id: String!) { member { artist { album(albumId: ${'$'}id) { __typename ...DistributionAlbumFragment } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment DistributionStoreFragment on Dsp { id displayName icon { __typename ...ArtworkFragment } available instrumentalOnly streamOnly type enabled }  fragment DistributionContributorRoleFragment on ContributorRole { id name }  fragment DistributionCollaboratorFragment on DistributionAdditionalArtist { name contributorRole { __typename ...DistributionContributorRoleFragment } primary }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment DistributionAudioLocaleFragment on AudioLocale { id name }  fragment DistributionTrackFragment on DistributionTrack { id albumId additionalArtists { __typename ...DistributionCollaboratorFragment } additionalFeaturingArtists { __typename ...DistributionCollaboratorFragment } collaborations { __typename ...CollaborationFragment } title status composer created file { __typename ...AudioFragment } price composer isrc instrumental explicit coverSong noDownloadRights locale { __typename ...DistributionAudioLocaleFragment } monetize }  fragment DistributionStatusFragment on DistributionStatus { albumId dsp { __typename ...DistributionStoreFragment } dspName status requestType errorMessage }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment DistributionAlbumFragment on DistributionAlbum { id error availableDsps { __typename ...DistributionStoreFragment } additionalFeaturingArtists { __typename ...DistributionCollaboratorFragment } tracks { __typename ...DistributionTrackFragment } distributionStatusList { __typename ...DistributionStatusFragment } partner status title created releaseDate preorderReleaseDate albumGenre albumSubGenre language cline pline upc explicit cover { __typename ...ArtworkFragment } profile { __typename ...ProfileFragment } }"
  }
}
