/*
 * Converts the JSON data of GetSubscriptionProductsQuery to and from its Kotlin model. Data reads
 * a nullable list of subscriptionProducts and hands each element to SubscriptionProduct.
 * SubscriptionProduct reads __typename, rewinds, and lets
 * SubscriptionProductFragmentImpl_ResponseAdapter read the same object again for the fragment's
 * fields. When writing, each element gets __typename followed by the fragment's fields in one
 * object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetSubscriptionProductsQuery
import com.galvoto.fragment.SubscriptionProductFragmentImpl_ResponseAdapter

object GetSubscriptionProductsQuery_ResponseAdapter {

  object Data : com.apollographql.apollo3.api.Adapter<GetSubscriptionProductsQuery.Data> {
    val RESPONSE_NAMES = listOf("subscriptionProducts")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetSubscriptionProductsQuery.Data {
      // Both the list and its entries can be null. It stays null if the key is absent.
      var _subscriptionProducts: List<GetSubscriptionProductsQuery.SubscriptionProduct?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Layers apply from the inside out: a nullable element, then the list, then a nullable
          // list. For example, [{...}, null] gives two entries with the second one null. obj(true)
          // buffers each element so that the rewind inside SubscriptionProduct works.
          0 -> _subscriptionProducts = SubscriptionProduct.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSubscriptionProductsQuery.Data(
        subscriptionProducts = _subscriptionProducts
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetSubscriptionProductsQuery.Data) {
      writer.name("subscriptionProducts")
      // The key is written even when the list is null, as a JSON null.
      SubscriptionProduct.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.subscriptionProducts)
    }
  }

  object SubscriptionProduct :
      com.apollographql.apollo3.api.Adapter<GetSubscriptionProductsQuery.SubscriptionProduct> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetSubscriptionProductsQuery.SubscriptionProduct {
      // Holds the __typename from the first pass, before the rewind.
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // After the rewind, this reads the element from its start, so the fragment adapter sees
      // every key, including __typename.
      val subscriptionProductFragment =
          SubscriptionProductFragmentImpl_ResponseAdapter.SubscriptionProductFragment.fromJson(reader,
          customScalarAdapters)

      return GetSubscriptionProductsQuery.SubscriptionProduct(
        __typename = ___typename!!, 
        subscriptionProductFragment = subscriptionProductFragment
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetSubscriptionProductsQuery.SubscriptionProduct) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      // Appends the fragment's fields to the open element object after __typename, not as a nested
      // object.
      SubscriptionProductFragmentImpl_ResponseAdapter.SubscriptionProductFragment.toJson(writer,
          customScalarAdapters, value.subscriptionProductFragment)
    }
  }
}
