/*
 * Describes one GraphQL query that fetches the tracks of a single album of the current member's
 * artist, selected by the id passed in. Apollo's runtime sends the operation name, document text
 * and id taken from the companion constants. It writes the id variable through the generated
 * variables adapter and reads the JSON reply into the nested Data, Member, Artist, Album and Track
 * classes through the response adapter. rootField describes the same shape through the compiled
 * selections under the root Query type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetDistributionAlbumTracksQuery_ResponseAdapter
import com.galvoto.adapter.GetDistributionAlbumTracksQuery_VariablesAdapter
import com.galvoto.fragment.DistributionTrackFragment

@Suppress("ClassName", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName")
data class GetDistributionAlbumTracksQuery(
  val id: String
) : Query<GetDistributionAlbumTracksQuery.Data> {

  /**
   * Returns the companion constant, so every instance gives the same operation id whatever its id
   * variable is.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The text holds every fragment reached from DistributionTrackFragment, because GraphQL rejects
   * a document that spreads a fragment it does not define.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The id property is the query's only variable; the document binds $id to album(albumId:), so
   * this id picks the album rather than a track or member.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetDistributionAlbumTracksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads a JSON object, and parsing follows the
   * nesting member, artist, album, tracks.
   */
  override fun adapter(): Adapter<Data> = GetDistributionAlbumTracksQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named data on the schema's Query type and attaches the generated
   * selection tree, so the runtime sees which fields sit under the response root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Query.type)
      .selections(com.galvoto.selections.GetDistributionAlbumTracksQuerySelections.__root)
      .build()

  /**
   * Every level from member down is nullable, so a reader must handle null at member, artist,
   * album, the tracks list and each list element; for example, a member with no artist parses to
   * Data(Member(null)).
   */
  data class Data(
    val member: Member?
  ) : Query.Data

  data class Member(
    val artist: Artist?
  )

  data class Artist(
    val album: Album?
  )

  data class Album(
    val tracks: List<Track?>?
  )

  /**
   * Keeps the concrete type name next to the DistributionTrackFragment fields, which are held as a
   * separate object, matching the fragment spread under tracks in the document.
   */
  data class Track(
    val __typename: String,
    val distributionTrackFragment: DistributionTrackFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "0c523cf259a72f13527b27c065b26563c861676a56492f051224d18253865c07"

    const val OPERATION_NAME: String = "GetDistributionAlbumTracks"

    /**
     * Each ${'$'} yields a literal dollar sign, because a bare $ in a Kotlin string starts a
     * template; the resulting text declares $id as a non-null String.
     */
    val OPERATION_DOCUMENT: String =
        "query GetDistributionAlbumTracks(${'$'}id: String!) { member { artist { album(albumId: ${'$'}id) { tracks { __typename ...DistributionTrackFragment } } } } }  fragment DistributionContributorRoleFragment on ContributorRole { id name }  fragment DistributionCollaboratorFragment on DistributionAdditionalArtist { name contributorRole { __typename ...DistributionContributorRoleFragment } primary }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment DistributionAudioLocaleFragment on AudioLocale { id name }  fragment DistributionTrackFragment on DistributionTrack { id albumId additionalArtists { __typename ...DistributionCollaboratorFragment } additionalFeaturingArtists { __typename ...DistributionCollaboratorFragment } collaborations { __typename ...CollaborationFragment } title status composer created file { __typename ...AudioFragment } price composer isrc instrumental explicit coverSong noDownloadRights locale { __typename ...DistributionAudioLocaleFragment } monetize }"
  }
}
