/*
 * Defines a GraphQL query that fetches one page of an album's assets, using the album id, page
 * number, page size and filters as its variables. Apollo calls serializeVariables to write these
 * four values, sends the text from document(), and decodes the reply with the adapter from
 * adapter() into Data, then Album, then Assets. Album and its assets may be null, while the page
 * itself arrives through the PageAlbumAssetListFragment inside Assets. The companion holds the
 * identifier, name and query text, which every instance shares.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetAlbumDetailsTracksQuery_ResponseAdapter
import com.galvoto.adapter.GetAlbumDetailsTracksQuery_VariablesAdapter
import com.galvoto.fragment.PageAlbumAssetListFragment
import com.galvoto.selections.GetAlbumDetailsTracksQuerySelections

/**
 * Each property matches one of $albumID, $page, $size and $filters in OPERATION_DOCUMENT. The
 * document declares filters as Map_String_StringScalar!, but here it is typed Any, so its JSON
 * form depends on how the variables adapter writes it.
 */
data class GetAlbumDetailsTracksQuery(
  public val albumID: String,
  public val page: Int,
  public val size: Int,
  public val filters: Any,
) : Query<GetAlbumDetailsTracksQuery.Data> {
  /**
   * id(), document() and name() return companion constants, so every instance reports the same
   * operation whatever its variables hold.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // Passes this to the variables adapter so it can read all four properties, and forwards
    // customScalarAdapters for the scalar-typed filters.
    GetAlbumDetailsTracksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so it reads a JSON object into Data.
   */
  public override fun adapter(): Adapter<Data> =
      GetAlbumDetailsTracksQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the reply root as a field named "data" of the schema's Query type, with the
   * selection tree from GetAlbumDetailsTracksQuerySelections.__root, which Apollo uses when
   * normalizing the response.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type =
        com.galvoto.type.Query.type,
  ).selections(GetAlbumDetailsTracksQuerySelections.__root).build()

  /**
   * album is null when the reply has no album for albumID.
   */
  public data class Data(
    public val album: Album?,
  ) : Query.Data

  public data class Album(
    public val assets: Assets?,
  )

  /**
   * __typename is requested beside the fragment spread, and the page fields such as first, last,
   * number, totalPages and content arrive through pageAlbumAssetListFragment.
   */
  public data class Assets(
    public val __typename: String,
    public val pageAlbumAssetListFragment: PageAlbumAssetListFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "00b2b789f3f1315fd75f4eafa506c184290d91e5cfdcf3a2a709ed4e6411e9a7"

    /**
     * Matches the operation name written in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "GetAlbumDetailsTracks"

    /**
     * Returns the query followed by every fragment it spreads, down to PageAlbumAssetListFragment.
     * Field names and aliases such as small, medium and large must stay in step with the
     * selections and adapters, which decode the reply by these names.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query GetAlbumDetailsTracks(\$albumID: String!, \$page: Int!, \$size: Int!, \$filters: Map_String_StringScalar!) { album(id: \$albumID) { assets(size: \$size, page: \$page, filters: \$filters) { __typename ...PageAlbumAssetListFragment } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment ActiveCollaborationFragment on Collaboration { collaboratorId confirmation created guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } v2Id }  fragment TrackFragment on Track { artwork { __typename ...ArtworkFragment } bundle { hls { duration } } v2Id id title price profile { __typename ...ProfileFragment } description category featured activities { __typename ...ActivitiesFragment } releaseDate metadata { __typename ...MetadataFragment } shareUrl streamUrl visibility activeCollaborations { __typename ...ActiveCollaborationFragment } socialInteractions(actions: [LIKE,REPOST,FOLLOW]) }  fragment AlbumAssetListFragment on AlbumAsset { track { __typename ...TrackFragment } }  fragment PageAlbumAssetListFragment on Page_AlbumAsset { first last number numberOfElements size totalElements totalPages content { __typename ...AlbumAssetListFragment } }"
  }
}
