/*
 * Models the detachStemsFile mutation, which takes one required string id and returns a nullable
 * string. The id is written out as the request variables, and the GraphQL text and operation name
 * form the request. The response adapter fills Data from the returned JSON.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostDetachStemsFileMutation_ResponseAdapter
import com.galvoto.adapter.PostDetachStemsFileMutation_VariablesAdapter
import com.galvoto.selections.PostDetachStemsFileMutationSelections

data class PostDetachStemsFileMutation(
  val id: String,
) : Mutation<PostDetachStemsFileMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, passing this instance so that its id is written
   * into the JSON variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostDetachStemsFileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostDetachStemsFileMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
  .selections(PostDetachStemsFileMutationSelections.__root)
  .build()

  data class Data(
    val detachStemsFile: String?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "60df1e510cf50466449fd2d7309bbb7da4716cba5e00074629af8f1b6bd422ee"

    const val OPERATION_NAME: String = "PostDetachStemsFile"

    /**
     * The ${'$'} template yields a literal dollar sign, so the text reads $id as a GraphQL
     * variable rather than a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation PostDetachStemsFile(${'$'}id: String!) { detachStemsFile(id: ${'$'}id) }"
  }
}
