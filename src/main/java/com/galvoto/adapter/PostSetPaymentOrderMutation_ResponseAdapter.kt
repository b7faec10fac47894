/*
 * Converts the setPaymentOrder mutation result between JSON and its Kotlin model in both
 * directions. Data reads the one top-level field and passes its object to SetPaymentOrder through
 * obj(true).nullable(), so a JSON null gives a null field and an object is buffered before it is
 * parsed. SetPaymentOrder reads __typename, rewinds, and lets the payment order fragment adapter
 * read the same object again. Writing keeps that order: __typename first, then the fragment's
 * fields in the same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostSetPaymentOrderMutation
import com.galvoto.fragment.PaymentOrderFragmentImpl_ResponseAdapter

object PostSetPaymentOrderMutation_ResponseAdapter {

  object Data : Adapter<PostSetPaymentOrderMutation.Data> {
    val RESPONSE_NAMES = listOf("setPaymentOrder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostSetPaymentOrderMutation.Data {
      var _setPaymentOrder: PostSetPaymentOrderMutation.SetPaymentOrder? = null
      while(true) {
        // selectName returns the index of the key in RESPONSE_NAMES and skips other keys. At the
        // end of the object it returns -1, which ends the loop, so a missing key leaves
        // setPaymentOrder null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, {"setPaymentOrder": null} gives Data(setPaymentOrder = null).
          0 -> _setPaymentOrder = SetPaymentOrder.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostSetPaymentOrderMutation.Data(
        setPaymentOrder = _setPaymentOrder
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostSetPaymentOrderMutation.Data) {
      writer.name("setPaymentOrder")
      SetPaymentOrder.obj(true).nullable().toJson(writer, customScalarAdapters, value.setPaymentOrder)
    }
  }

  object SetPaymentOrder : Adapter<PostSetPaymentOrderMutation.SetPaymentOrder> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostSetPaymentOrderMutation.SetPaymentOrder {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind works only because Data wraps this adapter in obj(true). The fragment adapter
      // needs the object from its first key, including fields the loop above skipped.
      reader.rewind()
      val _rootField0 = PaymentOrderFragmentImpl_ResponseAdapter.PaymentOrderFragment.fromJson(reader, customScalarAdapters)

      // If the object has no __typename, the !! throws a NullPointerException and parsing fails.
      return PostSetPaymentOrderMutation.SetPaymentOrder(
        __typename = _typename!!,
        paymentOrderFragment = _rootField0
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostSetPaymentOrderMutation.SetPaymentOrder) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PaymentOrderFragmentImpl_ResponseAdapter.PaymentOrderFragment.toJson(writer, customScalarAdapters, value.paymentOrderFragment)
    }
  }
}
