/*
 * Describes a single GraphQL mutation that attaches a main audio file to an asset, for sending
 * through an Apollo client. serializeVariables writes assetId and id as the $assetId and $id
 * variables of the fixed document. The response adapter reads the reply's data object into Data,
 * whose single field is a nullable string.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostAttachMainAudioFileMutation_ResponseAdapter
import com.galvoto.adapter.PostAttachMainAudioFileMutation_VariablesAdapter
import com.galvoto.selections.PostAttachMainAudioFileMutationSelections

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
 * The id property holds the value sent as $id, while the id() method returns OPERATION_ID. Kotlin
 * allows both, but they are unrelated values.
 */
public data class PostAttachMainAudioFileMutation(
  public val assetId: String,
  public val id: String,
) : Mutation<PostAttachMainAudioFileMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters) {
    // The variables adapter writes this instance's fields. Its keys must match the $-names in
    // OPERATION_DOCUMENT for the required variables to bind.
    PostAttachMainAudioFileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the data value as a JSON object.
   */
  public override fun adapter(): Adapter<Data> = PostAttachMainAudioFileMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      com.galvoto.type.Mutation.type).selections(PostAttachMainAudioFileMutationSelections.__root).build()

  /**
   * attachMainAudioFile is selected with no sub-fields, so it arrives as a nullable scalar string.
   */
  public data class Data(
    public val attachMainAudioFile: String?,
  ) : Mutation.Data

  public companion object {
    /**
     * id() returns this fixed identifier, and it does not depend on the constructor values.
     */
    public const val OPERATION_ID: String =
        "686363eb93c7cb07214ae3f7b2dad46523e80a3060fcb53fff1c353e78d3e8ca"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * ```
     * mutation PostAttachMainAudioFile($assetId: String!, $id: String!) {
     *   attachMainAudioFile(assetId: $assetId, id: $id)
     * }
     * ```
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation PostAttachMainAudioFile(\$assetId: String!, \$id: String!) { attachMainAudioFile(assetId: \$assetId, id: \$id) }"

    /**
     * name() returns this, and it must equal the operation name inside OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "PostAttachMainAudioFile"
  }
}
