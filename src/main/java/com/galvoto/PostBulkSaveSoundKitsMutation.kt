/*
 * Describes one GraphQL mutation that applies a single sound kit input to a list of item ids.
 * Apollo writes the variables through serializeVariables, sends the document or its id, and
 * decodes the reply through adapter() into Data, whose one field is the server's string result.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostBulkSaveSoundKitsMutation_ResponseAdapter
import com.galvoto.adapter.PostBulkSaveSoundKitsMutation_VariablesAdapter
import com.galvoto.selections.PostBulkSaveSoundKitsMutationSelections
import com.galvoto.type.SoundKitInput

public data class PostBulkSaveSoundKitsMutation(
  public val itemIds: List<String?>,
  public val soundKit: SoundKitInput,
) : Mutation<PostBulkSaveSoundKitsMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writing is delegated to the variables adapter, which reads the itemIds and soundKit properties
   * of this instance.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    PostBulkSaveSoundKitsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so Data is read from a JSON object.
   */
  public override fun adapter(): Adapter<Data> = PostBulkSaveSoundKitsMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostBulkSaveSoundKitsMutationSelections.__root).build()

  /**
   * bulkSaveSoundKits is nullable, so callers must handle a null result.
   */
  public data class Data(
    public val bulkSaveSoundKits: String?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "53c13d256a758ece000af45815dbbe66b151e6091fde801c836641ed7b900382"

    /**
     * In the document, itemIds is a required list whose entries may be null, which matches
     * List<String?>; soundKit is required.
     */
    public val OPERATION_DOCUMENT: String = "mutation PostBulkSaveSoundKits(\$itemIds: [String]!, \$soundKit: SoundKitInput!) { bulkSaveSoundKits(itemIds: \$itemIds, soundKit: \$soundKit) }"

    public const val OPERATION_NAME: String = "PostBulkSaveSoundKits"
  }
}
