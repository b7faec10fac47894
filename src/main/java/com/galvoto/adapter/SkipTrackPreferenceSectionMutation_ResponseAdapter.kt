/*
 * Maps the JSON response of the mutation that skips a track preference section. Data reads the
 * single skipSection key and, when it is not null, decodes it through a buffered SkipSection
 * adapter. SkipSection collects __typename and rewinds. The track preference fragment adapter then
 * reads the same object from its start. Output mirrors this: skipSection, then __typename, then
 * the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.SkipTrackPreferenceSectionMutation
import com.galvoto.fragment.TrackPreferenceFragmentImpl_ResponseAdapter

public object SkipTrackPreferenceSectionMutation_ResponseAdapter {
  public object Data : Adapter<SkipTrackPreferenceSectionMutation.Data> {
    /**
     * Only index 0 is handled; the loop ends on any other selectName result.
     */
    public val RESPONSE_NAMES: List<String> = listOf("skipSection")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SkipTrackPreferenceSectionMutation.Data {
      // A missing key and a JSON null value both leave this null.
      var _skipSection: SkipTrackPreferenceSectionMutation.SkipSection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffering requested by obj(true) is what lets SkipSection rewind the reader.
          0 -> _skipSection = SkipSection.obj(
              true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SkipTrackPreferenceSectionMutation.Data(_skipSection)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SkipTrackPreferenceSectionMutation.Data
    ) {
      writer.name("skipSection")
      // nullable() emits JSON null when skipSection is null.
      SkipSection.obj(true).nullable().toJson(writer, customScalarAdapters, value.skipSection)
    }
  }

  public object SkipSection : Adapter<SkipTrackPreferenceSectionMutation.SkipSection> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SkipTrackPreferenceSectionMutation.SkipSection {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // This read starts over at the object's first field after the rewind.
      val trackPreferenceFragment =
          TrackPreferenceFragmentImpl_ResponseAdapter.TrackPreferenceFragment.fromJson(reader,
          customScalarAdapters)
      // The !! fails if the object had no __typename.
      return SkipTrackPreferenceSectionMutation.SkipSection(
        __typename = __typename!!,
        trackPreferenceFragment = trackPreferenceFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SkipTrackPreferenceSectionMutation.SkipSection
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the object that already holds __typename.
      TrackPreferenceFragmentImpl_ResponseAdapter.TrackPreferenceFragment.toJson(writer,
          customScalarAdapters, value.trackPreferenceFragment)
    }
  }
}
