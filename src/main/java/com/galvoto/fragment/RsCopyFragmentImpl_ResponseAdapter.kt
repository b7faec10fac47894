/*
 * Converts between copy-response JSON and the RsCopyFragment data class, in both directions. The
 * outer adapter reads ten top-level fields by name and hands each nested object to one of three
 * inner adapters: Platform, CopyStatistics and MatchData. Each inner adapter reads __typename,
 * rewinds to the start of the same object, and lets another fragment's adapter parse it, then
 * pairs the two results in one wrapper. Writing reverses this: the outer adapter writes every
 * field in a fixed order, and each inner adapter writes __typename followed by the nested
 * fragment's fields inside the same JSON object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.Date

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "IncompleteDestructuring", "MemberVisibilityCanBePrivate", "EXPERIMENTAL_API_USAGE",
    "EXPERIMENTAL_API_USAGE_ERROR"
)
public object RsCopyFragmentImpl_ResponseAdapter {
  public object RsCopyFragment : Adapter<com.galvoto.fragment.RsCopyFragment> {
    /**
     * fromJson maps the index returned by selectName to a field, so index 0 is id and index 9 is
     * matchData; adding or reordering a name means changing the matching when branch too.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "assetId",
      "copyTitle",
      "copyMediaUrl",
      "created",
      "platform",
      "matchCategory",
      "copyStatistics",
      "duration",
      "matchData",
    )

    /**
     * Every field is nullable, so a field absent from the JSON stays null rather than failing; for
     * example, {"id":"a1","duration":90} gives id "a1", duration 90 and null for the other eight.
     * Fields may arrive in any order, and a name seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.RsCopyFragment {
      var id: String? = null
      var assetId: String? = null
      var copyTitle: String? = null
      var copyMediaUrl: String? = null
      var created: Date? = null
      var platform: com.galvoto.fragment.RsCopyFragment.Platform? = null
      var matchCategory: String? = null
      var copyStatistics: com.galvoto.fragment.RsCopyFragment.CopyStatistics? = null
      var duration: Long? = null
      var matchData: com.galvoto.fragment.RsCopyFragment.MatchData? = null
      // Any selectName result without a branch here ends the loop, and the object is then built
      // from whatever was read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> assetId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> copyTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> copyMediaUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The date goes through whatever adapter the caller registered in customScalarAdapters
          // for com.galvoto.type.Date, so the wire format of created is decided there.
          4 -> created = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          // obj(true) wraps the inner adapter with the object's begin and end and buffers it,
          // which the inner adapter's rewind relies on; nullable lets a JSON null become a null
          // platform.
          5 -> platform = Platform.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> matchCategory = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> copyStatistics = CopyStatistics.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> duration = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> matchData = MatchData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.RsCopyFragment(
        id = id,
        assetId = assetId,
        copyTitle = copyTitle,
        copyMediaUrl = copyMediaUrl,
        created = created,
        platform = platform,
        matchCategory = matchCategory,
        copyStatistics = copyStatistics,
        duration = duration,
        matchData = matchData
      )
    }

    /**
     * Writes all ten fields, null ones included, in RESPONSE_NAMES order; no object is begun or
     * ended here, so a wrapper such as obj() or the caller must do that.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.RsCopyFragment
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("assetId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.assetId)

      writer.name("copyTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyTitle)

      writer.name("copyMediaUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyMediaUrl)

      writer.name("created")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.created)

      writer.name("platform")
      Platform.obj(true).nullable().toJson(writer, customScalarAdapters, value.platform)

      writer.name("matchCategory")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.matchCategory)

      writer.name("copyStatistics")
      CopyStatistics.obj(true).nullable().toJson(writer, customScalarAdapters, value.copyStatistics)

      writer.name("duration")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.duration)

      writer.name("matchData")
      MatchData.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchData)

    }
  }

  /**
   * Reads a platform object twice: once for __typename, and again after rewinding, through
   * RsPlatformFragment's adapter.
   */
  public object Platform : Adapter<com.galvoto.fragment.RsCopyFragment.Platform> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.RsCopyFragment.Platform {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to this object's first field so the fragment adapter can read
      // it again; without this, the fragment adapter would begin where the loop stopped.
      reader.rewind()
      val rsPlatformFragment = RsPlatformFragmentImpl_ResponseAdapter.RsPlatformFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws a NullPointerException when the object has no __typename, so this
      // field is required even though every outer field is optional.
      return com.galvoto.fragment.RsCopyFragment.Platform(
        __typename = __typename!!,
        rsPlatformFragment = rsPlatformFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.RsCopyFragment.Platform
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same JSON object right after __typename, not into a
      // nested object, matching how fromJson read both from one object.
      RsPlatformFragmentImpl_ResponseAdapter.RsPlatformFragment.toJson(writer, customScalarAdapters,
          value.rsPlatformFragment)
    }
  }

  /**
   * Uses the same two-pass pattern as Platform, delegating to the statistics adapter, which
   * requires all five counts to be present.
   */
  public object CopyStatistics : Adapter<com.galvoto.fragment.RsCopyFragment.CopyStatistics> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.RsCopyFragment.CopyStatistics {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val rsCopyStatisticsFragment =
          RsCopyStatisticsFragmentImpl_ResponseAdapter.RsCopyStatisticsFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.RsCopyFragment.CopyStatistics(
        __typename = __typename!!,
        rsCopyStatisticsFragment = rsCopyStatisticsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.RsCopyFragment.CopyStatistics
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      RsCopyStatisticsFragmentImpl_ResponseAdapter.RsCopyStatisticsFragment.toJson(writer,
          customScalarAdapters, value.rsCopyStatisticsFragment)
    }
  }

  /**
   * Uses the same two-pass pattern as Platform, with RsMatchDataFragment's adapter reading the
   * object after the rewind; a missing __typename again throws.
   */
  public object MatchData : Adapter<com.galvoto.fragment.RsCopyFragment.MatchData> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.RsCopyFragment.MatchData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val rsMatchDataFragment = RsMatchDataFragmentImpl_ResponseAdapter.RsMatchDataFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.RsCopyFragment.MatchData(
        __typename = __typename!!,
        rsMatchDataFragment = rsMatchDataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.RsCopyFragment.MatchData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      RsMatchDataFragmentImpl_ResponseAdapter.RsMatchDataFragment.toJson(writer, customScalarAdapters,
          value.rsMatchDataFragment)
    }
  }
}
