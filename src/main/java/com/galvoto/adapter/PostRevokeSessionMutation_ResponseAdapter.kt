/*
 * Converts the revoke-session mutation's JSON result to and from PostRevokeSessionMutation.Data
 * across three nested levels. Data reads revokeSession, RevokeSession reads a sessions array, and
 * Session handles each element. Session reads __typename, rewinds, and lets the user-session
 * fragment adapter read the whole element again. Only the array elements are buffered with
 * obj(true), since Session is the only level that rewinds. For example,
 * {"revokeSession":{"sessions":[{"__typename":"S",...},null]}} yields a two-item list whose second
 * entry is null.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostRevokeSessionMutation
import com.galvoto.fragment.UserSessionFragmentImpl_ResponseAdapter

object PostRevokeSessionMutation_ResponseAdapter {
  object Data : Adapter<PostRevokeSessionMutation.Data> {
    /**
     * The when block below acts only on index 0, revokeSession.
     */
    val RESPONSE_NAMES: List<String> = listOf("revokeSession")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostRevokeSessionMutation.Data {
      var revokeSession: PostRevokeSessionMutation.RevokeSession? = null
      // A missing revokeSession field ends the loop at once and leaves the field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // RevokeSession never rewinds, so its object is read with unbuffered obj().
          0 ->
            revokeSession =
                RevokeSession.obj().nullable()
                    .fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return PostRevokeSessionMutation.Data(
        revokeSession = revokeSession
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostRevokeSessionMutation.Data,
    ) {
      writer.name("revokeSession")
      // A null revokeSession becomes JSON null, and otherwise RevokeSession.toJson writes the
      // object.
      RevokeSession.obj().nullable().toJson(writer, customScalarAdapters,
          value.revokeSession)
    }
  }

  object RevokeSession : Adapter<PostRevokeSessionMutation.RevokeSession> {
    val RESPONSE_NAMES: List<String> = listOf("sessions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostRevokeSessionMutation.RevokeSession {
      // Both the list and each element may be null, matching the adapter chain used to read it.
      var sessions: List<PostRevokeSessionMutation.Session?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the inside out: each element is buffered with obj(true), each element may be
          // null, the array is read with list(), and the whole array may be null.
          0 ->
            sessions =
                Session.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // sessions stays null when the field is missing or is JSON null, while an empty array gives
      // an empty list.
      return PostRevokeSessionMutation.RevokeSession(
        sessions = sessions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostRevokeSessionMutation.RevokeSession,
    ) {
      writer.name("sessions")
      // The write uses the same adapter chain as the read, so null elements and a null list come
      // out as JSON nulls.
      Session.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.sessions)
    }
  }

  object Session : Adapter<PostRevokeSessionMutation.Session> {
    /**
     * Only __typename is read in the loop, and all other element fields are read by the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): PostRevokeSessionMutation.Session {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The rewind above depends on the obj(true) buffering set up in RevokeSession, and the
      // fragment adapter then reads from the element's first field.
      val userSessionFragment =
          UserSessionFragmentImpl_ResponseAdapter.UserSessionFragment.fromJson(reader, customScalarAdapters)
      // The !! throws if an element has no __typename, so a missing __typename fails the whole
      // parse rather than yielding a null entry.
      return PostRevokeSessionMutation.Session(
        __typename = _typename!!,
        userSessionFragment = userSessionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostRevokeSessionMutation.Session,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The user-session fragment's fields are appended to the element object right after
      // __typename.
      UserSessionFragmentImpl_ResponseAdapter.UserSessionFragment.toJson(writer,
          customScalarAdapters, value.userSessionFragment)
    }
  }
}
