/*
 * Converts the JSON of a GetProfileDetailsByUsernameQuery response to and from its Kotlin model.
 * Data reads one top-level key and passes that object, buffered and nullable, to
 * ProfileByUsername. ProfileByUsername reads __typename, rewinds the buffer and lets the
 * ProfileDetailsFragment adapter read the same object from its start. On write, __typename comes
 * first and the fragment then adds its fields into the same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetProfileDetailsByUsernameQuery
import com.galvoto.fragment.ProfileDetailsFragmentImpl_ResponseAdapter

public object GetProfileDetailsByUsernameQuery_ResponseAdapter {
  public object Data : Adapter<GetProfileDetailsByUsernameQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "profileByUsername"
    )

    /**
     * Only the profileByUsername key is taken; the loop ends on any other selectName result, and a
     * missing key leaves the field null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileDetailsByUsernameQuery.Data {
      var _profileByUsername: GetProfileDetailsByUsernameQuery.ProfileByUsername? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) keeps a buffered copy of the object so the nested rewind can work, and
          // nullable() turns a JSON null into null without entering ProfileByUsername.
          0 -> _profileByUsername = ProfileByUsername.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProfileDetailsByUsernameQuery.Data(
        profileByUsername = _profileByUsername
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileDetailsByUsernameQuery.Data
    ) {
      writer.name("profileByUsername")
      // Uses the same wrappers as fromJson so a null value comes out as a JSON null under the key.
      ProfileByUsername.obj(true).nullable().toJson(writer, customScalarAdapters, value.profileByUsername)
    }
  }

  public object ProfileByUsername : Adapter<GetProfileDetailsByUsernameQuery.ProfileByUsername> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Runs with the reader inside the buffered object that the obj(true) wrapper in Data set up.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileDetailsByUsernameQuery.ProfileByUsername {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would begin after the fields already read here
      // and would miss them.
      reader.rewind()
      val profileDetailsFragment =
          ProfileDetailsFragmentImpl_ResponseAdapter.ProfileDetailsFragment.fromJson(reader,
          customScalarAdapters)
      // Throws through !! when no __typename key was present.
      return GetProfileDetailsByUsernameQuery.ProfileByUsername(
        __typename = _typename!!,
        profileDetailsFragment = profileDetailsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileDetailsByUsernameQuery.ProfileByUsername
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields next to __typename inside the object opened by the obj
      // wrapper, not as a nested object.
      ProfileDetailsFragmentImpl_ResponseAdapter.ProfileDetailsFragment.toJson(writer,
          customScalarAdapters, value.profileDetailsFragment)
    }
  }
}
