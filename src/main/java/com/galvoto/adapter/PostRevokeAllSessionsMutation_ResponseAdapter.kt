/*
 * Maps the JSON result of the revoke-all-sessions mutation to and from
 * PostRevokeAllSessionsMutation.Data. Data reads revokeAllSessions and passes it to
 * RevokeAllSessions, which reads only an optional id string. No fragment is involved, so nothing
 * is re-read, and the nested object is read with plain obj() without buffering.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostRevokeAllSessionsMutation

object PostRevokeAllSessionsMutation_ResponseAdapter {
  object Data : Adapter<PostRevokeAllSessionsMutation.Data> {
    /**
     * selectName returns 0 only for revokeAllSessions, the single name listed.
     */
    val RESPONSE_NAMES: List<String> = listOf("revokeAllSessions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostRevokeAllSessionsMutation.Data {
      var revokeAllSessions: PostRevokeAllSessionsMutation.RevokeAllSessions? = null
      // When revokeAllSessions is absent, the loop exits at once and Data holds null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the restore adapters, obj() is unbuffered here, since RevokeAllSessions reads
          // its fields once and never rewinds.
          0 ->
            revokeAllSessions =
                RevokeAllSessions.obj().nullable()
                    .fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return PostRevokeAllSessionsMutation.Data(
        revokeAllSessions = revokeAllSessions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostRevokeAllSessionsMutation.Data,
    ) {
      writer.name("revokeAllSessions")
      RevokeAllSessions.obj().nullable().toJson(writer, customScalarAdapters,
          value.revokeAllSessions)
    }
  }

  object RevokeAllSessions : Adapter<PostRevokeAllSessionsMutation.RevokeAllSessions> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostRevokeAllSessionsMutation.RevokeAllSessions {
      // id may stay null either because the field is missing or because the JSON value is null;
      // NullableStringAdapter accepts both.
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result carries no __typename, because this adapter only selects id.
      return PostRevokeAllSessionsMutation.RevokeAllSessions(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostRevokeAllSessionsMutation.RevokeAllSessions,
    ) {
      writer.name("id")
      // A null id is written out as JSON null rather than being left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
