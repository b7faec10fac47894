/*
 * Serializes the variables of GetContractAttachSoundKitsQuery. The string id and the integers size
 * and page are written unconditionally, and the ContractItemsFilterInput object is written only
 * when Optional.Present. fromJson throws IllegalStateException, so the adapter is write-only.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.GetContractAttachSoundKitsQuery
import com.galvoto.type.adapter.ContractItemsFilterInput_InputAdapter

object GetContractAttachSoundKitsQuery_VariablesAdapter : Adapter<GetContractAttachSoundKitsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetContractAttachSoundKitsQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetContractAttachSoundKitsQuery,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    // With the filter Absent the output ends after "page". With it Present, a nested object
    // follows under the key ContractItemsFilterInput, spelled with its capital letter.
    if (value.ContractItemsFilterInput is Optional.Present) {
      writer.name("ContractItemsFilterInput")
      // obj() supplies the beginObject and endObject around the fields that
      // ContractItemsFilterInput_InputAdapter writes.
      ContractItemsFilterInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.ContractItemsFilterInput)
    }
  }
}
