/*
 * Converts the repost quick-stats JSON to and from the data classes, with one adapter object per
 * nested type. The top adapter reads "reposts" and hands it to Reposts, which delegates to
 * Histogram and Overview, each wrapped by obj() for the nested JSON object and by nullable() so
 * JSON null becomes Kotlin null. Every fromJson loops on selectName until it reports no more
 * fields from its RESPONSE_NAMES, so keys may come in any order and absent keys leave their value
 * null. Histogram joins its own __typename with the StatsHistogramFragment fields read from that
 * same object, which is why it alone is wrapped as a buffered object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "RedundantVisibilityModifier",
  "RedundantExplicitType",
  "LocalVariableType",
  "CanBeVal",
  "PropertyName",
  "EnumEntryName",
  "ClassName",
  "FunctionName",
  "RemoveExplicitTypeArguments",
  "KotlinRedundantDiagnosticSuppress",
)
object ExposedRepostQuickStatsFragmentImpl_ResponseAdapter {
  object Reposts : Adapter<com.galvoto.fragment.ExposedRepostQuickStatsFragment.Reposts> {
    /**
     * The index that selectName returns picks the when branch, so this list order must match the
     * branches; for example "overview" gives 1 and fills overview.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "histogram",
      "overview"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedRepostQuickStatsFragment.Reposts {
      var histogram: com.galvoto.fragment.ExposedRepostQuickStatsFragment.Histogram? = null
      var overview: com.galvoto.fragment.ExposedRepostQuickStatsFragment.Overview? = null

      // Each branch overwrites its variable, so a repeated key keeps its last value, and a missing
      // key leaves null; {"overview": null} gives Reposts(null, null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the histogram object so that Histogram.fromJson can rewind over it
          // after its first pass.
          0 -> histogram = Histogram.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> overview = Overview.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedRepostQuickStatsFragment.Reposts(
        histogram = histogram,
        overview = overview
      )
    }

    /**
     * Both names are always written, and nullable() writes JSON null for a null histogram or
     * overview instead of leaving the key out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedRepostQuickStatsFragment.Reposts,
    ) {
      writer.name("histogram")
      Histogram.obj(true).nullable().toJson(writer, customScalarAdapters, value.histogram)
      writer.name("overview")
      Overview.obj().nullable().toJson(writer, customScalarAdapters,
          value.overview)
    }
  }

  object Histogram : Adapter<com.galvoto.fragment.ExposedRepostQuickStatsFragment.Histogram> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedRepostQuickStatsFragment.Histogram {
      // This first pass picks out only __typename; the loop ends once selectName reports nothing
      // more from RESPONSE_NAMES.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object.
      reader.rewind()
      val statsHistogramFragment =
          StatsHistogramFragmentImpl_ResponseAdapter.StatsHistogramFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws a NullPointerException when the object had no __typename key, so that
      // key is required here while the fragment's content comes from its own adapter.
      return com.galvoto.fragment.ExposedRepostQuickStatsFragment.Histogram(
        __typename = __typename!!,
        statsHistogramFragment = statsHistogramFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedRepostQuickStatsFragment.Histogram,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment adapter, so whatever it writes lands in this same
      // JSON object, mirroring fromJson reading both from one object.
      StatsHistogramFragmentImpl_ResponseAdapter.StatsHistogramFragment.toJson(writer,
          customScalarAdapters, value.statsHistogramFragment)
    }
  }

  object Overview : Adapter<com.galvoto.fragment.ExposedRepostQuickStatsFragment.Overview> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "delta"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedRepostQuickStatsFragment.Overview {
      var amount: Long? = null
      var delta: Long? = null

      // For {"amount": 12, "delta": -3} this yields Overview(12, -3); with only {"amount": 12} the
      // delta stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = LongAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> delta = LongAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedRepostQuickStatsFragment.Overview(
        amount = amount,
        delta = delta
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedRepostQuickStatsFragment.Overview,
    ) {
      writer.name("amount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.amount)
      writer.name("delta")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.delta)
    }
  }

  object ExposedRepostQuickStatsFragment :
      Adapter<com.galvoto.fragment.ExposedRepostQuickStatsFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "reposts"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedRepostQuickStatsFragment {
      var reposts: com.galvoto.fragment.ExposedRepostQuickStatsFragment.Reposts? = null
      // A missing or JSON-null "reposts" key yields a fragment whose reposts is null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reposts = Reposts.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedRepostQuickStatsFragment(
        reposts = reposts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedRepostQuickStatsFragment,
    ) {
      writer.name("reposts")
      Reposts.obj().nullable().toJson(writer, customScalarAdapters, value.reposts)
    }
  }
}
