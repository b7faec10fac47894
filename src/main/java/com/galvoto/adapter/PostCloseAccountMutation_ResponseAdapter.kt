/*
 * Converts the close-account mutation response between JSON and PostCloseAccountMutation types.
 * Data reads the nullable closeAccount object through a buffered object adapter. CloseAccount
 * reads __typename, rewinds, and passes the same object to FullUserFragmentImpl_ResponseAdapter
 * for the user fields. Writing emits __typename first and then lets the fragment adapter add its
 * fields to that object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostCloseAccountMutation
import com.galvoto.fragment.FullUserFragmentImpl_ResponseAdapter

public object PostCloseAccountMutation_ResponseAdapter {
  public object Data : Adapter<PostCloseAccountMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "closeAccount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostCloseAccountMutation.Data {
      var _closeAccount: PostCloseAccountMutation.CloseAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is required because CloseAccount.fromJson rewinds the reader;
          // a JSON null for closeAccount gives a null property here.
          0 -> _closeAccount = CloseAccount.obj(true).nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostCloseAccountMutation.Data(
        closeAccount = _closeAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostCloseAccountMutation.Data
    ) {
      writer.name("closeAccount")
      CloseAccount.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.closeAccount)
    }
  }

  public object CloseAccount : Adapter<PostCloseAccountMutation.CloseAccount> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostCloseAccountMutation.CloseAccount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets FullUserFragment read every field of closeAccount, including __typename and
      // any fields the loop skipped.
      reader.rewind()
      val fullUserFragment = FullUserFragmentImpl_ResponseAdapter.FullUserFragment.fromJson(reader, customScalarAdapters)
      return PostCloseAccountMutation.CloseAccount(
        __typename = __typename!!,
        fullUserFragment = fullUserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostCloseAccountMutation.CloseAccount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the object that already holds __typename.
      FullUserFragmentImpl_ResponseAdapter.FullUserFragment.toJson(writer, customScalarAdapters, value.fullUserFragment)
    }
  }
}
