/*
 * Converts the JSON of a GetProductsThatProvideCapabilityQuery response to and from its Kotlin
 * model. Data reads one top-level key holding an array, and each array element goes through
 * ProductsThatProvideCapability. That adapter takes __typename from the element, rewinds the
 * element's buffer and lets the SubscriptionProductFragment adapter read the whole element again.
 * The wrapper chain obj(true).nullable().list().nullable() lets both the array and each element be
 * null. For writing, each element gets __typename first, then the fragment's fields.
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
import com.galvoto.GetProductsThatProvideCapabilityQuery
import com.galvoto.fragment.SubscriptionProductFragmentImpl_ResponseAdapter

public object GetProductsThatProvideCapabilityQuery_ResponseAdapter {
  public object Data : Adapter<GetProductsThatProvideCapabilityQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "productsThatProvideCapability"
    )

    /**
     * Only index 0 is handled; any other result from selectName ends the loop, leaving the list
     * null if the key was absent.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsThatProvideCapabilityQuery.Data {
      var _productsThatProvideCapability: List<GetProductsThatProvideCapabilityQuery.ProductsThatProvideCapability?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the inside out: each element is a buffered object that may be null, and the
          // whole list may be null; for example [ {...}, null ] yields a two-entry list whose
          // second entry is null, and a JSON null yields a null list.
          0 -> _productsThatProvideCapability = ProductsThatProvideCapability.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductsThatProvideCapabilityQuery.Data(
        productsThatProvideCapability = _productsThatProvideCapability
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsThatProvideCapabilityQuery.Data
    ) {
      writer.name("productsThatProvideCapability")
      // Must use the same wrapper chain as fromJson so that null elements and a null list are
      // written back as JSON nulls.
      ProductsThatProvideCapability.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.productsThatProvideCapability)
    }
  }

  public object ProductsThatProvideCapability : Adapter<GetProductsThatProvideCapabilityQuery.ProductsThatProvideCapability> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Called once per non-null array element, with the reader positioned inside that element's
     * buffered object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsThatProvideCapabilityQuery.ProductsThatProvideCapability {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter needs the element from its first field, so the buffered reader is
      // moved back to the start after __typename has been taken.
      reader.rewind()
      val subscriptionProductFragment =
          SubscriptionProductFragmentImpl_ResponseAdapter.SubscriptionProductFragment.fromJson(reader,
          customScalarAdapters)
      // A missing __typename makes the !! throw, which fails the whole list read.
      return GetProductsThatProvideCapabilityQuery.ProductsThatProvideCapability(
        __typename = _typename!!,
        subscriptionProductFragment = subscriptionProductFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsThatProvideCapabilityQuery.ProductsThatProvideCapability
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes into the object that is already open, so the fragment's fields sit next to
      // __typename in the same element.
      SubscriptionProductFragmentImpl_ResponseAdapter.SubscriptionProductFragment.toJson(writer,
          customScalarAdapters, value.subscriptionProductFragment)
    }
  }
}
