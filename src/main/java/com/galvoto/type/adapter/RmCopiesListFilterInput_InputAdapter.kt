/*
 * Writes an RmCopiesListFilterInput as the fields of a GraphQL input object, emitting each filter
 * only when it is Optional.Present and leaving Absent ones out. Eight criteria are numeric ranges
 * handled by NumericRangeInput_InputAdapter, three are string lists, one is a date range, and
 * searchString is a plain nullable string. The caller opens and closes the surrounding object, and
 * reading is rejected.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.type.RmCopiesListFilterInput

object RmCopiesListFilterInput_InputAdapter : Adapter<RmCopiesListFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RmCopiesListFilterInput {
    // Reading is not supported for input types, so any call fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RmCopiesListFilterInput,
  ) {
    if (value.assetDurationPercentageRange is Optional.Present) {
      writer.name("assetDurationPercentageRange")
      // Every numeric range key is wrapped with obj().nullable(). A Present(null) therefore writes
      // null, and a non-null range becomes a nested object between beginObject and endObject.
      NumericRangeInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.assetDurationPercentageRange)
    }
    if (value.assetIds is Optional.Present) {
      writer.name("assetIds")
      // assetIds is a nullable list of nullable strings. Present(emptyList()) writes [], which
      // differs from Absent, where the key is left out entirely.
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.assetIds)
    }
    if (value.commentsRange is Optional.Present) {
      writer.name("commentsRange")
      NumericRangeInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.commentsRange)
    }
    if (value.copyDurationPercentageRange is Optional.Present) {
      writer.name("copyDurationPercentageRange")
      NumericRangeInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.copyDurationPercentageRange)
    }
    if (value.dislikesRange is Optional.Present) {
      writer.name("dislikesRange")
      NumericRangeInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.dislikesRange)
    }
    if (value.durationRange is Optional.Present) {
      writer.name("durationRange")
      NumericRangeInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.durationRange)
    }
    if (value.likesRange is Optional.Present) {
      writer.name("likesRange")
      NumericRangeInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.likesRange)
    }
    if (value.matchCategories is Optional.Present) {
      writer.name("matchCategories")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.matchCategories)
    }
    if (value.platforms is Optional.Present) {
      writer.name("platforms")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.platforms)
    }
    if (value.searchString is Optional.Present) {
      writer.name("searchString")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.searchString)
    }
    if (value.sharesRange is Optional.Present) {
      writer.name("sharesRange")
      NumericRangeInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sharesRange)
    }
    if (value.uploadDateRange is Optional.Present) {
      writer.name("uploadDateRange")
      // uploadDateRange is the only date criterion here and uses DateRangeInput_InputAdapter
      // rather than the numeric range adapter.
      DateRangeInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.uploadDateRange)
    }
    // Keys are written in the fixed order of these checks, not in the order the caller set them.
    // If only viewsRange and searchString are Present, searchString comes first in the output.
    if (value.viewsRange is Optional.Present) {
      writer.name("viewsRange")
      NumericRangeInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.viewsRange)
    }
  }
}
