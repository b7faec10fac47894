/*
 * Converts the JSON response of GetIdentityVerificationQuery into Data and back, reading
 * identityVerificationByProduct and, inside it, the status enum. Data passes the nested object to
 * IdentityVerificationByProduct through obj().nullable(). That adapter hands the status value to
 * IdentityVerificationStatus_ResponseAdapter. Both levels come out null when they are absent or
 * null in the JSON.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetIdentityVerificationQuery
import com.galvoto.type.IdentityVerificationStatus
import com.galvoto.type.adapter.IdentityVerificationStatus_ResponseAdapter

object GetIdentityVerificationQuery_ResponseAdapter {
  object Data : Adapter<GetIdentityVerificationQuery.Data> {
    val RESPONSE_NAMES = listOf("identityVerificationByProduct")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetIdentityVerificationQuery.Data {
      var identityVerificationByProduct_: GetIdentityVerificationQuery.IdentityVerificationByProduct? = null
      // selectName returns 0 only for "identityVerificationByProduct", and any other result ends
      // the loop, so {} yields a null field.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> identityVerificationByProduct_ =
              IdentityVerificationByProduct.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetIdentityVerificationQuery.Data(
        identityVerificationByProduct = identityVerificationByProduct_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetIdentityVerificationQuery.Data,
    ) {
      writer.name("identityVerificationByProduct")
      // A null value writes JSON null for the key rather than omitting it.
      IdentityVerificationByProduct.obj().nullable().toJson(writer, customScalarAdapters,
          value.identityVerificationByProduct)
    }
  }

  object IdentityVerificationByProduct : Adapter<GetIdentityVerificationQuery.IdentityVerificationByProduct> {
    val RESPONSE_NAMES = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetIdentityVerificationQuery.IdentityVerificationByProduct {
      var status_: IdentityVerificationStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter converts the status string to IdentityVerificationStatus, while
          // nullable() turns a JSON null into a null status without calling it.
          0 -> status_ = IdentityVerificationStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetIdentityVerificationQuery.IdentityVerificationByProduct(
        status = status_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetIdentityVerificationQuery.IdentityVerificationByProduct,
    ) {
      writer.name("status")
      // Writes the enum back through the same adapter, with a null status written as JSON null.
      IdentityVerificationStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
    }
  }
}
