/*
 * Describes a single GraphQL mutation that attaches a sound kit file to an asset, for sending
 * through an Apollo client. serializeVariables writes id and assetId as the $id and $assetId
 * variables of the fixed document. The reply is read into Data, which holds an AttachSoundKitFile
 * object carrying only the selected id. Either level can be null.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostAttachSoundKitFileMutation_ResponseAdapter
import com.galvoto.adapter.PostAttachSoundKitFileMutation_VariablesAdapter
import com.galvoto.selections.PostAttachSoundKitFileMutationSelections

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
  "RemoveRedundantQualifierName",
  "UNUSED_VARIABLE",
)
/**
 * The id property is the value sent as $id. It is distinct from the id() method, which returns
 * OPERATION_ID.
 */
public data class PostAttachSoundKitFileMutation(
  public val id: String,
  public val assetId: String,
) : Mutation<PostAttachSoundKitFileMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters) {
    // The variables adapter writes this instance's fields. Its JSON keys must match the $id and
    // $assetId names in OPERATION_DOCUMENT.
    PostAttachSoundKitFileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the data value as a JSON object, and nested
   * AttachSoundKitFile is parsed within it.
   */
  public override fun adapter(): Adapter<Data> = PostAttachSoundKitFileMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      com.galvoto.type.Mutation.type).selections(PostAttachSoundKitFileMutationSelections.__root).build()

  /**
   * Null when the server returns null for attachSoundKitFile.
   */
  public data class Data(
    public val attachSoundKitFile: AttachSoundKitFile?,
  ) : Mutation.Data

  /**
   * Holds only id because the document's selection set for attachSoundKitFile lists nothing else.
   * Adding a field here without adding it to the document and the adapter would leave it unfilled.
   */
  public data class AttachSoundKitFile(
    public val id: String?,
  )

  public companion object {
    /**
     * id() returns this fixed identifier, unchanged by the variable values.
     */
    public const val OPERATION_ID: String =
        "d7a914a608e3ef4d1a776068869204e49dd61643cbcb407356fb275b49581536"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * ```
     * mutation PostAttachSoundKitFile($id: String!, $assetId: String!) {
     *   attachSoundKitFile(id: $id, assetId: $assetId) { id }
     * }
     * ```
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation PostAttachSoundKitFile(\$id: String!, \$assetId: String!) { attachSoundKitFile(id: \$id, assetId: \$assetId) { id } }"

    /**
     * name() returns this, and it matches the operation name in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "PostAttachSoundKitFile"
  }
}
