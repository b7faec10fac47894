/*
 * Describes a GraphQL mutation that deletes a distribution album by the albumId it carries and
 * reads back one nullable string. The client sends the document, id and name, and
 * serializeVariables writes albumId. adapter() decodes the reply into Data, using the root
 * Mutation field and selections that rootField() builds.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.DeleteDistributionAlbumMutation_ResponseAdapter
import com.galvoto.adapter.DeleteDistributionAlbumMutation_VariablesAdapter
import com.galvoto.selections.DeleteDistributionAlbumMutationSelections

data class DeleteDistributionAlbumMutation(
  val albumId: String,
) : Mutation<DeleteDistributionAlbumMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Hands over this instance so albumId is written as the $albumId variable named in
    // OPERATION_DOCUMENT.
    DeleteDistributionAlbumMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads the reply's data JSON object.
   */
  override fun adapter(): Adapter<Data> = DeleteDistributionAlbumMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Mutation.type)
      .selections(DeleteDistributionAlbumMutationSelections.__root)
      .build()

  data class Data(
    val deleteDistributionAlbum: String?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "0d3d593b515fce0691ee98a5d6d8e2af470255993d227a00dfcd192f7fc75d7e"

    val OPERATION_DOCUMENT: String =
        "mutation DeleteDistributionAlbum(\$albumId: String!) { deleteDistributionAlbum(albumId: \$albumId) }"

    /**
     * Matches the operation name in OPERATION_DOCUMENT, capital D included, unlike the lowercase
     * names of the other two delete mutations.
     */
    const val OPERATION_NAME: String = "DeleteDistributionAlbum"
  }
}
