/*
 * Defines a GraphQL query that finds one scan asset by assetId and reads the fields of
 * ScanAssetFragment. The assetId property becomes the $assetId variable. serializeVariables hands
 * this instance to GetScanAssetQuery_VariablesAdapter, and GetScanAssetQuery_ResponseAdapter
 * decodes the reply into Data. As a data class, two queries with the same assetId are equal and
 * hash alike.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetScanAssetQuery_ResponseAdapter
import com.galvoto.adapter.GetScanAssetQuery_VariablesAdapter
import com.galvoto.fragment.ScanAssetFragment
import com.galvoto.selections.GetScanAssetQuerySelections

data class GetScanAssetQuery(
  val assetId: String
) : Query<GetScanAssetQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetScanAssetQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetScanAssetQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetScanAssetQuerySelections.__root).build()

  data class Data(
    val findScanAsset: FindScanAsset?
  ) : Query.Data

  data class FindScanAsset(
    val __typename: String,
    val scanAssetFragment: ScanAssetFragment
  )

  companion object {
    const val OPERATION_ID: String = "27d9515ce4aaff6927cd5a30ac15743f74f3727363221f6aae361af79de5242e"

    @org.intellij.lang.annotations.Language("GraphQL")
    val OPERATION_DOCUMENT: String = "query GetScanAsset(${'$'}assetId: String!) { findScanAsset(assetId: ${'$'}assetId) { __typename ...ScanAssetFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ScanAssetFragment on RmAsset { id title resource created modified expirationDate productionDate trackedFrom autoRenew status thumbnail { __typename ...ArtworkFragment } amountOfCopies duration }"

    const val OPERATION_NAME: String = "GetScanAsset"
  }
}
