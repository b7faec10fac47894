/*
 * Defines the GetAppleMusicArtists query, which looks up one entry in appleArtistCatalog by id and
 * reads back its id and attributes.name through AppleMusicArtistFragment. serializeVariables
 * writes the id as the single String! variable. adapter() parses the response into Data, whose
 * catalog entry may be null.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetAppleMusicArtistsQuery_ResponseAdapter
import com.galvoto.adapter.GetAppleMusicArtistsQuery_VariablesAdapter
import com.galvoto.fragment.AppleMusicArtistFragment
import com.galvoto.selections.GetAppleMusicArtistsQuerySelections

/**
 * The id property is the artist lookup key. The id() override below returns the operation
 * identifier instead, so the two must not be confused.
 */
data class GetAppleMusicArtistsQuery(
  val id: String,
) : Query<GetAppleMusicArtistsQuery.Data> {
  override fun id(): String = OPERATION_ID
  override fun document(): String = OPERATION_DOCUMENT
  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetAppleMusicArtistsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated object adapter so that Data is read from a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetAppleMusicArtistsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvoto.type.Query.type
      )
      .selections(GetAppleMusicArtistsQuerySelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String = "828b609dbefb9e3d3320b5c69ccca48ca4d9dd4c41b7d7f59040ca0e607a0d66"

    val OPERATION_DOCUMENT: String =
        "query GetAppleMusicArtists(${'$'}id: String!) { appleArtistCatalog(id: ${'$'}id) { __typename ...AppleMusicArtistFragment } }  fragment AppleMusicArtistFragment on AppleArtist { id attributes { name } }"

    const val OPERATION_NAME: String = "GetAppleMusicArtists"
  }

  /**
   * appleArtistCatalog is nullable, so callers must handle a missing artist before reading the
   * fragment.
   */
  data class Data(
    val appleArtistCatalog: AppleArtistCatalog?,
  ) : Query.Data

  data class AppleArtistCatalog(
    val __typename: String,
    val appleMusicArtistFragment: AppleMusicArtistFragment,
  )
}
