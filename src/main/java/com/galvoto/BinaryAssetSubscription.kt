/*
 * Defines the BinaryAsset GraphQL subscription for Apollo Kotlin. The assetId given at
 * construction is the only variable, and serializeVariables writes it through the variables
 * adapter. Each pushed event is decoded by the response adapter into Data. The operation's id,
 * text and name come from companion constants shared by every instance. Each event object holds
 * its __typename plus BinaryAssetFragment, whose nested file uses BinaryFragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.BinaryAssetSubscription_ResponseAdapter
import com.galvoto.adapter.BinaryAssetSubscription_VariablesAdapter
import com.galvoto.fragment.BinaryAssetFragment
import com.galvoto.selections.BinaryAssetSubscriptionSelections

data class BinaryAssetSubscription(val assetId: String) :
    Subscription<BinaryAssetSubscription.Data> {
    /**
     * A null subscribeBinaryAsset is a valid event shape here, so readers of Data must handle the
     * missing object.
     */
    data class Data(val subscribeBinaryAsset: SubscribeBinaryAsset?) : Subscription.Data

    data class SubscribeBinaryAsset(val __typename: String,
        val binaryAssetFragment: BinaryAssetFragment)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        BinaryAssetSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = BinaryAssetSubscription_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField {
      return CompiledField.Builder("data", com.galvoto.type.Subscription.type)
          .selections(BinaryAssetSubscriptionSelections.__root)
          .build()
    }

    companion object {
        const val OPERATION_ID: String =
                "f4f7d095434fc6f155062106c0ea6052b591463bcd45e192f5e63a06a65d2a1a"

        /**
         * Recomputed on each access because it is a getter. ${'$'} inserts a plain dollar sign
         * into the variable declaration and argument.
         */
        val OPERATION_DOCUMENT: String
            get() = "subscription BinaryAsset(${'$'}assetId: String!) { subscribeBinaryAsset(assetId: ${'$'}assetId) { __typename ...BinaryAssetFragment } }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment BinaryAssetFragment on BinaryAsset { id file { __typename ...BinaryFragment } status error created assetStatus }"

        const val OPERATION_NAME: String = "BinaryAsset"
    }
}
