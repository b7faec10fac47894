/*
 * Writes GetBannersQuery's single "bannerInput" variable as a nested object produced by
 * BannerInput_InputAdapter. Reading is not supported.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.GetBannersQuery
import com.galvoto.type.adapter.BannerInput_InputAdapter

object GetBannersQuery_VariablesAdapter : Adapter<GetBannersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBannersQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetBannersQuery,
  ) {
    // The name must be written before the object so that the nested braces become this key's
    // value.
    writer.name("bannerInput")
    // obj() supplies the opening and closing braces, and the input adapter writes only the fields
    // between them.
    BannerInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.bannerInput)
  }
}
