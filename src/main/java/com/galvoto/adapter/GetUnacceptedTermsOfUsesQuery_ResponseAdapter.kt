/*
 * Reads and writes the GetUnacceptedTermsOfUsesQuery response along member, account, and then a
 * list of unaccepted terms-of-use entries. Each adapter object handles one level: fromJson
 * collects the single field named in its RESPONSE_NAMES and delegates the nested value, while
 * toJson emits that field under the same name. The list field is built by stacking adapter
 * wrappers, so both the list and each entry may be null. Every entry is buffered on its own, which
 * lets its adapter read __typename first and then rewind for the terms-of-use fragment.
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
import com.galvoto.GetUnacceptedTermsOfUsesQuery
import com.galvoto.fragment.TermsOfUseFragmentImpl_ResponseAdapter

public object GetUnacceptedTermsOfUsesQuery_ResponseAdapter {
  public object Data : Adapter<GetUnacceptedTermsOfUsesQuery.Data> {
    /**
     * Index 0 here is the "member" branch in fromJson. Reordering or extending this list changes
     * which branch selectName picks.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "member"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUnacceptedTermsOfUsesQuery.Data {
      var _member: GetUnacceptedTermsOfUsesQuery.Member? = null

      // Unknown fields are skipped by selectName, and the loop stops at the first non-matching
      // result. A response without member yields Data(null).
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member =
              Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUnacceptedTermsOfUsesQuery.Data(_member)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUnacceptedTermsOfUsesQuery.Data
    ) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  public object Member : Adapter<GetUnacceptedTermsOfUsesQuery.Member> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "account"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUnacceptedTermsOfUsesQuery.Member {
      var _account: GetUnacceptedTermsOfUsesQuery.Account? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for account becomes a null account. An object is opened by obj() and read
          // by Account.fromJson.
          0 -> _account = Account.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetUnacceptedTermsOfUsesQuery.Member(_account)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUnacceptedTermsOfUsesQuery.Member
    ) {
      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
    }
  }

  public object Account : Adapter<GetUnacceptedTermsOfUsesQuery.Account> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "unacceptedTermsOfUse"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUnacceptedTermsOfUsesQuery.Account {
      // Two levels of nullability: the whole list may be null, and so may each entry in it.
      var _unacceptedTermsOfUse: List<GetUnacceptedTermsOfUsesQuery.UnacceptedTermsOfUse?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out. obj(true) buffers and reads one entry,
          // nullable() allows a null entry, list() reads the JSON array, and the outer nullable()
          // allows a null array. For example, null gives a null list, [] gives an empty list, and
          // [{...}, null] gives two entries, the second null.
          0 -> _unacceptedTermsOfUse =
              UnacceptedTermsOfUse.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetUnacceptedTermsOfUsesQuery.Account(_unacceptedTermsOfUse)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUnacceptedTermsOfUsesQuery.Account
    ) {
      writer.name("unacceptedTermsOfUse")
      // The same wrapper chain in write mode, so a null list or a null entry is written as JSON
      // null.
      UnacceptedTermsOfUse.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.unacceptedTermsOfUse)
    }
  }

  public object UnacceptedTermsOfUse : Adapter<GetUnacceptedTermsOfUsesQuery.UnacceptedTermsOfUse> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUnacceptedTermsOfUsesQuery.UnacceptedTermsOfUse {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // On this first pass, only __typename is kept. All other fields of the entry are skipped
          // and left for the fragment read.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // Works only because each entry was buffered by obj(true) in Account. The fragment adapter
      // reads the entry again from its first field.
      val termsOfUseFragment_ =
          TermsOfUseFragmentImpl_ResponseAdapter.TermsOfUseFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws for an entry without __typename. Each non-null entry must carry one.
      return GetUnacceptedTermsOfUsesQuery.UnacceptedTermsOfUse(
        __typename = __typename!!,
        termsOfUseFragment = termsOfUseFragment_
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUnacceptedTermsOfUsesQuery.UnacceptedTermsOfUse
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the fragment's fields to the same JSON object after __typename, inside the object
      // opened by the obj() wrapper, the reverse of the two-pass read.
      TermsOfUseFragmentImpl_ResponseAdapter.TermsOfUseFragment.toJson(writer, customScalarAdapters,
          value.termsOfUseFragment)
    }
  }
}
