/*
 * Apollo Kotlin mutation with one required argument, assetId. serializeVariables passes this
 * object to the generated variables adapter, which writes assetId into the request. The response's
 * data is read through adapter() into Data, which holds the deleteAlbumAsset result as a nullable
 * String.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostRemoveAlbumAssetMutation_ResponseAdapter
import com.galvoto.adapter.PostRemoveAlbumAssetMutation_VariablesAdapter
import com.galvoto.selections.PostRemoveAlbumAssetMutationSelections

/**
 * As a data class, equals and hashCode come from assetId, so two mutations built with "a1" are
 * equal and one built with "a2" is not.
 */
data class PostRemoveAlbumAssetMutation(
  val assetId: String
) : Mutation<PostRemoveAlbumAssetMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostRemoveAlbumAssetMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostRemoveAlbumAssetMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostRemoveAlbumAssetMutationSelections.__root).build()

  data class Data(
    val deleteAlbumAsset: String?
  ) : Mutation.Data

  companion object {
    /**
     * ${'$'} inserts a literal dollar sign so Kotlin does not read $assetId as a string template;
     * the non-null assetId property fits the String! type declared in the text.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PostRemoveAlbumAsset(${'$'}assetId: String!) { deleteAlbumAsset(assetId: ${'$'}assetId) }"

    const val OPERATION_ID: String = "4f96b4918fa2edd5def4c039c7f06d96df3428c95e57ab0d9fbb0e7ccc1c94be"

    const val OPERATION_NAME: String = "PostRemoveAlbumAsset"
  }
}
