/*
 * Converts the validation result fragment to and from JSON, in both directions. The outer adapter
 * reads "valid" and "errors" and builds each entry of "errors" through the nested Error adapter.
 * The Error adapter reads "__typename", rewinds the reader, and then passes the same JSON object
 * to the ContentIdTrackErrorFragment adapter, so both read the same fields. Writing follows the
 * same order.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ContentIdTrackValidationFieldResultFragmentImpl_ResponseAdapter {
  object ContentIdTrackValidationFieldResultFragment : Adapter<com.galvoto.fragment.ContentIdTrackValidationFieldResultFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "valid",
      "errors"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ContentIdTrackValidationFieldResultFragment {
      // Fields left out of the JSON stay null, so the result has null for them.
      var _valid:Boolean? = null
      var _errors: List<com.galvoto.fragment.ContentIdTrackValidationFieldResultFragment.Error?>? = null
      while (true) {
        // Fields are read in whatever order the JSON gives them, and the loop stops at the first
        // result that is neither 0 nor 1.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _valid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // From the inside out, the wrappers match List<Error?>?: a buffered object for each
          // entry, a null allowed for each entry, the list itself, and a null allowed for the
          // whole list. Buffering the entry is what lets Error.fromJson call rewind.
          1 -> _errors = Error.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ContentIdTrackValidationFieldResultFragment(
        valid = _valid,
        errors = _errors
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ContentIdTrackValidationFieldResultFragment
    ) {
      writer.name("valid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.valid)
      writer.name("errors")
      Error.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<com.galvoto.fragment.ContentIdTrackValidationFieldResultFragment.Error> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ContentIdTrackValidationFieldResultFragment.Error {
      var __typename:String? = null
      while (true) {
        // Only "__typename" is picked out here, and any other result ends the loop at the break.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            continue
          }
        }
        break
      }
      // Rewinding takes the reader back to the start of the buffered entry, so the fragment
      // adapter reads the whole object again, "__typename" included.
      reader.rewind()
      val contentIdTrackErrorFragment = ContentIdTrackErrorFragmentImpl_ResponseAdapter.ContentIdTrackErrorFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.ContentIdTrackValidationFieldResultFragment.Error(
        __typename = __typename!!,
        contentIdTrackErrorFragment = contentIdTrackErrorFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ContentIdTrackValidationFieldResultFragment.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object after "__typename", and no new object
      // is opened for them.
      ContentIdTrackErrorFragmentImpl_ResponseAdapter.ContentIdTrackErrorFragment.toJson(writer, customScalarAdapters, value.contentIdTrackErrorFragment)
    }
  }
}
