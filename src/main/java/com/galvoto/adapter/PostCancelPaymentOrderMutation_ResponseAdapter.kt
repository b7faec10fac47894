/*
 * Converts the cancel-payment-order mutation response between JSON and
 * PostCancelPaymentOrderMutation types. Data reads the nullable cancelPaymentOrder object and
 * passes it to CancelPaymentOrder through a buffered, nullable object adapter. CancelPaymentOrder
 * first reads __typename, then rewinds to the start of the same object so
 * PaymentOrderFragmentImpl_ResponseAdapter can parse the fragment fields from it. Both passes
 * therefore read one object. Writing reverses this, emitting __typename and then the fragment's
 * fields into the same JSON object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostCancelPaymentOrderMutation
import com.galvoto.fragment.PaymentOrderFragmentImpl_ResponseAdapter

public object PostCancelPaymentOrderMutation_ResponseAdapter {
  public object Data : Adapter<PostCancelPaymentOrderMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "cancelPaymentOrder"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostCancelPaymentOrderMutation.Data {
      var _cancelPaymentOrder: PostCancelPaymentOrderMutation.CancelPaymentOrder? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object before CancelPaymentOrder.fromJson runs. That
          // buffering is what lets its reader.rewind() replay the object, so dropping the flag
          // would break the second pass.
          0 -> _cancelPaymentOrder = CancelPaymentOrder.obj(true).nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostCancelPaymentOrderMutation.Data(
        cancelPaymentOrder = _cancelPaymentOrder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostCancelPaymentOrderMutation.Data
    ) {
      writer.name("cancelPaymentOrder")
      CancelPaymentOrder.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.cancelPaymentOrder)
    }
  }

  public object CancelPaymentOrder : Adapter<PostCancelPaymentOrderMutation.CancelPaymentOrder> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostCancelPaymentOrderMutation.CancelPaymentOrder {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so the fragment adapter sees every
      // field, including those the loop above skipped.
      reader.rewind()
      val paymentOrderFragment = PaymentOrderFragmentImpl_ResponseAdapter.PaymentOrderFragment.fromJson(reader,
          customScalarAdapters)
      return PostCancelPaymentOrderMutation.CancelPaymentOrder(
        __typename = __typename!!,
        paymentOrderFragment = paymentOrderFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostCancelPaymentOrderMutation.CancelPaymentOrder
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PaymentOrderFragmentImpl_ResponseAdapter.PaymentOrderFragment.toJson(writer, customScalarAdapters,
          value.paymentOrderFragment)
    }
  }
}
