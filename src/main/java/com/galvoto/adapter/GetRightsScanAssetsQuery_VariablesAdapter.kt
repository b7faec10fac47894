/*
 * Writes the GetRightsScanAssetsQuery variables as Apollo request JSON. page and size are always
 * written; rmAssetsListFilter is written only when it holds an Optional.Present value. fromJson
 * always throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.GetRightsScanAssetsQuery
import com.galvoto.type.adapter.RmAssetsListFilterInput_InputAdapter

object GetRightsScanAssetsQuery_VariablesAdapter : Adapter<GetRightsScanAssetsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRightsScanAssetsQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetRightsScanAssetsQuery,
  ) {
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
    // If the value is Optional.Absent, the rmAssetsListFilter key is left out entirely, which is
    // different from sending null.
    if (value.rmAssetsListFilter is Optional.Present) {
      writer.name("rmAssetsListFilter")
      // present() unwraps the Optional, nullable() lets a Present(null) go out as JSON null, and
      // obj() nests a non-null filter as an object. So Absent writes no key, Present(null) writes
      // "rmAssetsListFilter":null, and Present(filter) writes "rmAssetsListFilter":{...}.
      RmAssetsListFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.rmAssetsListFilter)
    }
  }
}
