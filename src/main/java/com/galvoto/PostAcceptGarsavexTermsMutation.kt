/*
 * Describes a GraphQL mutation with no variables that registers acceptance of terms and returns a
 * nullable string. The class has no properties, so equals and hashCode are written by hand to make
 * every instance equal. The client sends the document, then parses the response through adapter()
 * into Data.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.PostAcceptGarsavexTermsMutation_ResponseAdapter
import com.galvoto.selections.PostAcceptGarsavexTermsMutationSelections

class PostAcceptGarsavexTermsMutation : Mutation<PostAcceptGarsavexTermsMutation.Data> {
  /**
   * Comparing only classes makes any two instances equal, since no state exists to tell them
   * apart.
   */
  override fun equals(other: Any?): Boolean = (other != null && other::class == this::class)

  /**
   * Kept consistent with equals: equal instances must share a hash, so the class hash serves for
   * all.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = PostAcceptGarsavexTermsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(PostAcceptGarsavexTermsMutationSelections.__root)
    .build()

  /**
   * Nullable, so a null value in the response is accepted as is.
   */
  data class Data(
    val registerWalletAcceptanceGarsavexTermsAndConditions: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "4e4c502aa21a9267254e07350e3ccec4b71e2f5abfbb348d5d9c4cc99a82c2ce"

    val OPERATION_DOCUMENT: String =
        "mutation PostAcceptGarsavexTerms { registerWalletAcceptanceGarsavexTermsAndConditions }"

    const val OPERATION_NAME: String = "PostAcceptGarsavexTerms"
  }
}
