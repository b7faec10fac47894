/*
 * Converts the JSON of a GetProfileDetailsQuery response to and from its Kotlin model. Data
 * handles the single profile key and hands its nullable object to Profile. Profile reads
 * __typename, then rewinds so the ProfileDetailsFragment adapter reads the same object again into
 * the fragment. The obj(true) wrapper in Data supplies the buffering that this rewind needs.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetProfileDetailsQuery
import com.galvoto.fragment.ProfileDetailsFragmentImpl_ResponseAdapter

public object GetProfileDetailsQuery_ResponseAdapter {
  public object Data : Adapter<GetProfileDetailsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "profile"
    )

    /**
     * selectName returning anything but 0 stops the loop, so a response without profile yields
     * null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileDetailsQuery.Data {
      var _profile: GetProfileDetailsQuery.Profile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object for the rewind inside Profile.fromJson, and nullable()
          // maps a JSON null straight to null.
          0 -> _profile = Profile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProfileDetailsQuery.Data(
        profile = _profile
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileDetailsQuery.Data
    ) {
      writer.name("profile")
      // A null profile is written as a JSON null under the profile key.
      Profile.obj(true).nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  public object Profile : Adapter<GetProfileDetailsQuery.Profile> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileDetailsQuery.Profile {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Puts the buffered reader back at the first field so the fragment adapter sees the whole
      // object, __typename included.
      reader.rewind()
      val profileDetailsFragment =
          ProfileDetailsFragmentImpl_ResponseAdapter.ProfileDetailsFragment.fromJson(reader,
          customScalarAdapters)
      // The !! throws a NullPointerException if __typename was missing from the object.
      return GetProfileDetailsQuery.Profile(
        __typename = _typename!!,
        profileDetailsFragment = profileDetailsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileDetailsQuery.Profile
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the fragment's fields to the object already holding __typename, so writing gives one
      // flat object.
      ProfileDetailsFragmentImpl_ResponseAdapter.ProfileDetailsFragment.toJson(writer,
          customScalarAdapters, value.profileDetailsFragment)
    }
  }
}
