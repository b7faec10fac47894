/*
 * Converts the MFA-update mutation response into PostUpdateMFAMutation.Data and writes it back.
 * Data reads the nullable updateMfa object through a buffered adapter. UpdateMfa extracts
 * __typename, rewinds, and passes the same fields to AccountUserFragmentImpl_ResponseAdapter,
 * which builds accountUserFragment.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateMFAMutation
import com.galvoto.fragment.AccountUserFragmentImpl_ResponseAdapter

public object PostUpdateMFAMutation_ResponseAdapter {
  public object Data : Adapter<PostUpdateMFAMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateMfa")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateMFAMutation.Data {
      var _updateMfa: PostUpdateMFAMutation.UpdateMfa? = null

      while (true) {
        // Only index 0, for updateMfa, is handled; other results end the loop, and a missing key
        // gives null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so UpdateMfa can rewind it. nullable() lets a JSON null
          // through as null.
          0 -> _updateMfa = UpdateMfa.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateMFAMutation.Data(
        updateMfa = _updateMfa
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateMFAMutation.Data,
    ): Unit {
      writer.name("updateMfa")
      UpdateMfa.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.updateMfa)
    }
  }

  public object UpdateMfa : Adapter<PostUpdateMFAMutation.UpdateMfa> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateMFAMutation.UpdateMfa {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the account-user fragment read the object from its first field rather than
      // from after __typename.
      reader.rewind()
      val accountUserFragment = AccountUserFragmentImpl_ResponseAdapter.AccountUserFragment.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws when the key was missing, since the loop is the only place it is set.
      return PostUpdateMFAMutation.UpdateMfa(
        __typename = __typename!!,
        accountUserFragment = accountUserFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateMFAMutation.UpdateMfa,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same JSON object.
      AccountUserFragmentImpl_ResponseAdapter.AccountUserFragment.toJson(writer,
          customScalarAdapters, value.accountUserFragment)
    }
  }
}
