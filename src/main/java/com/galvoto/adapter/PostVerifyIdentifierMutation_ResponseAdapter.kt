/*
 * Parses and writes the JSON response of PostVerifyIdentifierMutation. Data reads
 * verifyIdentifierUpdate and passes its object to VerifyIdentifierUpdate through obj(true), which
 * buffers it so it can be read twice. VerifyIdentifierUpdate takes __typename on the first read,
 * rewinds, and builds fullUserFragment from a second read by the full user fragment adapter.
 * Serialisation writes __typename and then the fragment's fields into one object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostVerifyIdentifierMutation
import com.galvoto.fragment.FullUserFragmentImpl_ResponseAdapter

public object PostVerifyIdentifierMutation_ResponseAdapter {
  /**
   * @nodoc
   */
  public object VerifyIdentifierUpdate : Adapter<PostVerifyIdentifierMutation.VerifyIdentifierUpdate> {
    /**
     * Only __typename is listed, so the loop below reads that one key and the fragment adapter
     * handles the rest after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostVerifyIdentifierMutation.VerifyIdentifierUpdate {
      var `__typename`: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind returns the reader to the start of the buffered object; the fragment adapter
      // then sees __typename again along with its own fields.
      reader.rewind()
      val fullUserFragment =
          FullUserFragmentImpl_ResponseAdapter.FullUserFragment.fromJson(reader,
          customScalarAdapters)

      // This throws NullPointerException through !! when the object carried no __typename.
      return PostVerifyIdentifierMutation.VerifyIdentifierUpdate(
        __typename = `__typename`!!,
        fullUserFragment = fullUserFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostVerifyIdentifierMutation.VerifyIdentifierUpdate,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)

      // Writing continues on the same writer without a new object, so the fragment's fields sit
      // next to __typename.
      FullUserFragmentImpl_ResponseAdapter.FullUserFragment.toJson(writer, customScalarAdapters,
          value.fullUserFragment)
    }
  }

  /**
   * @nodoc
   */
  public object Data : Adapter<PostVerifyIdentifierMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("verifyIdentifierUpdate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostVerifyIdentifierMutation.Data {
      var verifyIdentifierUpdate: PostVerifyIdentifierMutation.VerifyIdentifierUpdate? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null yields a null verifyIdentifierUpdate through nullable(); a non-null object
          // is unwrapped by obj(true) and read by VerifyIdentifierUpdate.
          0 -> verifyIdentifierUpdate =
              VerifyIdentifierUpdate.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return PostVerifyIdentifierMutation.Data(
        verifyIdentifierUpdate = verifyIdentifierUpdate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostVerifyIdentifierMutation.Data,
    ) {
      // The key is always written, and its value is a JSON null when value.verifyIdentifierUpdate
      // is null.
      writer.name("verifyIdentifierUpdate")
      VerifyIdentifierUpdate.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.verifyIdentifierUpdate)
    }
  }
}
