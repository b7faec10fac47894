/*
 * Defines a GraphQL query for the Apollo runtime that fetches one page of publishing tracks, with
 * size and page as required Int variables. The query object holds both variables and hands itself
 * to the generated variables adapter when the runtime serializes the request. The response adapter
 * parses the reply into Data. In Data, publishingTracks is nullable and wraps
 * PagePublishingTrackFragment, which holds the content list of tracks and the paging fields first,
 * last, number, numberOfElements, size, totalElements and totalPages. rootField() gives the
 * runtime the same selection as a compiled field tree rooted at the Query type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetPublishingTracksQuery_ResponseAdapter
import com.galvoto.adapter.GetPublishingTracksQuery_VariablesAdapter
import com.galvoto.fragment.PagePublishingTrackFragment
import com.galvoto.selections.GetPublishingTracksQuerySelections

/**
 * Data-class equality compares both size and page, so two queries for the same page and size are
 * equal.
 */
data class GetPublishingTracksQuery(
  val size: Int,
  val page: Int
) : Query<GetPublishingTracksQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The document declares size before page but passes page first to publishingTracks; the order
   * does not matter, because GraphQL arguments are matched by name.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    GetPublishingTracksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<GetPublishingTracksQuery.Data> =
      GetPublishingTracksQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    // The root "data" field uses the generated selections, so the runtime's view of the fields
    // matches the document text.
    val builder = CompiledField.Builder("data", com.galvoto.type.Query.type)
    return builder.selections(GetPublishingTracksQuerySelections.__root).build()
  }


  public data class Data(
    public val publishingTracks: PublishingTracks?
  ) : Query.Data

  /**
   * The document selects __typename before spreading PagePublishingTrackFragment, so it is kept
   * here alongside the fragment data.
   */
  public data class PublishingTracks(
    public val __typename: String,
    public val pagePublishingTrackFragment: PagePublishingTrackFragment
  )

  public companion object {
    public const val OPERATION_ID: String =
        "7c9126015ec4636328ff28a5471a7e9fe81b4a26fa2cae98c7061fedbc6f14b5"

    /**
     * The document also defines PublishingTrackFragment and PublishingWriterFragment. The page
     * fragment spreads the track fragment inside content, which in turn spreads the writer
     * fragment inside writers. GraphQL requires every fragment that a document uses to be defined
     * in that document.
     */
    public val OPERATION_DOCUMENT: String =
        """query GetPublishingTracks(${'$'}size: Int!, ${'$'}page: Int!) { publishingTracks(page: ${'$'}page, size: ${'$'}size) { __typename ...PagePublishingTrackFragment } }  fragment PublishingWriterFragment on PublishingWriter { memberId firstName lastName role share virtual }  fragment PublishingTrackFragment on PublishingTrack { id isrc iswc albumName title recordLabel status upc v2Id created coverUrl duration writers { __typename ...PublishingWriterFragment } artistFirstName artistLastName internalStatus }  fragment PagePublishingTrackFragment on Page_PublishingTrack { content { __typename ...PublishingTrackFragment } first last number numberOfElements size totalElements totalPages }"""

    public const val OPERATION_NAME: String = "GetPublishingTracks"
  }
}
