/*
 * Converts report-reason query responses between JSON and the GetReportReasonsQuery types. Data
 * reads an optional list and passes each non-null element to ReportReason. ReportReason takes
 * __typename, rewinds and lets the fragment adapter parse the rest of the same object. Writing
 * follows the same order into one flat object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetReportReasonsQuery
import com.galvoto.fragment.ReportReasonFragmentImpl_ResponseAdapter

object GetReportReasonsQuery_ResponseAdapter {
  object Data : Adapter<GetReportReasonsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("reportReasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReportReasonsQuery.Data {
      var _reportReasons: List<GetReportReasonsQuery.ReportReason?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // From the inside out: obj(true) buffers each element so ReportReason can rewind it, the
          // inner nullable allows null elements, list parses the array, and the outer nullable
          // allows a null field. A missing key also leaves null.
          0 -> _reportReasons = ReportReason.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetReportReasonsQuery.Data(
        reportReasons = _reportReasons
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetReportReasonsQuery.Data
    ) {
      writer.name("reportReasons")
      ReportReason.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.reportReasons)
    }
  }

  object ReportReason : Adapter<GetReportReasonsQuery.ReportReason> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReportReasonsQuery.ReportReason {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object so the fragment adapter sees all its fields
      reader.rewind()
      // The rewind only works because Data wrapped this adapter with obj(true), which buffers the
      // object.
      val reportReasonFragment = ReportReasonFragmentImpl_ResponseAdapter.ReportReasonFragment.fromJson(reader, customScalarAdapters)
      // The !! throws if the object had no __typename, so that key is required.
      return GetReportReasonsQuery.ReportReason(
        __typename = __typename!!,
        reportReasonFragment = reportReasonFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetReportReasonsQuery.ReportReason
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the object already holding __typename, so they are not
      // nested under a fragment key.
      ReportReasonFragmentImpl_ResponseAdapter.ReportReasonFragment.toJson(writer, customScalarAdapters, value.reportReasonFragment)
    }
  }
}
