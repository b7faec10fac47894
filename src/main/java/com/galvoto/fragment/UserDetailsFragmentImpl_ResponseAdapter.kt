/*
 * Maps UserDetailsFragment's three optional name strings to and from JSON by key. Reading fills
 * whichever keys are present, in any order, and leaves the rest null. Writing emits all three keys
 * in a fixed order.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserDetailsFragmentImpl_ResponseAdapter {
  object UserDetailsFragment : Adapter<com.galvoto.fragment.UserDetailsFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
        "firstName",
        "lastName",
        "fullName"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.UserDetailsFragment {
      var firstName: String? = null
      var lastName: String? = null
      var fullName: String? = null

      // The loop ends at the first selectName result outside 0 to 2, and a duplicate key
      // overwrites the earlier value.
      loop@while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->
            break@loop}
      }

      // No field is required, so an empty object yields a fragment with all three names null.
      return com.galvoto.fragment.UserDetailsFragment(
          firstName = firstName,
          lastName = lastName,
          fullName = fullName
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.UserDetailsFragment
    ) {
      // Null names are written as JSON null, so every value produces the same set of keys.
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    }
  }
}
