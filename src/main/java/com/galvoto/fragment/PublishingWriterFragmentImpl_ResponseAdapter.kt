/*
 * Converts a writer entry between JSON and the PublishingWriterFragment model. fromJson reads
 * whichever of the six known keys appear, in any order, into local holders and then builds the
 * model. toJson writes the same six keys back in a fixed order. Neither method opens or closes the
 * object, so the caller must already have the reader or writer positioned inside it. Every field
 * except role is nullable and stays null when its key is absent.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.WriterRole
import com.galvoto.type.adapter.WriterRole_ResponseAdapter

object PublishingWriterFragmentImpl_ResponseAdapter {

  object PublishingWriterFragment : Adapter<com.galvoto.fragment.PublishingWriterFragment> {
    /**
     * The position of each name here is the index selectName returns, so the order must match the
     * branches of the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("memberId", "firstName", "lastName", "role",
        "share", "virtual")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PublishingWriterFragment {
      var _memberId: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _role: WriterRole? = null
      var _share: Double? = null
      var _virtual: Boolean? = null
      while (true) {
        // Any result outside 0 to 5 leaves the loop, and the values already read are kept.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _memberId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _role = WriterRole_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _share = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _virtual = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Role is the one required field: if no role key was read, _role!! throws a
      // NullPointerException instead of building the model.
      return com.galvoto.fragment.PublishingWriterFragment(
        memberId = _memberId,
        firstName = _firstName,
        lastName = _lastName,
        role = _role!!,
        share = _share,
        virtual = _virtual
      )
    }

    /**
     * Each of the six names is written even when its value is null, so the output always carries
     * every key in RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PublishingWriterFragment
    ) {
      writer.name("memberId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.memberId)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("role")
      WriterRole_ResponseAdapter.toJson(writer, customScalarAdapters, value.role)
      writer.name("share")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.share)
      writer.name("virtual")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.virtual)
    }
  }
}
