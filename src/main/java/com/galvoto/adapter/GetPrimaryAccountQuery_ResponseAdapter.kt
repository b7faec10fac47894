/*
 * Maps the primary-account query's JSON response to and from its model types, with one adapter per
 * level: Data holds a nullable member, Member holds a nullable primaryAccount, and PrimaryAccount
 * holds a __typename plus a fragment decoded by a separate adapter. Reading goes down Data →
 * Member → PrimaryAccount, and each level builds its object only after its field loop ends.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetPrimaryAccountQuery
import com.galvoto.fragment.PrimaryAccountFragmentImpl_ResponseAdapter

object GetPrimaryAccountQuery_ResponseAdapter {
  object Data : Adapter<GetPrimaryAccountQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPrimaryAccountQuery.Data {
      var _member: GetPrimaryAccountQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // selectName returns the position in RESPONSE_NAMES of the next name it finds. 0 means
          // "member", and any other result ends the loop, so a response without "member" leaves
          // _member null.
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPrimaryAccountQuery.Data(member = _member)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPrimaryAccountQuery.Data
   ) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }

    /**
     * The when branches depend on this order, because the index that selectName returns is a
     * position in this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("member")
  }

  object Member : Adapter<GetPrimaryAccountQuery.Member> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPrimaryAccountQuery.Member {
      var _primaryAccount: GetPrimaryAccountQuery.PrimaryAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, which PrimaryAccount.fromJson needs because it rewinds
          // the reader and reads the same object twice.
          0 -> _primaryAccount = PrimaryAccount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPrimaryAccountQuery.Member(primaryAccount = _primaryAccount)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPrimaryAccountQuery.Member
   ) {
      writer.name("primaryAccount")
      PrimaryAccount.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryAccount)
    }

    val RESPONSE_NAMES: List<String> = listOf("primaryAccount")
  }

  object PrimaryAccount : Adapter<GetPrimaryAccountQuery.PrimaryAccount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPrimaryAccountQuery.PrimaryAccount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter starts again at the beginning of the object, so it can read its own
      // fields, including any that were passed over while looking for __typename.
      val primaryAccountFragment = PrimaryAccountFragmentImpl_ResponseAdapter.PrimaryAccountFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws a NullPointerException when the response has no __typename, so that
      // field is required here, while the fragment's fields are left to its adapter.
      return GetPrimaryAccountQuery.PrimaryAccount(
        __typename = __typename!!,
        primaryAccountFragment = primaryAccountFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPrimaryAccountQuery.PrimaryAccount
   ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields go into the same object as
      // __typename, which the caller's obj wrapper opened.
      PrimaryAccountFragmentImpl_ResponseAdapter.PrimaryAccountFragment.toJson(writer,
          customScalarAdapters, value.primaryAccountFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
