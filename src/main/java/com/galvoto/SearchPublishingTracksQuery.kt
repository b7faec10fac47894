/*
 * Describes one GraphQL query that searches publishing tracks by a term, with a page number and a
 * page size, for the Apollo Kotlin runtime. The three constructor properties become the
 * operation's variables, which the variables adapter writes to JSON. The response adapter reads
 * the reply into Data, whose single nullable field wraps the track-slice fragment. rootField ties
 * the generated selections to the schema's Query type. The document text, name and id are fixed
 * constants that client and server must agree on.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.SearchPublishingTracksQuery_ResponseAdapter
import com.galvoto.adapter.SearchPublishingTracksQuery_VariablesAdapter
import com.galvoto.fragment.SlicePublishingTrackFragment
import com.galvoto.selections.SearchPublishingTracksQuerySelections

data class SearchPublishingTracksQuery(
  val searchTerm: String,
  val page: Int,
  val size: Int,
) : Query<SearchPublishingTracksQuery.Data> {
  /**
   * Returns the same literal as OPERATION_ID, so both copies must stay identical whenever the
   * document changes.
   */
  override fun id(): String = "6ef357e7c75a87b2375f4f05f0bb4ba36e9eaff793f5ee83990df89b579a6a27"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The document binds $searchTerm to the server argument named query, not to one named
    // searchTerm.
    SearchPublishingTracksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      SearchPublishingTracksQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      com.galvoto.type.Query.type).selections(SearchPublishingTracksQuerySelections.__root).build()

  /**
   * Holds __typename plus fragment data read from the same JSON object, so callers reach content,
   * first, last, number and size through slicePublishingTrackFragment.
   */
  data class QueryPublishingTracks(
    val __typename: String,
    val slicePublishingTrackFragment: SlicePublishingTrackFragment,
  )

  /**
   * The field is null when the response carries null for queryPublishingTracks, so callers must
   * check it before reading the slice.
   */
  data class Data(
    val queryPublishingTracks: QueryPublishingTracks?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "6ef357e7c75a87b2375f4f05f0bb4ba36e9eaff793f5ee83990df89b579a6a27"

    /**
     * A getter that rebuilds the string on each read; each ${'$'} yields a literal dollar sign for
     * a GraphQL variable. It also defines every fragment spread directly or indirectly, because
     * the server resolves spreads only against this text.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SearchPublishingTracks(${'$'}searchTerm: String!, ${'$'}page: Int!, ${'$'}size: Int!) { queryPublishingTracks(size: ${'$'}size, query: ${'$'}searchTerm, page: ${'$'}page) { __typename ...SlicePublishingTrackFragment } }  fragment PublishingWriterFragment on PublishingWriter { memberId firstName lastName role share virtual }  fragment PublishingTrackFragment on PublishingTrack { id isrc iswc albumName title recordLabel status upc v2Id created coverUrl duration writers { __typename ...PublishingWriterFragment } artistFirstName artistLastName internalStatus }  fragment SlicePublishingTrackFragment on Slice_PublishingTrack { content { __typename ...PublishingTrackFragment } first last number numberOfElements size }"

    /**
     * Must equal the name written after the query keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "SearchPublishingTracks"
  }
}
