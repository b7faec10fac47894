/*
 * Converts a playlist's collaboration data between JSON and PlaylistCollaborationFragment objects.
 * The top-level adapter picks up profile and the two flags by name, all of them optional, and
 * passes profile to the Profile adapter through a buffering, nullable wrapper. That adapter reads
 * __typename, rewinds the buffered object and gives it to the simple profile fragment's adapter,
 * which reads it again in full. Writing follows the same path in reverse, placing the profile
 * fragment's fields next to __typename inside one JSON object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PlaylistCollaborationFragmentImpl_ResponseAdapter {
  object PlaylistCollaborationFragment :
      Adapter<com.galvoto.fragment.PlaylistCollaborationFragment> {
    /**
     * Positions here are the when branch numbers: profile 0, isCollaborator 1,
     * isPendingApprovalForCollaborate 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("profile", "isCollaborator",
        "isPendingApprovalForCollaborate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PlaylistCollaborationFragment {
      var profile: com.galvoto.fragment.PlaylistCollaborationFragment.Profile? = null
      var isCollaborator: Boolean? = null
      var isPendingApprovalForCollaborate: Boolean? = null
      // No field here is forced non-null, so an empty object {} yields a fragment whose three
      // values are all null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the profile object so Profile.fromJson can rewind it, and nullable()
          // turns a JSON null into a null profile.
          0 -> profile = Profile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> isCollaborator = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> isPendingApprovalForCollaborate = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.PlaylistCollaborationFragment(
        profile = profile,
        isCollaborator = isCollaborator,
        isPendingApprovalForCollaborate = isPendingApprovalForCollaborate
      )
    }

    /**
     * Writes into an object the caller has opened, in RESPONSE_NAMES order; null values are
     * written as JSON null by the nullable adapters, not left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PlaylistCollaborationFragment
    ) {
      writer.name("profile")
      Profile.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.profile)
      writer.name("isCollaborator")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCollaborator)
      writer.name("isPendingApprovalForCollaborate")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isPendingApprovalForCollaborate)
    }
  }

  object Profile : Adapter<com.galvoto.fragment.PlaylistCollaborationFragment.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PlaylistCollaborationFragment.Profile {
      var __typename: String? = null
      // Only __typename is kept here; the profile's other fields are left for the fragment
      // adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind the fragment adapter would start after the fields just passed and miss
      // them.
      reader.rewind()
      val simpleProfileFragment =
          SimpleProfileFragmentImpl_ResponseAdapter.SimpleProfileFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws NullPointerException when the profile object lacked __typename.
      return com.galvoto.fragment.PlaylistCollaborationFragment.Profile(
        __typename = __typename!!,
        simpleProfileFragment = simpleProfileFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PlaylistCollaborationFragment.Profile
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same JSON object, not in a nested one.
      SimpleProfileFragmentImpl_ResponseAdapter.SimpleProfileFragment.toJson(writer,
          customScalarAdapters, value.simpleProfileFragment)
    }
  }
}
