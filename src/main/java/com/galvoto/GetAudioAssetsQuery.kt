/*
 * Describes one paged audio-asset lookup for an Apollo GraphQL client: the query's fields hold its
 * variables, the companion holds the request text, name and identifier, and the nested data
 * classes mirror the shape of the response. Apollo writes the variables through the variables
 * adapter, sends the document, then reads the JSON back into Data through the response adapter.
 * Each response level may be null, so a caller must check member, assets and audioAssets in turn
 * before reaching the page fragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.GetAudioAssetsQuery_ResponseAdapter
import com.galvoto.adapter.GetAudioAssetsQuery_VariablesAdapter
import com.galvoto.fragment.PageAudioAssetFragment
import com.galvoto.selections.GetAudioAssetsQuerySelections

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "UnusedImport", "FunctionName",
    "REDUNDANT_PROJECTION", "RemoveExplicitTypeArguments", "PropertyName",
    "RedundantNullableReturnType", "LocalVariableName", "PrivatePropertyName")
/**
 * The document declares extension as a nullable String but size and page as Int!, which is why
 * only extension is wrapped in Optional and given the Absent default while size and page must
 * always be passed.
 */
data class GetAudioAssetsQuery(
      val extension: Optional<String> = Optional.Absent,
      val size: Int,
      val page: Int
) : Query<GetAudioAssetsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetAudioAssetsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Parses the response JSON into Data through the response adapter; obj() wraps that adapter for
   * use on a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetAudioAssetsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetAudioAssetsQuerySelections.__root).build()

  data class Data(
    val member: Member?
  ) : Query.Data

  data class Member(
    val assets: Assets?
  )

  data class Assets(
    val audioAssets: AudioAssets?
  )

  /**
   * Carries __typename beside the fragment because the document selects __typename next to the
   * PageAudioAssetFragment spread at this level.
   */
  data class AudioAssets(
    val __typename: String,
    val pageAudioAssetFragment: PageAudioAssetFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "ddbf7be33f17250517634f37e7c42cb25f4faa4cf68f22ca5c24f3cc6615a026"

    /**
     * The query spreads PageAudioAssetFragment, which spreads AudioAssetFragment, which spreads
     * AudioFragment, so all three definitions are appended after the operation for the server to
     * resolve each spread.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetAudioAssets(\$extension: String, \$size: Int!, \$page: Int!) { member { assets { audioAssets(extension: \$extension, size: \$size, page: \$page) { __typename ...PageAudioAssetFragment } } } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment AudioAssetFragment on AudioAsset { id file { __typename ...AudioFragment } status error created signedUrl assetStatus }  fragment PageAudioAssetFragment on Page_AudioAsset { content { __typename ...AudioAssetFragment } number numberOfElements last totalPages }"

    const val OPERATION_NAME: String = "GetAudioAssets"
  }
}
