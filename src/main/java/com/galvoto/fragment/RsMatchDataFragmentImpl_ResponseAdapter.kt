/*
 * Converts RsMatchDataFragment to and from Apollo JSON. The outer adapter reads the three scalar
 * fields itself and hands each segment list entry to a nested adapter. That nested adapter reads
 * __typename, rewinds the reader and lets the segment fragment adapter read the same object a
 * second time. Writing mirrors this: the segment's start and end go into the same JSON object as
 * its __typename. The two nested adapters differ only in the entry type they build.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object RsMatchDataFragmentImpl_ResponseAdapter {
  public object RsMatchDataFragment : Adapter<com.galvoto.fragment.RsMatchDataFragment> {
    /**
     * The position of each name is the number selectName returns in fromJson, so reordering this
     * list means renumbering the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "copyPercentageCopy",
      "copyPercentageAsset",
      "lengthOfMatch",
      "matchingSegmentsInAsset",
      "matchingSegmentsInCopy"
    )

    /**
     * Fields go into nullable locals because JSON keys may arrive in any order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.RsMatchDataFragment {
      var _copyPercentageCopy: Double? = null
      var _copyPercentageAsset: Double? = null
      var _lengthOfMatch: Long? = null
      var _matchingSegmentsInAsset: List<com.galvoto.fragment.RsMatchDataFragment.MatchingSegmentsInAsset?>? = null
      var _matchingSegmentsInCopy: List<com.galvoto.fragment.RsMatchDataFragment.MatchingSegmentsInCopy?>? = null
      while(true) {
        // Any result other than 0 to 4 ends the loop and moves on to building the object.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _copyPercentageCopy = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _copyPercentageAsset = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lengthOfMatch = LongAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers read from the inside out: each element is an object, each element may be
          // null, the elements form a list, and the whole list may be null. Passing true to obj
          // buffers each element so the nested adapter can rewind over it.
          3 -> _matchingSegmentsInAsset = MatchingSegmentsInAsset.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          4 -> _matchingSegmentsInCopy = MatchingSegmentsInCopy.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any of the three scalar keys was absent, its local is still null and !! throws. For
      // example, a response with only copyPercentageCopy and lengthOfMatch fails on
      // copyPercentageAsset. Absent segment lists simply stay null.
      return com.galvoto.fragment.RsMatchDataFragment(
        copyPercentageCopy = _copyPercentageCopy!!,
        copyPercentageAsset = _copyPercentageAsset!!,
        lengthOfMatch = _lengthOfMatch!!,
        matchingSegmentsInAsset = _matchingSegmentsInAsset,
        matchingSegmentsInCopy = _matchingSegmentsInCopy
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.RsMatchDataFragment
    ) {
      // Fields are written in RESPONSE_NAMES order, and a null list is written as JSON null by its
      // nullable wrapper.
      writer.name("copyPercentageCopy")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.copyPercentageCopy)
      writer.name("copyPercentageAsset")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.copyPercentageAsset)
      writer.name("lengthOfMatch")
      LongAdapter.toJson(writer, customScalarAdapters, value.lengthOfMatch)
      writer.name("matchingSegmentsInAsset")
      MatchingSegmentsInAsset.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.matchingSegmentsInAsset)
      writer.name("matchingSegmentsInCopy")
      MatchingSegmentsInCopy.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.matchingSegmentsInCopy)
    }
  }

  /**
   * Builds one asset-side entry from a single JSON object that holds both __typename and the
   * segment fields.
   */
  public object MatchingSegmentsInAsset : Adapter<com.galvoto.fragment.RsMatchDataFragment.MatchingSegmentsInAsset> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.RsMatchDataFragment.MatchingSegmentsInAsset {
      var _typename: String? = null
      // The first pass over the object looks only for __typename.
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding sends the reader back to the start of the buffered element, so the fragment
      // adapter can find start and end. This relies on the buffering that obj(true) sets up in the
      // outer adapter.
      reader.rewind()
      val rsMatchSegmentFragment =
          RsMatchSegmentFragmentImpl_ResponseAdapter.RsMatchSegmentFragment.fromJson(reader, customScalarAdapters)
      // __typename must have been present, or !! throws here.
      return com.galvoto.fragment.RsMatchDataFragment.MatchingSegmentsInAsset(
        __typename = _typename!!,
        rsMatchSegmentFragment = rsMatchSegmentFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.RsMatchDataFragment.MatchingSegmentsInAsset
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // start and end are written into the same object right after __typename, matching how
      // fromJson reads both from one object.
      RsMatchSegmentFragmentImpl_ResponseAdapter.RsMatchSegmentFragment.toJson(
          writer, customScalarAdapters, value.rsMatchSegmentFragment)
    }
  }

  /**
   * Uses the same two-pass read and flat write as MatchingSegmentsInAsset but builds the copy-side
   * entry type.
   */
  public object MatchingSegmentsInCopy : Adapter<com.galvoto.fragment.RsMatchDataFragment.MatchingSegmentsInCopy> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.RsMatchDataFragment.MatchingSegmentsInCopy {
      var _typename: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // As on the asset side, the fragment re-reads the element from its start.
      reader.rewind()
      val rsMatchSegmentFragment =
          RsMatchSegmentFragmentImpl_ResponseAdapter.RsMatchSegmentFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.RsMatchDataFragment.MatchingSegmentsInCopy(
        __typename = _typename!!,
        rsMatchSegmentFragment = rsMatchSegmentFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.RsMatchDataFragment.MatchingSegmentsInCopy
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      RsMatchSegmentFragmentImpl_ResponseAdapter.RsMatchSegmentFragment.toJson(
          writer, customScalarAdapters, value.rsMatchSegmentFragment)
    }
  }
}
