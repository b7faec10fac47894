/*
 * Declares a GraphQL query with no arguments that fetches all content ID DSP entries, each read
 * through the DspFragment fields. The runtime sends the operation text or ID under OPERATION_NAME.
 * It decodes the JSON reply into Data with the generated response adapter and takes the selection
 * tree for the root Query type from rootField.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.GetContentIdDspQuery_ResponseAdapter
import com.galvoto.fragment.DspFragment
import com.galvoto.selections.GetContentIdDspQuerySelections

class GetContentIdDspQuery : Query<GetContentIdDspQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * With no variables, every instance describes the same request, so equality and hash depend only
   * on the class: two separately created queries compare equal.
   */
  override fun hashCode() = this::class.hashCode()

  override fun equals(other: Any?) = other != null && other::class == this::class

  /**
   * Writes nothing because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetContentIdDspQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
    .selections(GetContentIdDspQuerySelections.__root)
    .build()

  /**
   * Both the list and each of its entries may be null, so callers must check each one.
   */
  data class Data(
    val contentIdDsps: List<ContentIdDsp?>?
  ) : Query.Data

  data class ContentIdDsp(
    /**
     * The **Type** that is returned by this API.
     */
    val __typename: String,
    val dspFragment: DspFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "799863fb6961a3ea137f712aa3ad911299478a6c97e660a04ac21daa6b6a8ab9"

    const val OPERATION_NAME: String = "GetContentIdDsp"

    /**
     * Carries the DspFragment definition and the ArtworkFileUrlFragment it spreads for icon and
     * logo; each spread fragment has to be defined in the same document sent to the server.
     */
    val OPERATION_DOCUMENT: String =
        "query GetContentIdDsp { contentIdDsps { __typename ...DspFragment } }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }"
  }
}
