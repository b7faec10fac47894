/*
 * Converts TrackPreferenceFragment and its nested Metadata and SectionState values between JSON
 * and Kotlin objects through Apollo's Adapter interface. The top-level adapter reads named fields
 * in any order. It hands nested objects to the Metadata and SectionState adapters, wrapped with
 * obj(true) so each nested object is buffered. Those nested adapters read __typename, rewind the
 * reader, and pass the same object to another fragment adapter, so __typename and the fragment's
 * fields come from one JSON object. Writing mirrors this: the nested adapters emit __typename and
 * then let the fragment adapter add its fields to the same open object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.TrackPreferenceStatus
import com.galvoto.type.adapter.TrackPreferenceStatus_ResponseAdapter

object TrackPreferenceFragmentImpl_ResponseAdapter {
  object Metadata : Adapter<com.galvoto.fragment.TrackPreferenceFragment.Metadata> {
    /**
     * Only __typename is matched here; the fragment's own fields are read later by the delegated
     * adapter, after rewinding.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackPreferenceFragment.Metadata {
      var __typename: String? = null

      // The loop stops at the first result other than 0, including when no names remain; if
      // __typename never appears, the variable stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of this object so the fragment adapter sees every field, __typename
      // included; this needs a rewindable reader, which the obj(true) wrapper supplies by
      // buffering the object.
      reader.rewind()
      val trackPreferenceMetadataFragment =
          TrackPreferenceMetadataFragmentImpl_ResponseAdapter.TrackPreferenceMetadataFragment.fromJson(reader, customScalarAdapters)

      // The !! throws a NullPointerException when the response carried no __typename.
      return com.galvoto.fragment.TrackPreferenceFragment.Metadata(
        __typename = __typename!!,
        trackPreferenceMetadataFragment = trackPreferenceMetadataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackPreferenceFragment.Metadata,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There is no beginObject or endObject here, because the fragment's fields are added to the
      // object already opened by the obj wrapper.
      TrackPreferenceMetadataFragmentImpl_ResponseAdapter.TrackPreferenceMetadataFragment.toJson(writer, customScalarAdapters, value.trackPreferenceMetadataFragment)
    }
  }

  object SectionState : Adapter<com.galvoto.fragment.TrackPreferenceFragment.SectionState> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackPreferenceFragment.SectionState {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in Metadata, for the same reason: the section-state fragment adapter reads
      // this object from its first field.
      reader.rewind()
      val preferenceSectionStateFragment =
          PreferenceSectionStateFragmentImpl_ResponseAdapter.PreferenceSectionStateFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.TrackPreferenceFragment.SectionState(
        __typename = __typename!!,
        preferenceSectionStateFragment = preferenceSectionStateFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackPreferenceFragment.SectionState,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Also writes into the enclosing open object, after __typename.
      PreferenceSectionStateFragmentImpl_ResponseAdapter.PreferenceSectionStateFragment.toJson(writer, customScalarAdapters, value.preferenceSectionStateFragment)
    }
  }

  object TrackPreferenceFragment : Adapter<com.galvoto.fragment.TrackPreferenceFragment> {
    /**
     * Each index in this list matches a when branch below, so reordering the list means
     * renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("dspIds", "status", "metadata", "sectionState")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackPreferenceFragment {
      var dspIds: List<Long?>? = null
      var status: TrackPreferenceStatus? = null
      var metadata: com.galvoto.fragment.TrackPreferenceFragment.Metadata? = null
      var sectionState: List<com.galvoto.fragment.TrackPreferenceFragment.SectionState?>? = null

      // A field that never appears keeps its null, which every property allows; the labeled break
      // leaves the while loop and not only the when.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, [5, null] becomes listOf(5L, null), while a JSON null gives a null list
          // rather than an empty one.
          0 -> dspIds = LongAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> status = TrackPreferenceStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> metadata = Metadata.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> sectionState = SectionState.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.galvoto.fragment.TrackPreferenceFragment(
        dspIds = dspIds,
        status = status,
        metadata = metadata,
        sectionState = sectionState
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.TrackPreferenceFragment,
    ) {
      // Each key is written even when its value is null, so the output always has all four keys.
      writer.name("dspIds")
      LongAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.dspIds)

      writer.name("status")
      TrackPreferenceStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("metadata")
      Metadata.obj(true).nullable().toJson(writer, customScalarAdapters, value.metadata)

      writer.name("sectionState")
      SectionState.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.sectionState)
    }
  }
}
