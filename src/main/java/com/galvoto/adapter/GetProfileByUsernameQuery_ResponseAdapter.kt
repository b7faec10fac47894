/*
 * Converts the JSON of a GetProfileByUsernameQuery response to and from its Kotlin model. Data
 * handles the one top-level key and hands its nullable object to ProfileByUsername. That adapter
 * reads __typename first, then rewinds the buffered object so the ProfileFragment adapter can
 * parse the same fields into the fragment. Reading this way relies on the buffering that obj(true)
 * in Data sets up.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetProfileByUsernameQuery
import com.galvoto.fragment.ProfileFragmentImpl_ResponseAdapter

public object GetProfileByUsernameQuery_ResponseAdapter {
  public object Data : Adapter<GetProfileByUsernameQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "profileByUsername"
    )

    /**
     * Ends the loop on the first selectName result other than 0; a response without
     * profileByUsername gives a Data with a null field.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileByUsernameQuery.Data {
      var _profileByUsername: GetProfileByUsernameQuery.ProfileByUsername? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // true asks obj to buffer the object, which the rewind in ProfileByUsername.fromJson
          // needs; nullable() returns null for a JSON null before ProfileByUsername runs.
          0 -> _profileByUsername = ProfileByUsername.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProfileByUsernameQuery.Data(
        profileByUsername = _profileByUsername
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileByUsernameQuery.Data
    ) {
      writer.name("profileByUsername")
      // A null profileByUsername is written as a JSON null under the key, not left out.
      ProfileByUsername.obj(true).nullable().toJson(writer, customScalarAdapters, value.profileByUsername)
    }
  }

  public object ProfileByUsername : Adapter<GetProfileByUsernameQuery.ProfileByUsername> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileByUsernameQuery.ProfileByUsername {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the fragment adapter start again from the first field of the same object
      // instead of where the __typename loop stopped.
      reader.rewind()
      val profileFragment = ProfileFragmentImpl_ResponseAdapter.ProfileFragment.fromJson(reader,
          customScalarAdapters)
      // The !! throws if __typename was absent.
      return GetProfileByUsernameQuery.ProfileByUsername(
        __typename = _typename!!,
        profileFragment = profileFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileByUsernameQuery.ProfileByUsername
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are added to the object already holding __typename, keeping one flat
      // object.
      ProfileFragmentImpl_ResponseAdapter.ProfileFragment.toJson(writer, customScalarAdapters,
          value.profileFragment)
    }
  }
}
