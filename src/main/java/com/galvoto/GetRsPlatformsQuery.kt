/*
 * Defines a GraphQL query with no variables that fetches the list of scan asset platforms through
 * the Apollo runtime. The runtime sends OPERATION_DOCUMENT or OPERATION_ID under OPERATION_NAME.
 * It then decodes the reply into Data with the adapter from GetRsPlatformsQuery_ResponseAdapter.
 * rootField binds the Query type to the selections in GetRsPlatformsQuerySelections.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetRsPlatformsQuery_ResponseAdapter
import com.galvoto.fragment.RsPlatformFragment
import com.galvoto.selections.GetRsPlatformsQuerySelections

class GetRsPlatformsQuery : Query<GetRsPlatformsQuery.Data> {
  /**
   * The class has no properties, so any two instances are equal by class alone; hashCode uses the
   * class too, which keeps the two consistent.
   */
  override fun equals(other: Any?) = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetRsPlatformsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetRsPlatformsQuerySelections.__root).build()

  /**
   * Left empty because the document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Data(
    val listScanAssetPlatforms: List<ListScanAssetPlatform?>?
  ) : Query.Data

  data class ListScanAssetPlatform(
    val __typename: String,
    val rsPlatformFragment: RsPlatformFragment
  )

  companion object {
    const val OPERATION_ID: String = "459567441bc0f484cfdcee4b92e6d30c9a3297a7c30c89ecb17c56b6cc606f3f"

    @org.intellij.lang.annotations.Language("GraphQL")
    val OPERATION_DOCUMENT: String = "query GetRsPlatforms { listScanAssetPlatforms { __typename ...RsPlatformFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment RsPlatformFragment on RmPlatform { key icon { __typename ...ArtworkFragment } name }"

    const val OPERATION_NAME: String = "GetRsPlatforms"
  }
}
