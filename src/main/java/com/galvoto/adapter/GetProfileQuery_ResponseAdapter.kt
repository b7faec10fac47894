/*
 * Converts GetProfileQuery's JSON response into GetProfileQuery.Data and back. Data reads the
 * single "profile" key and passes its object to Profile through obj(true).nullable(). That wrapper
 * opens the object, maps JSON null to null and buffers the object. Profile takes out "__typename",
 * then rewinds the same buffered object so ProfileFragmentImpl_ResponseAdapter can read the
 * fragment's fields from the start. Writing follows the same path in reverse: the typename and the
 * fragment's fields go into one object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetProfileQuery
import com.galvoto.fragment.ProfileFragmentImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "RemoveEmptyParenthesesFromLambdaCall",
  "ConvertArgumentToSet",
)
object GetProfileQuery_ResponseAdapter {
  public object Profile : Adapter<GetProfileQuery.Profile> {
    /**
     * Only index 0 is handled below. selectName passes over other keys here, and the fragment
     * adapter reads them after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileQuery.Profile {
      var __typename: String? = null
      // The loop stops once selectName returns anything but 0, which happens when no listed name
      // is left in the object. A repeated "__typename" key overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object so the fragment adapter sees all its fields.
      reader.rewind()
      // This depends on the rewind above and on a reader that can rewind, which Data provides by
      // wrapping Profile in obj(true).
      val profileFragment = ProfileFragmentImpl_ResponseAdapter.ProfileFragment.fromJson(reader,
          customScalarAdapters)

      // The !! throws if the object had no "__typename", because the variable is still null in
      // that case.
      return GetProfileQuery.Profile(
        __typename = __typename!!,
        profileFragment = profileFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileQuery.Profile
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written for the fragment, so its fields go straight into the object that
      // already holds "__typename".
      ProfileFragmentImpl_ResponseAdapter.ProfileFragment.toJson(writer, customScalarAdapters, value.profileFragment)
    }
  }

  public object Data : Adapter<GetProfileQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileQuery.Data {
      var profile: GetProfileQuery.Profile? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj(true) wrapper buffers the nested object so Profile can rewind it. A JSON null
          // gives null, and if "profile" is missing the variable simply stays null.
          0 -> profile = Profile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProfileQuery.Data(
        profile = profile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileQuery.Data
    ) {
      writer.name("profile")
      // For a null profile this writes a JSON null. Otherwise Profile.toJson fills the wrapped
      // object.
      Profile.obj(true).nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }
}
