/*
 * Defines a GraphQL query that fetches one sound kit by its string id and exposes its metadata,
 * category and description through CollaborationSoundKitFragment. Apollo drives it in the same
 * order as other queries: it serializes the single id variable, sends the operation and parses the
 * response through adapter() into Data. The companion constants supply the name, the hash id and
 * the document text, and the query holds no other state.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetCollaborationSoundKitQuery_ResponseAdapter
import com.galvoto.adapter.GetCollaborationSoundKitQuery_VariablesAdapter
import com.galvoto.fragment.CollaborationSoundKitFragment
import com.galvoto.selections.GetCollaborationSoundKitQuerySelections
import java.io.IOException

/**
 * Get details for a collaboration sound kit
 */
data class GetCollaborationSoundKitQuery(
  val id: String
) : Query<GetCollaborationSoundKitQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The id variable is declared String! in the document, so it is always written; it has no
    // Optional wrapper.
    GetCollaborationSoundKitQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetCollaborationSoundKitQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
      )
      .selections(GetCollaborationSoundKitQuerySelections.__root)
      .build()

  /**
   * soundKit is nullable, so the response can come back with no kit, for example when the server
   * finds no match for the id.
   */
  data class Data(
    val soundKit: SoundKit?
  ) : Query.Data

  /**
   * The fragment's metadata comes through MetadataFragment, whose key, genre, mood and similar
   * fields each resolve to key and value pairs via StringPairFragment.
   */
  data class SoundKit(
    val __typename: String,
    val collaborationSoundKitFragment: CollaborationSoundKitFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "90ce2e81bca6698bbdd25483f674ce3baaa684e7270297a9f9127a6aa141688b"

    /**
     * Both fragment definitions follow the operation so the server can resolve the nested spreads.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query GetCollaborationSoundKit(${'$'}id: String!) { soundKit(id: ${'$'}id) { __typename ...CollaborationSoundKitFragment } }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment CollaborationSoundKitFragment on SoundKit { metadata { __typename ...MetadataFragment } category description }"

    const val OPERATION_NAME: String = "GetCollaborationSoundKit"
  }
}
