/*
 * Converts the GetTrackPreferenceStatusQuery response between JSON and Kotlin along a two-level
 * path, from data to trackPreference and then to its status. Data.fromJson hands the
 * trackPreference object to TrackPreference.fromJson, which reads status through
 * TrackPreferenceStatus_ResponseAdapter. Each toJson writes the same keys in the same order. Both
 * trackPreference and status accept JSON null.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetTrackPreferenceStatusQuery
import com.galvoto.type.TrackPreferenceStatus
import com.galvoto.type.adapter.TrackPreferenceStatus_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetTrackPreferenceStatusQuery_ResponseAdapter {

  object Data : Adapter<GetTrackPreferenceStatusQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "trackPreference"
    )

    /**
     * Any selectName result other than 0 ends the loop. A missing "trackPreference" field and an
     * explicit null both leave the property null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackPreferenceStatusQuery.Data {
      var _trackPreference: GetTrackPreferenceStatusQuery.TrackPreference? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _trackPreference = TrackPreference.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTrackPreferenceStatusQuery.Data(
        trackPreference = _trackPreference
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTrackPreferenceStatusQuery.Data) {
      writer.name("trackPreference")
      TrackPreference.obj().nullable().toJson(writer, customScalarAdapters, value.trackPreference)
    }
  }

  object TrackPreference : Adapter<GetTrackPreferenceStatusQuery.TrackPreference> {
    val RESPONSE_NAMES: List<String> = listOf(
      "status"
    )

    /**
     * If status is absent, the loop ends with _status still null, giving the same result as an
     * explicit JSON null. A present value is converted by the enum adapter inside the nullable
     * wrapper.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackPreferenceStatusQuery.TrackPreference {
      var _status: TrackPreferenceStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = TrackPreferenceStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTrackPreferenceStatusQuery.TrackPreference(
        status = _status
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTrackPreferenceStatusQuery.TrackPreference) {
      // The "status" key is written even when status is null, and then it carries a JSON null
      // value.
      writer.name("status")
      TrackPreferenceStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }
}
