/*
 * Converts JSON response data to and from DurationFragment. fromJson reads the "unit" and "value"
 * fields in whatever order they arrive and then builds the fragment, while toJson writes them back
 * in a fixed order. The unit goes through the nullable unit-enum adapter, but the value must be
 * present.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvoto.type.ExposedSubscriptionPlanDurationUnit
import com.galvoto.type.adapter.ExposedSubscriptionPlanDurationUnit_ResponseAdapter

object DurationFragmentImpl_ResponseAdapter {
  object DurationFragment : Adapter<com.galvoto.fragment.DurationFragment> {
    /**
     * selectName returns an index into this list, so its order must match the when branches: 0 is
     * unit and 1 is value.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "unit",
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.DurationFragment {
      var _unit: ExposedSubscriptionPlanDurationUnit? = null
      var _value: Int? = null
      // Any index other than 0 or 1 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unit =
              ExposedSubscriptionPlanDurationUnit_ResponseAdapter.nullable()
                  .fromJson(reader, customScalarAdapters)
          1 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If "value" never appeared, _value is still null and `!!` throws, but a missing "unit"
      // simply stays null.
      return com.galvoto.fragment.DurationFragment(
        _unit,
        _value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.DurationFragment,
    ) {
      // Only name/value pairs are written, with no beginObject or endObject, so this must run
      // inside an object the caller has already opened.
      writer.name("unit")
      ExposedSubscriptionPlanDurationUnit_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.unit)
      writer.name("value")
      IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
