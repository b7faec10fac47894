/*
 * Converts the comments statistics fragment between JSON and its Kotlin data classes, using one
 * adapter object for each nested type. Parsing starts at the outer adapter, which passes the
 * comments object to Comments, which in turn hands histogram and overview to their own adapters;
 * writing follows the same chain. Every field except __typename is nullable, so a missing key and
 * a JSON null both come back as null. The histogram is read twice: once for __typename, then again
 * after a rewind by the stats histogram fragment adapter, which is why its object is buffered.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExposedCommentsDownloadsQuickStatsFragmentImpl_ResponseAdapter {
  object ExposedCommentsDownloadsQuickStatsFragment :
      Adapter<com.galvoto.fragment.ExposedCommentsDownloadsQuickStatsFragment> {
    /**
     * selectName returns a key's position in this list, so the order here must match the when
     * branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "comments"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedCommentsDownloadsQuickStatsFragment {
      var comments: com.galvoto.fragment.ExposedCommentsDownloadsQuickStatsFragment.Comments? = null

      // Reads keys until selectName gives something other than a listed index; a repeated key
      // keeps its last value, and a key never seen leaves comments null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> comments = Comments.obj().nullable().
              fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedCommentsDownloadsQuickStatsFragment(
          comments = comments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedCommentsDownloadsQuickStatsFragment,
    ) {
      // The key is always written, so a null comments value becomes an explicit JSON null rather
      // than an omitted field.
      writer.name("comments")
      Comments.obj().nullable().toJson(writer, customScalarAdapters,
          value.comments)
    }
  }

  object Comments :
      Adapter<com.galvoto.fragment.ExposedCommentsDownloadsQuickStatsFragment.Comments> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "histogram",
        "overview"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedCommentsDownloadsQuickStatsFragment.Comments {
      var histogram: com.galvoto.fragment.ExposedCommentsDownloadsQuickStatsFragment.Histogram? = null
      var overview: com.galvoto.fragment.ExposedCommentsDownloadsQuickStatsFragment.Overview? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the histogram object so that Histogram.fromJson can rewind and read
          // the same object a second time.
          0 -> histogram = Histogram.obj(true).nullable().
              fromJson(reader, customScalarAdapters)
          1 -> overview = Overview.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedCommentsDownloadsQuickStatsFragment.Comments(
          histogram = histogram,
          overview = overview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedCommentsDownloadsQuickStatsFragment.Comments,
    ) {
      writer.name("histogram")
      Histogram.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.histogram)
      writer.name("overview")
      Overview.obj().nullable().toJson(writer, customScalarAdapters,
          value.overview)
    }
  }

  object Histogram :
      Adapter<com.galvoto.fragment.ExposedCommentsDownloadsQuickStatsFragment.Histogram> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedCommentsDownloadsQuickStatsFragment.Histogram {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is collected on this first pass; the fragment's own fields are read on
          // the second pass after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again to parse the fragment's fields
      reader.rewind()
      val statsHistogramFragment = StatsHistogramFragmentImpl_ResponseAdapter.StatsHistogramFragment.fromJson(reader, customScalarAdapters)
      // The !! on __typename throws a NullPointerException when the object carried no __typename,
      // so this field is effectively required.
      return com.galvoto.fragment.ExposedCommentsDownloadsQuickStatsFragment.Histogram(
          __typename = __typename!!,
          statsHistogramFragment = statsHistogramFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedCommentsDownloadsQuickStatsFragment.Histogram,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, with no nested
      // object, matching how fromJson reads both from one object.
      StatsHistogramFragmentImpl_ResponseAdapter.StatsHistogramFragment.toJson(writer,
          customScalarAdapters, value.statsHistogramFragment)
    }
  }

  object Overview :
      Adapter<com.galvoto.fragment.ExposedCommentsDownloadsQuickStatsFragment.Overview> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "amount",
        "delta"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedCommentsDownloadsQuickStatsFragment.Overview {
      var amount: Long? = null
      var delta: Long? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing amount and a null amount both give null, and the same holds for delta, so
          // callers cannot tell the two apart; for example, {"amount": 5} gives Overview(amount =
          // 5, delta = null).
          0 -> amount = LongAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> delta = LongAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedCommentsDownloadsQuickStatsFragment.Overview(
          amount = amount,
          delta = delta
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedCommentsDownloadsQuickStatsFragment.Overview,
    ) {
      writer.name("amount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.amount)
      writer.name("delta")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.delta)
    }
  }
}
