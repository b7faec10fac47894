/*
 * Converts the report-item mutation's data between JSON and its Data class. The data is one
 * nullable string, report. fromJson reads it from inside an open object, and toJson writes it back
 * as a bare name/value pair.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostReportItemMutation

object PostReportItemMutation_ResponseAdapter {
    /**
     * @param [data] : Object {
    [report] : String}
     */
    object Data: Adapter<PostReportItemMutation.Data> {
        val RESPONSE_NAMES = listOf("report")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): PostReportItemMutation.Data {
            var report: String? = null
            // The loop exits on any selectName result other than 0. A JSON null or an absent field
            // both leave report as null.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> report = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostReportItemMutation.Data(
                    report = report
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: PostReportItemMutation.Data) {
            // This name has to stay identical to the entry in RESPONSE_NAMES for a written
            // response to parse back.
            writer.name("report")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.report)
        }
    }
}
