/*
 * Describes a GraphQL mutation, for Apollo Kotlin, that sends an AssetInput through the upload
 * field and reads back the asset. serializeVariables writes the asset variable, and the response
 * adapter builds Data, whose Upload holds the typename plus an AssetFragment. OPERATION_DOCUMENT
 * holds both fragment definitions, because AssetFragment spreads FileFragment for its file field.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.AssetUpdateMutation_ResponseAdapter
import com.galvoto.adapter.AssetUpdateMutation_VariablesAdapter
import com.galvoto.fragment.AssetFragment
import com.galvoto.selections.AssetUpdateMutationSelections
import com.galvoto.type.AssetInput

data class AssetUpdateMutation(
  val asset: AssetInput,
) : Mutation<AssetUpdateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AssetUpdateMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AssetUpdateMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Mutation.type)
      .selections(AssetUpdateMutationSelections.__root)
      .build()

  /**
   * Reading upload from Kotlin gives a deprecation warning, yet it is the only field this Data
   * holds.
   */
  data class Data(
    @Deprecated("Use `create(FileUpload) or `bulkCreate(FileUpload)` instead.")
    val upload: Upload?,
  ) : Mutation.Data

  /**
   * assetFragment carries id, file, status and error as the fragment text selects them, and file
   * in turn carries the FileFragment fields.
   */
  data class Upload(
    val __typename: String,
    val assetFragment: AssetFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "2927e100dd256878df0b58724dff4d19037b6b255e99d724facb128737fe2f7e"

    val OPERATION_DOCUMENT: String = "mutation AssetUpdate(\$asset: AssetInput!) { upload(asset: \$asset) { __typename ...AssetFragment } }  fragment FileFragment on File { name url size type contentType }  fragment AssetFragment on Asset { id file { __typename ...FileFragment } status error }"

    const val OPERATION_NAME: String = "AssetUpdate"
  }
}
