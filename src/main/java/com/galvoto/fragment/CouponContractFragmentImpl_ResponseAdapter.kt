/*
 * Converts a coupon contract fragment between Apollo JSON and CouponContractFragment. It reads
 * __typename and attachedToCoupon itself, then hands the same JSON object to the
 * InventoryContractReviewFragment adapter for the nested fragment. Reading therefore makes two
 * passes over one object, so the reader must support rewind. Writing emits the two own fields and
 * then lets the nested adapter append its fields to the object already open on the writer.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CouponContractFragmentImpl_ResponseAdapter {

    object CouponContractFragment : Adapter<com.galvoto.fragment.CouponContractFragment> {
        /**
         * Positions here are the indices selectName returns, so they must stay in step with the
         * numbered when branches in fromJson.
         */
        val RESPONSE_NAMES = listOf<String>(
        "__typename",
        "attachedToCoupon"
        )
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.CouponContractFragment {
            var __typename: String? = null
            var attachedToCoupon: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> attachedToCoupon = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns to the start of the object so the nested adapter sees every key again. For
            // example, with {"__typename":"X","attachedToCoupon":true}, the second pass re-reads
            // both keys and keeps only those in its own name list.
            reader.rewind()
            val inventoryContractReviewFragment = InventoryContractReviewFragmentImpl_ResponseAdapter.InventoryContractReviewFragment.fromJson(reader,
                customScalarAdapters)

            // __typename!! throws if the object had no __typename, while attachedToCoupon stays
            // null when it is absent or JSON null.
            return com.galvoto.fragment.CouponContractFragment(
                __typename = __typename!!,
                attachedToCoupon = attachedToCoupon,
                inventoryContractReviewFragment = inventoryContractReviewFragment
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: com.galvoto.fragment.CouponContractFragment
            ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("attachedToCoupon")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.attachedToCoupon)

            InventoryContractReviewFragmentImpl_ResponseAdapter.InventoryContractReviewFragment.toJson(writer,
                    customScalarAdapters, value.inventoryContractReviewFragment)        }
    }
}
