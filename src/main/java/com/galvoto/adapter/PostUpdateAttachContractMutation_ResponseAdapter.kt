/*
 * Converts the PostUpdateAttachContractMutation response, whose only field updateAttachedContract
 * is a nullable string, to and from its Data model; there is no nested object or fragment, so no
 * buffering or rewind takes place.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostUpdateAttachContractMutation

object PostUpdateAttachContractMutation_ResponseAdapter {
   object Data : Adapter<PostUpdateAttachContractMutation.Data> {
      val RESPONSE_NAMES: List<String> = listOf("updateAttachedContract")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateAttachContractMutation.Data {
        var _updateAttachedContract: String? = null
        while(true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            // NullableStringAdapter reads a JSON string or null, so {"updateAttachedContract":
            // null} gives Data(updateAttachedContract = null), and a response without the field
            // gives the same result.
            0 -> _updateAttachedContract = NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
            else -> break
          }
        }
        return PostUpdateAttachContractMutation.Data(
          updateAttachedContract = _updateAttachedContract
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PostUpdateAttachContractMutation.Data
      ) {
        writer.name("updateAttachedContract")
        NullableStringAdapter.toJson(writer, customScalarAdapters,
            value.updateAttachedContract)
      }
    }
}
