/*
 * Writes PostSetInventoryAlbumTrackPositionMutation's variables. "next" and "previous" are
 * optional nullable strings, each written only when Present, and the required "id" comes last. The
 * read direction throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.PostSetInventoryAlbumTrackPositionMutation

object PostSetInventoryAlbumTrackPositionMutation_VariablesAdapter : Adapter<PostSetInventoryAlbumTrackPositionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostSetInventoryAlbumTrackPositionMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes into the caller's open object. For example, next Absent, previous Present("t1") and id
   * "t9" give "previous": "t1", "id": "t9".
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostSetInventoryAlbumTrackPositionMutation,
  ) {
    // The Present check guards the name as well as the value, so an Absent "next" leaves no key at
    // all, while Present(null) writes a JSON null.
    if (value.next is Optional.Present) {
      writer.name("next")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.next)
    }
    // Checked separately from "next", so the two keys appear or are left out independently.
    if (value.previous is Optional.Present) {
      writer.name("previous")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.previous)
    }
    // The required "id" is never skipped.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
