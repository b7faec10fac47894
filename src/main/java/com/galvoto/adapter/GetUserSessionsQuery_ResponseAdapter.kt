/*
 * Converts the JSON for GetUserSessionsQuery to and from its model: Data holds me, Me holds a list
 * of sessions, and each Session carries a __typename plus the fields of UserSessionFragment.
 * Sessions are read through buffered object adapters. This lets Session.fromJson read __typename,
 * rewind, and pass the same object to the fragment adapter. toJson writes the same shape back.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetUserSessionsQuery
import com.galvoto.fragment.UserSessionFragmentImpl_ResponseAdapter

object GetUserSessionsQuery_ResponseAdapter {

  object Data : Adapter<GetUserSessionsQuery.Data> {
    val RESPONSE_NAMES = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserSessionsQuery.Data {
      var me: GetUserSessionsQuery.Me? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetUserSessionsQuery.Data(
        me = me
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSessionsQuery.Data) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<GetUserSessionsQuery.Me> {
    val RESPONSE_NAMES = listOf("sessions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserSessionsQuery.Me {
      var sessions: List<GetUserSessionsQuery.Session?>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the adapter chain from the inside out: Session.obj(true) buffers and parses one
          // object, nullable() lets an element be JSON null, list() reads the array, and the outer
          // nullable() lets the whole field be null. For example, [null, {...}] yields a
          // two-element list whose first entry is null.
          0 -> sessions = Session.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetUserSessionsQuery.Me(
        sessions = sessions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSessionsQuery.Me) {
      writer.name("sessions")
      // Uses the same chain as fromJson, so the array written here reads back into the same list
      // shape.
      Session.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.sessions)
    }
  }

  object Session : Adapter<GetUserSessionsQuery.Session> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserSessionsQuery.Session {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      val _UserSessionFragment = UserSessionFragmentImpl_ResponseAdapter.UserSessionFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException when a session object has no __typename, so each
      // non-null element needs that name.
      return GetUserSessionsQuery.Session(
        __typename = __typename!!,
        userSessionFragment = _UserSessionFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSessionsQuery.Session) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields right after __typename, inside the object that obj(true)
      // opened for this session.
      UserSessionFragmentImpl_ResponseAdapter.UserSessionFragment.toJson(writer, customScalarAdapters, value.userSessionFragment)
    }
  }
}
