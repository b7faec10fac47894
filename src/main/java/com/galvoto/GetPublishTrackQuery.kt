/*
 * Describes one GraphQL query that fetches a single track by id, using the same Apollo Query
 * contract as the album query. The runtime calls id, document and name for the request. It writes
 * the id variable through GetPublishTrackQuery_VariablesAdapter and decodes the reply with
 * GetPublishTrackQuery_ResponseAdapter into Data, whose track holds a TrackFragment. rootField
 * pairs the schema's Query root type with the generated selections, describing the reply's shape.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetPublishTrackQuery_ResponseAdapter
import com.galvoto.adapter.GetPublishTrackQuery_VariablesAdapter
import com.galvoto.fragment.TrackFragment
import com.galvoto.selections.GetPublishTrackQuerySelections

/**
 * The id is sent as the non-null $id String! argument of the track field, and it is the only state
 * an instance holds.
 */
data class GetPublishTrackQuery(
  val id: String,
) : Query<GetPublishTrackQuery.Data> {
  companion object {
    /**
     * id() returns this identifier; it is a fixed value that names the operation when the document
     * text is not sent.
     */
    const val OPERATION_ID: String =
        "8aeb4e5edd8d8fcf8682516ba648c87930943e901c20bc26c9113c63debee6b6"

    /**
     * The text is built on each read through this getter; ${'$'} yields the literal $ of the
     * GraphQL variable. Besides the fragments, TrackFragment selects bundle { hls { duration } }
     * inline. Every fragment it spreads, including those nested inside ProfileFragment and
     * ActiveCollaborationFragment, is defined here, because a GraphQL document must contain each
     * fragment it spreads.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetPublishTrack(${'$'}id: String!) { track(id: ${'$'}id) { __typename ...TrackFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment ActiveCollaborationFragment on Collaboration { collaboratorId confirmation created guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } v2Id }  fragment TrackFragment on Track { artwork { __typename ...ArtworkFragment } bundle { hls { duration } } v2Id id title price profile { __typename ...ProfileFragment } description category featured activities { __typename ...ActivitiesFragment } releaseDate metadata { __typename ...MetadataFragment } shareUrl streamUrl visibility activeCollaborations { __typename ...ActiveCollaborationFragment } socialInteractions(actions: [LIKE,REPOST,FOLLOW]) }"

    /**
     * This must equal the name after "query" in the document, capital G included.
     */
    const val OPERATION_NAME: String = "GetPublishTrack"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing of the variables object is delegated to the generated adapter, which receives this
   * instance so it can read id.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPublishTrackQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetPublishTrackQuery_ResponseAdapter.Data.obj()

  /**
   * The field is named "data" and typed as the schema root Query, so the selections describe the
   * whole reply object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetPublishTrackQuerySelections.__root).build()

  /**
   * track is nullable, so a null track in the reply parses without error and callers must handle
   * it.
   */
  data class Data(
    val track: Track?,
  ) : Query.Data

  /**
   * __typename comes from the __typename that precedes ...TrackFragment in the document, and
   * trackFragment is decoded from that same JSON object.
   */
  data class Track(
    val __typename: String,
    val trackFragment: TrackFragment,
  )
}
