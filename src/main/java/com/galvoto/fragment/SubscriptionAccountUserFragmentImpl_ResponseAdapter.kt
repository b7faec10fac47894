/*
 * Converts SubscriptionAccountUserFragment and its three nested wrappers between JSON and data
 * objects through the Apollo adapter interface. Each fromJson first reads its own listed fields,
 * then rewinds the reader to the start of the same object so that a nested fragment adapter can
 * read that object again. The wrappers are read through obj(true), which buffers each nested
 * object so that rewinding inside it is possible. Each toJson writes its own fields and then lets
 * the nested fragment adapter write into the same open object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SubscriptionAccountUserFragmentImpl_ResponseAdapter {
  object SubscriptionAccountUserFragment : Adapter<com.galvoto.fragment.SubscriptionAccountUserFragment> {
    /**
     * The list order sets the indexes selectName returns: "__typename" is 0 and "config" is 3. The
     * when branches below depend on this order, so the two must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "details", "account", "config")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SubscriptionAccountUserFragment {
      // Fields absent from the response keep these null start values; only __typename is required
      // later.
      var __typename: String? = null
      var details: com.galvoto.fragment.SubscriptionAccountUserFragment.Details? = null
      var account: com.galvoto.fragment.SubscriptionAccountUserFragment.Account? = null
      var config: com.galvoto.fragment.SubscriptionAccountUserFragment.Config? = null
      // Reads fields one at a time until selectName reports no further listed name; for
      // {"__typename":"User","config":null} it returns 0, then 3, then a value outside 0..3 that
      // ends the loop.
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null Details, and obj(true) buffers the nested
          // object so the Details adapter can rewind inside it.
          1 -> details = Details.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> account = Account.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> config = Config.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The loop has already consumed this object's fields, so the reader must go back to the
      // object's start; otherwise UserFragment's adapter would find nothing left to read.
      reader.rewind()
      // UserFragment reads its own fields from this same JSON object, so they sit beside
      // __typename, details, account and config rather than under a key of their own.
      val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)
      // A response without __typename makes the !! below throw a NullPointerException, while the
      // three wrappers may stay null.
      return com.galvoto.fragment.SubscriptionAccountUserFragment(
        __typename = __typename!!,
        details = details,
        account = account,
        config = config,
        userFragment = userFragment
      )
    }

    /**
     * Writes fields only, with no beginObject or endObject, so the enclosing object must be opened
     * before this call and closed after it.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.SubscriptionAccountUserFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("details")
      // A null details is written as a JSON null under the "details" name rather than left out.
      Details.obj(true).nullable().toJson(writer, customScalarAdapters, value.details)

      writer.name("account")
      Account.obj(true).nullable().toJson(writer, customScalarAdapters, value.account)

      writer.name("config")
      Config.obj(true).nullable().toJson(writer, customScalarAdapters, value.config)

      // UserFragment's fields are appended last to the same object, matching how fromJson read
      // them from it.
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }
  }

  /**
   * Details, Account and Config follow one pattern: read __typename, rewind, then let the nested
   * fragment adapter read the whole object again.
   */
  object Details : Adapter<com.galvoto.fragment.SubscriptionAccountUserFragment.Details> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SubscriptionAccountUserFragment.Details {
      var __typename: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding lets UserDetailsFragment's adapter start from the first field; this depends on
      // the object having been buffered by the parent's obj(true) call.
      reader.rewind()
      val userDetailsFragment = UserDetailsFragmentImpl_ResponseAdapter.UserDetailsFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.SubscriptionAccountUserFragment.Details(
        __typename = __typename!!,
        userDetailsFragment = userDetailsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.SubscriptionAccountUserFragment.Details
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The nested fragment's fields go into the same object as __typename, mirroring fromJson.
      UserDetailsFragmentImpl_ResponseAdapter.UserDetailsFragment.toJson(writer, customScalarAdapters, value.userDetailsFragment)
    }
  }

  object Account : Adapter<com.galvoto.fragment.SubscriptionAccountUserFragment.Account> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SubscriptionAccountUserFragment.Account {
      var __typename: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // As in Details, the rewind lets AccountFragment's adapter reread the buffered object from
      // its start.
      reader.rewind()
      val accountFragment = AccountFragmentImpl_ResponseAdapter.AccountFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.SubscriptionAccountUserFragment.Account(
        __typename = __typename!!,
        accountFragment = accountFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.SubscriptionAccountUserFragment.Account
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AccountFragmentImpl_ResponseAdapter.AccountFragment.toJson(writer, customScalarAdapters, value.accountFragment)
    }
  }

  object Config : Adapter<com.galvoto.fragment.SubscriptionAccountUserFragment.Config> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SubscriptionAccountUserFragment.Config {
      var __typename: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The same rewind step as in Details, here so that UserConfigFragment's adapter can read the
      // object's fields.
      reader.rewind()
      val userConfigFragment = UserConfigFragmentImpl_ResponseAdapter.UserConfigFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.SubscriptionAccountUserFragment.Config(
        __typename = __typename!!,
        userConfigFragment = userConfigFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.SubscriptionAccountUserFragment.Config
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The obj wrapper in the parent adapter opens and closes this object around these writes.
      UserConfigFragmentImpl_ResponseAdapter.UserConfigFragment.toJson(writer, customScalarAdapters, value.userConfigFragment)
    }
  }
}
