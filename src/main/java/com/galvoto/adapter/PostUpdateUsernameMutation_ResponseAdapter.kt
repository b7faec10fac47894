/*
 * Reads and writes the JSON response of PostUpdateUsernameMutation. The Data adapter looks for
 * updateUsername and hands its object, buffered by obj(true), to UpdateUsername. UpdateUsername
 * first picks out __typename, then rewinds so the full user fragment adapter can read the whole
 * object again. Writing mirrors this: __typename first, then the fragment's fields on the same
 * writer.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateUsernameMutation
import com.galvoto.fragment.FullUserFragmentImpl_ResponseAdapter

public object PostUpdateUsernameMutation_ResponseAdapter {
  /**
   * @nodoc
   */
  public object UpdateUsername : Adapter<PostUpdateUsernameMutation.UpdateUsername> {
    /**
     * The list holds only __typename, so index 0 in the when below means that key. Every other
     * field is left for the fragment adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateUsernameMutation.UpdateUsername {
      var `__typename`: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind the fragment adapter would start at the end of the object and find
      // none of its fields.
      reader.rewind()
      val fullUserFragment =
          FullUserFragmentImpl_ResponseAdapter.FullUserFragment.fromJson(reader,
          customScalarAdapters)

      // A missing __typename makes !! throw NullPointerException, so a response without it fails
      // to parse.
      return PostUpdateUsernameMutation.UpdateUsername(
        __typename = `__typename`!!,
        fullUserFragment = fullUserFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateUsernameMutation.UpdateUsername,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)

      // No new object is opened here, so the fragment's fields follow __typename within the same
      // JSON object.
      FullUserFragmentImpl_ResponseAdapter.FullUserFragment.toJson(writer, customScalarAdapters,
          value.fullUserFragment)
    }
  }

  /**
   * @nodoc
   */
  public object Data : Adapter<PostUpdateUsernameMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateUsername")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateUsernameMutation.Data {
      var updateUsername: PostUpdateUsernameMutation.UpdateUsername? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for updateUsername comes back as null through nullable() and never reaches
          // UpdateUsername.fromJson.
          0 -> updateUsername =
              UpdateUsername.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostUpdateUsernameMutation.Data(
        updateUsername = updateUsername
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateUsernameMutation.Data,
    ) {
      writer.name("updateUsername")
      // When value.updateUsername is null, nullable() writes a JSON null instead of an object.
      UpdateUsername.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateUsername)
    }
  }
}
