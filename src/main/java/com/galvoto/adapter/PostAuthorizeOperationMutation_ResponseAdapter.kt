/*
 * Converts the authorizeOperation mutation response between JSON and
 * PostAuthorizeOperationMutation.Data. Data reads the single nullable authorizeOperation object
 * and hands it to AuthorizeOperation. AuthorizeOperation first collects __typename, then rewinds
 * the reader so that PaymentOrderFragmentImpl_ResponseAdapter can parse the same fields into a
 * fragment object. Writing follows the same path: the typename goes first, and the fragment's
 * fields are appended inside the same JSON object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostAuthorizeOperationMutation
import com.galvoto.fragment.PaymentOrderFragmentImpl_ResponseAdapter

object PostAuthorizeOperationMutation_ResponseAdapter {

  object Data: com.apollographql.apollo3.api.Adapter<PostAuthorizeOperationMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "authorizeOperation"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters:
        com.apollographql.apollo3.api.CustomScalarAdapters): PostAuthorizeOperationMutation.Data {
      var authorizeOperation: PostAuthorizeOperationMutation.AuthorizeOperation? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object so that AuthorizeOperation.fromJson can
          // rewind it, and nullable() turns a JSON null into a null authorizeOperation.
          0 -> authorizeOperation = AuthorizeOperation.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostAuthorizeOperationMutation.Data(
        authorizeOperation = authorizeOperation
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters:
        com.apollographql.apollo3.api.CustomScalarAdapters, value: PostAuthorizeOperationMutation.Data) {
      writer.name("authorizeOperation")
      AuthorizeOperation.obj(true).nullable().toJson(writer, customScalarAdapters, value.authorizeOperation)
    }
  }

  object AuthorizeOperation: com.apollographql.apollo3.api.Adapter<PostAuthorizeOperationMutation.AuthorizeOperation> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters:
        com.apollographql.apollo3.api.CustomScalarAdapters): PostAuthorizeOperationMutation.AuthorizeOperation {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is read with the non-null StringAdapter, and the !! below throws if the key was
      // absent, so an object without __typename fails to parse.
      val __typename0 = __typename
      // The fragment reads the same object again from its start
      reader.rewind()
      val paymentOrderFragment = PaymentOrderFragmentImpl_ResponseAdapter.PaymentOrderFragment.fromJson(reader, customScalarAdapters)
      return PostAuthorizeOperationMutation.AuthorizeOperation(
        __typename = __typename0!!,
        paymentOrderFragment = paymentOrderFragment
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters:
        com.apollographql.apollo3.api.CustomScalarAdapters, value: PostAuthorizeOperationMutation.AuthorizeOperation) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No object is opened here, so the fragment adapter writes its fields into the object that
      // already holds __typename, mirroring how fromJson reads both from one object.
      PaymentOrderFragmentImpl_ResponseAdapter.PaymentOrderFragment.toJson(writer, customScalarAdapters, value.paymentOrderFragment)
    }
  }
}
