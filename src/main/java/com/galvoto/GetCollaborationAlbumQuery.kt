/*
 * Describes the GetCollaborationAlbum query, which fetches one album by a String id and reads its
 * metadata, category and description through CollaborationAlbumFragment. The instance's id is
 * written as the $id variable, and the document and operation id come from the companion
 * constants. The response adapter, steered by the selections in rootField(), builds Data.
 * Data.album is nullable, so callers must handle an album that is not returned.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetCollaborationAlbumQuery_ResponseAdapter
import com.galvoto.adapter.GetCollaborationAlbumQuery_VariablesAdapter
import com.galvoto.fragment.CollaborationAlbumFragment
import com.galvoto.selections.GetCollaborationAlbumQuerySelections

data class GetCollaborationAlbumQuery(
  val id: String,
) : Query<GetCollaborationAlbumQuery.Data> {
  /**
   * id() returns the operation id constant, not the album id property above, even though both are
   * named id.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCollaborationAlbumQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetCollaborationAlbumQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
    .selections(GetCollaborationAlbumQuerySelections.__root)
    .build()

  data class Data(
    val album: Album?,
  ) : Query.Data

  /**
   * Holds __typename plus the album fields read into CollaborationAlbumFragment. That fragment
   * nests MetadataFragment, whose lists such as genres and moods are key/value StringPairFragment
   * entries.
   */
  data class Album(
    val __typename: String,
    val collaborationAlbumFragment: CollaborationAlbumFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "351c5f85aad924cd50f6b3881f1460703dea6937aab1f9bd808d442759b4372d"

    /**
     * All three fragment definitions follow the query so the server receives every definition the
     * spreads refer to. trimIndent strips the raw string's shared indentation and its blank first
     * and last lines.
     */
    val OPERATION_DOCUMENT: String = """
    query GetCollaborationAlbum(${"$"}id: String!) { album(id: ${"$"}id) { __typename ...CollaborationAlbumFragment } }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment CollaborationAlbumFragment on Album { metadata { __typename ...MetadataFragment } category description }
    """.trimIndent()

    const val OPERATION_NAME: String = "GetCollaborationAlbum"
  }
}
