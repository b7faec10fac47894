/*
 * Converts the two optional member URL strings between JSON and their data class. Both fields use
 * the nullable string adapter, so no field is required and a missing field becomes null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MemberUrlsFragmentImpl_ResponseAdapter {
  object MemberUrlsFragment : Adapter<com.galvoto.fragment.MemberUrlsFragment> {
    /**
     * selectName returns positions from this list, so index 0 is marketplaceUrl and index 1 is
     * proPageUrl in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "marketplaceUrl",
      "proPageUrl",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.MemberUrlsFragment {
      var _marketplaceUrl: String? = null
      var _proPageUrl: String? = null
      // Stops as soon as selectName returns anything other than 0 or 1, and then builds the result
      // from whatever was read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _marketplaceUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _proPageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Because neither field is required, an object with neither name present still parses,
      // giving two null URLs.
      return com.galvoto.fragment.MemberUrlsFragment(
        _marketplaceUrl, _proPageUrl
      )
    }

    /**
     * Writes both names even when a value is null, in the same order as RESPONSE_NAMES, and leaves
     * opening and closing the object to the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.MemberUrlsFragment,
    ) {
      writer.name("marketplaceUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.marketplaceUrl)
      writer.name("proPageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.proPageUrl)
    }
  }
}
