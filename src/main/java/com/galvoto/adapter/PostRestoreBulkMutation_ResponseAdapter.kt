/*
 * Maps the restore-bulk mutation's data, whose nested object carries a __typename plus the fields
 * of a shared bulk fragment. Data passes the nested object to RestoreBulk through
 * obj(true).nullable(). The true argument makes the object buffered. RestoreBulk first scans the
 * object for __typename alone, then rewinds and lets BulkFragmentImpl_ResponseAdapter read the
 * same object again from its start. On write, both parts go into one object, with __typename first
 * and the fragment's fields after it.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostRestoreBulkMutation
import com.galvoto.fragment.BulkFragmentImpl_ResponseAdapter

object PostRestoreBulkMutation_ResponseAdapter {
    /**
     * @param [data] : Object {
    [restoreBulk] : Object {
    [__typename] : String
    [bulkFragment] : Object}}
     */
    object Data: Adapter<PostRestoreBulkMutation.Data> {
        val RESPONSE_NAMES = listOf("restoreBulk")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): PostRestoreBulkMutation.Data {
            var restoreBulk: PostRestoreBulkMutation.RestoreBulk? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffering is requested here because RestoreBulk.fromJson rewinds the reader.
                    // A JSON null gives null and skips RestoreBulk altogether.
                    0 -> restoreBulk = RestoreBulk.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostRestoreBulkMutation.Data(
                    restoreBulk = restoreBulk
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: PostRestoreBulkMutation.Data) {
            writer.name("restoreBulk")
            RestoreBulk.obj(true).nullable().toJson(writer, customScalarAdapters, value.restoreBulk)
        }
    }

    /**
     * @param [restoreBulk] : Object {
    [__typename] : String
    [bulkFragment] : Object}
     */
    object RestoreBulk: Adapter<PostRestoreBulkMutation.RestoreBulk> {
        /**
         * Only __typename is listed. Every other field of the object is left to the fragment
         * adapter after the rewind.
         */
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): PostRestoreBulkMutation.RestoreBulk {
            var __typename: String? = null
            // This first pass picks out __typename, and the loop ends on any result other than 0.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding returns to the start of the buffered object, so the fragment adapter sees
            // every field, __typename included. This works only because Data wrapped this adapter
            // with obj(true).
            reader.rewind()
            val bulkFragment = BulkFragmentImpl_ResponseAdapter.BulkFragment.fromJson(reader,
                    customScalarAdapters)
            // The !! makes a missing __typename fail with a NullPointerException instead of
            // building RestoreBulk without one.
            return PostRestoreBulkMutation.RestoreBulk(
                    __typename = __typename!!,
                    bulkFragment = bulkFragment
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: PostRestoreBulkMutation.RestoreBulk) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written into the same object right after __typename, not
            // as a separate nested object. This matches how fromJson reads them back.
            BulkFragmentImpl_ResponseAdapter.BulkFragment.toJson(writer,
                    customScalarAdapters, value.bulkFragment)
        }
    }
}
