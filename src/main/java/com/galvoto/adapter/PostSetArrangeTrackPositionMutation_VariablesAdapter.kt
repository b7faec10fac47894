/*
 * Serialises the variables of PostSetArrangeTrackPositionMutation into JSON and refuses to read
 * them back. toJson writes trackListId, then next and previous only when present, then trackId,
 * and opens no object itself, so the keys land in whatever object the writer already has open.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.PostSetArrangeTrackPositionMutation

object PostSetArrangeTrackPositionMutation_VariablesAdapter : Adapter<PostSetArrangeTrackPositionMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostSetArrangeTrackPositionMutation {
    // Every call throws IllegalStateException from error, since this adapter is only meant for
    // writing.
    error("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PostSetArrangeTrackPositionMutation) {
    writer.name("trackListId")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackListId)

    // Optional.Absent omits the key entirely, while Optional.Present(null) writes "next": null and
    // Optional.Present("a") writes "next": "a".
    if (value.next is Optional.Present) {
      writer.name("next")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.next)
    }

    // Same rule as next: any Present value, null included, produces the previous key.
    if (value.previous is Optional.Present) {
      writer.name("previous")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.previous)
    }

    writer.name("trackId")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackId)
  }
}
