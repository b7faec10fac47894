/*
 * Describes one GraphQL mutation that applies a SoundKitInput in bulk, given a list of ids, the
 * kit input and a filters map. Apollo writes these three values as JSON variables through
 * serializeVariables, sends the operation, and reads the reply into Data through adapter(). Data
 * holds a single nullable string.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostBulkSaveAllSoundKitsMutation_ResponseAdapter
import com.galvoto.adapter.PostBulkSaveAllSoundKitsMutation_VariablesAdapter
import com.galvoto.selections.PostBulkSaveAllSoundKitsMutationSelections
import com.galvoto.type.SoundKitInput

public data class PostBulkSaveAllSoundKitsMutation(
  public val itemIds: List<String>,
  public val soundKit: SoundKitInput,
  public val filters: Any,
) : Mutation<PostBulkSaveAllSoundKitsMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The itemIds property is written as the $itemIds variable, which the document passes to the
   * server argument excludedIds. The name on this side and the name on the server side differ.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    PostBulkSaveAllSoundKitsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = PostBulkSaveAllSoundKitsMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field of the Mutation type, with the generated selections, so Apollo
   * can walk the response by field.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostBulkSaveAllSoundKitsMutationSelections.__root).build()

  /**
   * bulkSaveAllSoundKits is null whenever the server returns null for that field.
   */
  public data class Data(
    public val bulkSaveAllSoundKits: String?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "04219e9c28957292cece99e0bc2e60903a26e520d3ff71cf6af9121271f52042"

    /**
     * The value comes from a getter, so the string is built on each access. Each ${'$'} produces a
     * literal dollar sign before a GraphQL variable name.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation PostBulkSaveAllSoundKits(${'$'}itemIds: [String]!, ${'$'}soundKit: SoundKitInput!, ${'$'}filters: Map_String_StringScalar!) { bulkSaveAllSoundKits(excludedIds: ${'$'}itemIds, soundKit: ${'$'}soundKit, filters: ${'$'}filters) }"

    public const val OPERATION_NAME: String = "PostBulkSaveAllSoundKits"
  }
}
