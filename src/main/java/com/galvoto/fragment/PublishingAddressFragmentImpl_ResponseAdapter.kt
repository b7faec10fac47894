/*
 * Converts a seven-field address fragment between JSON and the `PublishingAddressFragment` type.
 * `fromJson` reads keys in any order and fills a nullable local variable for each known key. It
 * then builds the fragment from those locals. `toJson` writes the same seven keys back in a fixed
 * order. Neither method opens or closes the JSON object, so the caller must position the reader or
 * writer inside one.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PublishingAddressFragmentImpl_ResponseAdapter {
  public object PublishingAddressFragment : Adapter<com.galvoto.fragment.PublishingAddressFragment> {
    /**
     * The position of each name is the index that `fromJson` matches on, so this order must stay
     * in step with the `when` branches. Swapping "city" and "region" here would store each value
     * in the other field.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "city",
      "region",
      "street1",
      "street2",
      "country",
      "postalCode",
      "taxResidency"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PublishingAddressFragment {
      // Every field starts as null, so a key absent from the JSON leaves that field null in the
      // result.
      var city: String? = null
      var region: String? = null
      var street1: String? = null
      var street2: String? = null
      var country: String? = null
      var postalCode: String? = null
      var taxResidency: String? = null
      while (true) {
        // `selectName` returns the matching key's index in `RESPONSE_NAMES`; for example,
        // "street1" gives 2. Any result without a branch ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> street1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> street2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> postalCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> taxResidency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.PublishingAddressFragment(
        city = city,
        region = region,
        street1 = street1,
        street2 = street2,
        country = country,
        postalCode = postalCode,
        taxResidency = taxResidency
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.PublishingAddressFragment
    ) {
      // Every key is written even when its value is null, always in the same order as
      // `RESPONSE_NAMES`.
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("region")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.region)
      writer.name("street1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street1)
      writer.name("street2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street2)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("postalCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
      writer.name("taxResidency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.taxResidency)
    }
  }
}
