/*
 * Decodes and encodes the payload of the member subscription, whose only top-level field is
 * subscribeMember. Data handles that field through a buffered, nullable SubscribeMember adapter.
 * SubscribeMember first reads __typename, then rewinds and builds the rest from the account-user
 * fragment adapter, so the two reads cover one object twice.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.UserSubscription
import com.galvoto.fragment.SubscriptionAccountUserFragmentImpl_ResponseAdapter

object UserSubscription_ResponseAdapter {
  object Data : Adapter<UserSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("subscribeMember")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscription.Data {
      // This stays null unless the response carries subscribeMember with a non-null value.
      var _subscribeMember: UserSubscription.SubscribeMember? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffering requested here is what makes the later rewind in SubscribeMember
          // possible.
          0 -> _subscribeMember = SubscribeMember.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserSubscription.Data(
        subscribeMember = _subscribeMember
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserSubscription.Data) {
      writer.name("subscribeMember")
      SubscribeMember.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.subscribeMember)
    }
  }

  object SubscribeMember : Adapter<UserSubscription.SubscribeMember> {
    /**
     * __typename is the only name matched in this pass; other names end the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscription.SubscribeMember {
      var __typename: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Example: for {"__typename":"T", ...} the loop stores "T", and after the rewind the
      // fragment adapter starts again from the first key.
      reader.rewind()
      val subscriptionAccountUserFragment = SubscriptionAccountUserFragmentImpl_ResponseAdapter.SubscriptionAccountUserFragment.fromJson(reader, customScalarAdapters)
      // The !! assumes __typename was present and throws if the loop never set it.
      return UserSubscription.SubscribeMember(
        __typename = __typename!!,
        subscriptionAccountUserFragment = subscriptionAccountUserFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserSubscription.SubscribeMember) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields after __typename, into the same object.
      SubscriptionAccountUserFragmentImpl_ResponseAdapter.SubscriptionAccountUserFragment.toJson(writer,
          customScalarAdapters, value.subscriptionAccountUserFragment)
    }
  }
}
