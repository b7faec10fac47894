/*
 * Converts the invite mutation's JSON result to InviteCollaboratorMutation.Data and back. Data
 * handles the invite key and delegates its object to Invite. Invite reads __typename, rewinds the
 * buffered object, and has the profile fragment adapter read it from the start. toJson mirrors
 * this: Data names the key, and Invite writes __typename before the fragment adds its fields to
 * the same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.InviteCollaboratorMutation
import com.galvoto.fragment.ProfileFragmentImpl_ResponseAdapter

internal object InviteCollaboratorMutation_ResponseAdapter {
  object Data : Adapter<InviteCollaboratorMutation.Data> {
    /**
     * Index 0 returned by selectName corresponds to "invite".
     */
    val RESPONSE_NAMES: List<String> = listOf("invite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteCollaboratorMutation.Data {
      var _invite: InviteCollaboratorMutation.Invite? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is needed because Invite.fromJson calls rewind. A JSON null
          // yields a null invite.
          0 -> _invite = Invite.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InviteCollaboratorMutation.Data(
        invite = _invite
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InviteCollaboratorMutation.Data) {
      writer.name("invite")
      // A null invite is written as JSON null by the nullable wrapper.
      Invite.obj(true).nullable().toJson(writer, customScalarAdapters, value.invite)
    }
  }

  object Invite : Adapter<InviteCollaboratorMutation.Invite> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteCollaboratorMutation.Invite {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any result other than 0 ends the loop, which leaves the reader at the end of the
          // object's keys.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // The profile fragment is parsed from the same object after the rewind.
      val profileFragment = ProfileFragmentImpl_ResponseAdapter.ProfileFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename makes the !! throw NullPointerException.
      return InviteCollaboratorMutation.Invite(
        __typename = __typename!!,
        profileFragment = profileFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InviteCollaboratorMutation.Invite) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields without a surrounding name.
      ProfileFragmentImpl_ResponseAdapter.ProfileFragment.toJson(writer, customScalarAdapters, value.profileFragment)
    }
  }
}
