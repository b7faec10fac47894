/*
 * Describes one GraphQL query that fetches a single album by id, for the Apollo Kotlin runtime.
 * The runtime reads the identifier, document text and name from the companion constants. It writes
 * the id variable through the variables adapter and parses the JSON reply through the response
 * adapter into Data, whose album wraps the fields selected by AlbumFragment. rootField gives the
 * compiled selection tree, so the runtime knows the reply's shape without parsing the document
 * text. Because this is a data class, two queries with the same id compare equal.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetPublishAlbumQuery_ResponseAdapter
import com.galvoto.adapter.GetPublishAlbumQuery_VariablesAdapter
import com.galvoto.fragment.AlbumFragment
import com.galvoto.selections.GetPublishAlbumQuerySelections

/**
 * The id is the only variable; it fills the non-null $id String! argument of the album field.
 */
data class GetPublishAlbumQuery(
  val id: String,
) : Query<GetPublishAlbumQuery.Data> {
  companion object {
    /**
     * id() returns this; Apollo can send it to identify the operation when persisted queries are
     * in use.
     */
    const val OPERATION_ID: String =
        "1eb36c379e016530b49ffdd28108ee82b76c98e92f7fc1979184f24a14b054ea"

    /**
     * This is a getter, so the string is rebuilt on each access rather than stored. ${'$'} emits a
     * literal dollar sign, because a bare $id would be Kotlin string interpolation. Every fragment
     * reached from AlbumFragment is defined in the same text, whether directly or through nested
     * spreads such as ProfileFragment into ArtworkFragment. A GraphQL server rejects a spread
     * whose fragment is not in the document.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getPublishAlbum(${'$'}id: String!) { album(id: ${'$'}id) { __typename ...AlbumFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment ActiveCollaborationFragment on Collaboration { collaboratorId confirmation created guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } v2Id }  fragment AlbumFragment on Album { title category created releaseDate description artwork { __typename ...ArtworkFragment } v2Id id price metadata { __typename ...MetadataFragment } profile { __typename ...ProfileFragment } activities { __typename ...ActivitiesFragment } featured activeCollaborations { __typename ...ActiveCollaborationFragment } socialInteractions(actions: [LIKE,REPOST,FOLLOW]) shareUrl }"

    /**
     * This must match the operation name inside the document, including its lowercase first
     * letter.
     */
    const val OPERATION_NAME: String = "getPublishAlbum"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPublishAlbumQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetPublishAlbumQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetPublishAlbumQuerySelections.__root).build()

  /**
   * album is nullable, so a reply with a null album still parses and callers must check it.
   */
  data class Data(
    val album: Album?,
  ) : Query.Data

  /**
   * Each spread in the document is preceded by __typename, and the fragment's fields are read from
   * the same JSON object as this wrapper.
   */
  data class Album(
    val __typename: String,
    val albumFragment: AlbumFragment,
  )
}
