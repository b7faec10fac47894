/*
 * Defines a GraphQL query that fetches one distribution album by id from the member's artist,
 * along with the typed result it is parsed into. The Apollo client sends the text from document()
 * under name(), writes the single id variable through the variables adapter, and parses the JSON
 * reply with the response adapter into the Data, Member, Artist and Album chain. Member, artist
 * and album are each nullable, so callers must check every level before they can reach the album
 * details.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetDetailsDistributionAlbumQuery_ResponseAdapter
import com.galvoto.adapter.GetDetailsDistributionAlbumQuery_VariablesAdapter
import com.galvoto.fragment.DetailsDistributionAlbumFragment
import com.galvoto.selections.GetDetailsDistributionAlbumQuerySelections

/**
 * As a data class, two queries with equal id strings are equal and hash alike, so the client
 * treats them as the same operation.
 */
data class GetDetailsDistributionAlbumQuery(
  val id: String,
) : Query<GetDetailsDistributionAlbumQuery.Data> {
  /**
   * Returns the companion's fixed identifier, so every instance returns the same id whichever
   * album it asks for.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The adapter writes this instance's id, which the document binds to $id and passes on as
   * albumId.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetDetailsDistributionAlbumQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated object adapter, so the reply's data object is read into Data.
   */
  override fun adapter(): Adapter<Data> =
      GetDetailsDistributionAlbumQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named data of the schema's Query type, with the
   * generated selections as its children; this tree has to agree with the fields that the document
   * requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Query.type
  ).selections(GetDetailsDistributionAlbumQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "0942105c979c8018b366e741c15240847740c39201856e971ad1df5807e353b5"

    // The query spreads DetailsDistributionAlbumFragment, which in turn spreads nested fragments,
    // so every fragment it reaches is defined in this same string; GraphQL rejects a document that
    // uses an undefined fragment, so removing any definition here breaks the request.
    val OPERATION_DOCUMENT: String
      get() = "query GetDetailsDistributionAlbum(\$id: String!) { member { artist { album(albumId: \$id) { __typename ...DetailsDistributionAlbumFragment } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment DistributionStoreFragment on Dsp { id displayName icon { __typename ...ArtworkFragment } available instrumentalOnly streamOnly type enabled }  fragment DistributionStatusFragment on DistributionStatus { albumId dsp { __typename ...DistributionStoreFragment } dspName status requestType errorMessage }  fragment DistributionContributorRoleFragment on ContributorRole { id name }  fragment DistributionCollaboratorFragment on DistributionAdditionalArtist { name contributorRole { __typename ...DistributionContributorRoleFragment } primary }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment DistributionAudioLocaleFragment on AudioLocale { id name }  fragment DistributionTrackFragment on DistributionTrack { id albumId additionalArtists { __typename ...DistributionCollaboratorFragment } additionalFeaturingArtists { __typename ...DistributionCollaboratorFragment } collaborations { __typename ...CollaborationFragment } title status composer created file { __typename ...AudioFragment } price composer isrc instrumental explicit coverSong noDownloadRights locale { __typename ...DistributionAudioLocaleFragment } monetize }  fragment DetailsDistributionAlbumFragment on DistributionAlbum { id error title status created releaseDate partner cover { __typename ...ArtworkFragment } distributionStatusList { __typename ...DistributionStatusFragment } availableDsps { __typename ...DistributionStoreFragment } tracks { __typename ...DistributionTrackFragment } }"

    // Must match the name written after "query" in the document.
    const val OPERATION_NAME: String = "GetDetailsDistributionAlbum"
  }

  /**
   * Top-level result; member is null when the reply carries no member object.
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
   * Pairs the album's __typename with the fields read through the fragment, so album details are
   * reached through detailsDistributionAlbumFragment and not directly on this class.
   */
  data class Album(
    val __typename: String,
    val detailsDistributionAlbumFragment: DetailsDistributionAlbumFragment,
  )
}
