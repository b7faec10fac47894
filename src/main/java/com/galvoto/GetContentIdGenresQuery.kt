/*
 * Declares a GraphQL query with no arguments that lists content ID genres, each read through the
 * id and name in ContentIdGenreFragment. Its methods give the runtime the document text, operation
 * name and ID, a response adapter that decodes the JSON into Data, and the root selection tree. No
 * state has to be set before execution.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.GetContentIdGenresQuery_ResponseAdapter
import com.galvoto.fragment.ContentIdGenreFragment
import com.galvoto.selections.GetContentIdGenresQuerySelections

class GetContentIdGenresQuery : Query<GetContentIdGenresQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Equality and hash depend only on the class because the query holds no per-instance state.
   */
  override fun hashCode() = this::class.hashCode()

  override fun equals(other: Any?) = other != null && other::class == this::class

  /**
   * Empty because the operation takes no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetContentIdGenresQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
    .selections(GetContentIdGenresQuerySelections.__root)
    .build()

  /**
   * A null list and null entries are both possible, so callers must check for each.
   */
  data class Data(
    val contentIdGenres: List<ContentIdGenre?>?
  ) : Query.Data

  /**
   * __typename is kept next to the fragment because the document selects it alongside the spread.
   */
  data class ContentIdGenre(
    /**
     * The **Type** that is returned by this API.
     */
    val __typename: String,
    val contentIdGenreFragment: ContentIdGenreFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "99c0cd17296bfc1ac4ee3f76bdb88eed2d6988447f508b69f39db4bd38c6ebf0"

    const val OPERATION_NAME: String = "getContentIdGenres"

    val OPERATION_DOCUMENT: String =
        "query getContentIdGenres { contentIdGenres { __typename ...ContentIdGenreFragment } }  fragment ContentIdGenreFragment on ContentIdGenre { id name }"
  }
}
