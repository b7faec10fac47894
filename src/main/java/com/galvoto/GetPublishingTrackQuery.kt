/*
 * Defines a GraphQL query for the Apollo runtime that fetches one publishing track by its id. The
 * query object carries the id variable, and serializeVariables passes the whole object to the
 * generated variables adapter. adapter() parses the response into Data, and rootField() describes
 * the same selection as a compiled field tree. The three accessor overrides return the fixed
 * values kept in the companion object. Data.publishingTrack is nullable, so a response where the
 * track is null still yields a Data instance.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetPublishingTrackQuery_ResponseAdapter
import com.galvoto.adapter.GetPublishingTrackQuery_VariablesAdapter
import com.galvoto.fragment.PublishingTrackFragment
import com.galvoto.selections.GetPublishingTrackQuerySelections

data class GetPublishingTrackQuery(
  val id: String
) : Query<GetPublishingTrackQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole query to the variables adapter, so the id property becomes the $id variable
   * in the written JSON.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    GetPublishingTrackQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads Data from a JSON object; the runtime
   * uses this to turn the response's data into Data.
   */
  public override fun adapter(): Adapter<GetPublishingTrackQuery.Data> =
      GetPublishingTrackQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named "data" that is typed as the schema's Query type and carries the
   * generated selections, matching the fields the document asks for.
   */
  public override fun rootField(): CompiledField {
    val builder = CompiledField.Builder("data", com.galvoto.type.Query.type)
    return builder.selections(GetPublishingTrackQuerySelections.__root).build()
  }


  public data class Data(
    public val publishingTrack: PublishingTrack?
  ) : Query.Data

  /**
   * Keeps __typename next to the fragment data because the document selects __typename before
   * spreading PublishingTrackFragment.
   */
  public data class PublishingTrack(
    public val __typename: String,
    public val publishingTrackFragment: PublishingTrackFragment
  )

  public companion object {
    public const val OPERATION_ID: String =
        "423b46067534dda0a178aa064828ef48d034a06eda846ffe2818fd2fcf8c3399"

    /**
     * ${'$'} inserts a literal dollar sign, so the sent text declares $id as String! and passes it
     * to publishingTrack(id:); both fragment definitions travel in the same string.
     */
    public val OPERATION_DOCUMENT: String =
        """query GetPublishingTrack(${'$'}id: String!) { publishingTrack(id: ${'$'}id) { __typename ...PublishingTrackFragment } }  fragment PublishingWriterFragment on PublishingWriter { memberId firstName lastName role share virtual }  fragment PublishingTrackFragment on PublishingTrack { id isrc iswc albumName title recordLabel status upc v2Id created coverUrl duration writers { __typename ...PublishingWriterFragment } artistFirstName artistLastName internalStatus }"""

    public const val OPERATION_NAME: String = "GetPublishingTrack"
  }
}
