/*
 * Converts the JSON response of the distribution access status query to and from
 * GetDistributionAccessStatusQuery.Data. Data reads the me field and passes its object to Me,
 * which takes __typename, rewinds and then lets the access status fragment adapter read the same
 * object. The result keeps the type name beside the parsed fragment, and toJson writes both back
 * into one object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetDistributionAccessStatusQuery
import com.galvoto.fragment.DistributionAccessStatusFragmentImpl_ResponseAdapter

object GetDistributionAccessStatusQuery_ResponseAdapter {

    object Data : Adapter<GetDistributionAccessStatusQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDistributionAccessStatusQuery.Data {
            var _me: GetDistributionAccessStatusQuery.Me? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the me object so Me can rewind it; nullable() gives a null
                    // me for a JSON null, and a missing field leaves it null too.
                    0 -> _me = Me.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetDistributionAccessStatusQuery.Data(
                me = _me
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDistributionAccessStatusQuery.Data) {
            writer.name("me")
            // Writes me with the same buffered, nullable wrapper, so a null value is written under
            // the name me.
            Me.obj(true).nullable().toJson(writer, customScalarAdapters, value.me)
        }

        val RESPONSE_NAMES: List<String> = listOf("me")
    }

    object Me : Adapter<GetDistributionAccessStatusQuery.Me> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDistributionAccessStatusQuery.Me {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The loop stops at the first selectName result other than 0, which ends this
                    // first pass over the object.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment's fields
            reader.rewind()
            // This second pass depends on the buffering from Data's obj(true); the fragment
            // adapter reads the object from its first field again.
            val distributionAccessStatusFragment = DistributionAccessStatusFragmentImpl_ResponseAdapter.DistributionAccessStatusFragment.fromJson(reader, customScalarAdapters)

            // __typename!! throws if the me object lacked __typename, so such a response fails
            // here.
            return GetDistributionAccessStatusQuery.Me(
                __typename = __typename!!,
                distributionAccessStatusFragment = distributionAccessStatusFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDistributionAccessStatusQuery.Me) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields follow __typename in the same JSON object rather than in a
            // nested one.
            DistributionAccessStatusFragmentImpl_ResponseAdapter.DistributionAccessStatusFragment.toJson(writer, customScalarAdapters, value.distributionAccessStatusFragment)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
