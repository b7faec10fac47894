/*
 * Defines a GraphQL query that fetches one track by id, with the fields of RsTrackFragment. The id
 * property becomes the $id variable: serializeVariables passes this instance to
 * GetRsTrackQuery_VariablesAdapter. The reply is decoded into Data by
 * GetRsTrackQuery_ResponseAdapter. Because this is a data class, equality and hashing come from
 * id, so two queries for the same id compare equal.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetRsTrackQuery_ResponseAdapter
import com.galvoto.adapter.GetRsTrackQuery_VariablesAdapter
import com.galvoto.fragment.RsTrackFragment
import com.galvoto.selections.GetRsTrackQuerySelections

data class GetRsTrackQuery(
  val id: String
) : Query<GetRsTrackQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetRsTrackQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetRsTrackQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetRsTrackQuerySelections.__root).build()

  data class Data(
    val track: Track?
  ) : Query.Data

  data class Track(
    val __typename: String,
    val rsTrackFragment: RsTrackFragment
  )

  companion object {
    const val OPERATION_ID: String = "00e2934a66297629325a6f460f4c784ab327f326b71ab06a0dc7a70e25f4d8ec"

    @org.intellij.lang.annotations.Language("GraphQL")
    val OPERATION_DOCUMENT: String = "query GetRsTrack(${'$'}id: String!) { track(id: ${'$'}id) { __typename ...RsTrackFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment RsTrackFragment on Track { id title artwork { __typename ...ArtworkFragment } created }"

    const val OPERATION_NAME: String = "GetRsTrack"
  }
}
