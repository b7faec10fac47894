/*
 * Converts the validateContentIdEligibility response between JSON and
 * GetIsTrackValidForContentIdQuery objects. Data reads the one top-level field and hands its
 * object to ValidateContentIdEligibility through a buffered, nullable wrapper. That adapter reads
 * __typename in a first pass, rewinds, and then has the TrackValidationResultFragment adapter read
 * the same object again for the fragment's own fields. On output, the type name and the fragment's
 * fields are written into one shared JSON object, so the two adapters together produce a single
 * flat object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetIsTrackValidForContentIdQuery
import com.galvoto.fragment.TrackValidationResultFragmentImpl_ResponseAdapter

object GetIsTrackValidForContentIdQuery_ResponseAdapter {

    object Data : Adapter<GetIsTrackValidForContentIdQuery.Data> {
        val RESPONSE_NAMES = listOf(
                "validateContentIdEligibility"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIsTrackValidForContentIdQuery.Data {
            var _validateContentIdEligibility: GetIsTrackValidForContentIdQuery.ValidateContentIdEligibility? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object so that the inner adapter can call
                    // rewind() on it, and nullable() turns a JSON null into a null value without
                    // reaching the inner adapter.
                    0 -> _validateContentIdEligibility = ValidateContentIdEligibility.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetIsTrackValidForContentIdQuery.Data(
                    validateContentIdEligibility = _validateContentIdEligibility
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIsTrackValidForContentIdQuery.Data) {
            writer.name("validateContentIdEligibility")
            ValidateContentIdEligibility.obj(true).nullable().toJson(writer, customScalarAdapters, value.validateContentIdEligibility)
        }
    }

    /**
     * The typename pass and the fragment pass must both read the same buffered object, so this
     * adapter only works when it is wrapped with obj(true), as it is in Data.
     */
    object ValidateContentIdEligibility : Adapter<GetIsTrackValidForContentIdQuery.ValidateContentIdEligibility> {
        val RESPONSE_NAMES = listOf(
                "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIsTrackValidForContentIdQuery.ValidateContentIdEligibility {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Re-read the same object for the fragment fields
            reader.rewind()
            val trackValidationResultFragment = TrackValidationResultFragmentImpl_ResponseAdapter.TrackValidationResultFragment.fromJson(reader, customScalarAdapters)
            // If the object had no __typename field the variable is still null here, and the !!
            // throws a NullPointerException instead of building a partial result.
            return GetIsTrackValidForContentIdQuery.ValidateContentIdEligibility(
                    __typename = __typename!!,
                    trackValidationResultFragment = trackValidationResultFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIsTrackValidForContentIdQuery.ValidateContentIdEligibility) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapter writes its fields right after __typename into the same open
            // object, so the fragment fields sit beside the type name rather than in a nested
            // object.
            TrackValidationResultFragmentImpl_ResponseAdapter.TrackValidationResultFragment.toJson(writer, customScalarAdapters, value.trackValidationResultFragment)
        }
    }
}
