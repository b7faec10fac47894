/*
 * Converts a mutation response holding one nullable string field to and from JSON. Reading fills
 * the single variable only when selectName matches index 0 and otherwise stops. Writing puts out
 * the name and then the value, or JSON null when the value is absent, without opening or closing
 * any object itself.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostAttachBulkContractMutation

public object PostAttachBulkContractMutation_ResponseAdapter {
  public object Data : Adapter<PostAttachBulkContractMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("attachBulkContract")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostAttachBulkContractMutation.Data {
      var attachBulkContract: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reached only for index 0; a null value or an absent key leaves attachBulkContract
          // null.
          0 -> attachBulkContract = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostAttachBulkContractMutation.Data(
        attachBulkContract = attachBulkContract
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostAttachBulkContractMutation.Data,
    ) {
      writer.name("attachBulkContract")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attachBulkContract)
    }
  }
}
