/*
 * Serializes the paging and filter variables of GetDistributionAlbumsQuery: size and page go out
 * as integers and status through its own type's adapter, and all three are written on every call.
 * fromJson throws, since variables only travel toward the server.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetDistributionAlbumsQuery
import com.galvoto.type.adapter.AlbumStatus_ResponseAdapter

object GetDistributionAlbumsQuery_VariablesAdapter : Adapter<GetDistributionAlbumsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDistributionAlbumsQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetDistributionAlbumsQuery,
  ) {
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    // AlbumStatus_ResponseAdapter decides how status looks in JSON, so this adapter only names the
    // field and hands the value over.
    writer.name("status")
    AlbumStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
  }
}
