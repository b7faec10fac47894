/*
 * Defines a GraphQL query that fetches one track by its string id and exposes the reply as typed
 * Kotlin objects. The constructor's id becomes the request variable through serializeVariables.
 * document() supplies the operation text sent with it. adapter() reads the JSON reply into Data,
 * whose optional track carries the fields chosen by CollaborationTrackFragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetCollaborationTrackQuery_ResponseAdapter
import com.galvoto.adapter.GetCollaborationTrackQuery_VariablesAdapter
import com.galvoto.fragment.CollaborationTrackFragment
import com.galvoto.selections.GetCollaborationTrackQuerySelections

/**
 * Being a data class, equality and hashCode depend on id alone, so two queries for the same track
 * compare equal.
 */
data class GetCollaborationTrackQuery(
  val id: String,
) : Query<GetCollaborationTrackQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the variables object, holding only id, into the request JSON; the document declares
    // it String!, and the non-null Kotlin type keeps a null from ever being written.
    GetCollaborationTrackQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetCollaborationTrackQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // Describes the response root, a field named data of the schema's Query type with this
    // operation's selections, for code that walks the reply field by field instead of through the
    // adapter.
    return CompiledField.Builder(
            name = "data",
            type = com.galvoto.type.Query.type
        ).
        selections(GetCollaborationTrackQuerySelections.__root).
        build()
  }

  /** Response data of the GetCollaborationTrack query */
  data class Data(
    val track: Track?,
  ) : Query.Data

  /**
   * Callers reach the track's metadata, file status, description and category through
   * collaborationTrackFragment; __typename is kept beside it.
   */
  data class Track(
    val __typename: String,
    val collaborationTrackFragment: CollaborationTrackFragment,
  )

  companion object {
    /**
     * Fixed identifier returned by id(), paired with this exact document text.
     */
    const val OPERATION_ID: String = "e98093cd23b9533a1c9b405c2c68195bcac7caa114d2043f9953765017fdd30b"

    const val OPERATION_NAME: String = "GetCollaborationTrack"

    /**
     * The getter runs on each read. ${'$'} puts a literal dollar sign into the text, so $id
     * reaches the server as a GraphQL variable rather than being taken as Kotlin interpolation.
     * Every fragment the query spreads, nested ones included, is appended after the operation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetCollaborationTrack(${'$'}id: String!) { track(id: ${'$'}id) { __typename ...CollaborationTrackFragment } }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment FileStatusFragment on TrackFileStatus { mp3 wav stems }  fragment CollaborationTrackFragment on Track { metadata { __typename ...MetadataFragment } fileStatus { __typename ...FileStatusFragment } description category }"
  }
}
