/*
 * Defines a GraphQL query for Apollo Kotlin that looks up the identity verification status for a
 * given Product. The query object carries its single variable, product. serializeVariables writes
 * it through the generated variables adapter, and the response adapter decodes the status into
 * Data.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetIdentityVerificationQuery_ResponseAdapter
import com.galvoto.adapter.GetIdentityVerificationQuery_VariablesAdapter
import com.galvoto.selections.GetIdentityVerificationQuerySelections
import com.galvoto.type.IdentityVerificationStatus
import com.galvoto.type.Product

/**
 * As a data class, equals and hashCode come from product, so two queries for the same product are
 * equal.
 */
data class GetIdentityVerificationQuery(
    val product: Product
) : Query<GetIdentityVerificationQuery.Data> {
    data class Data(
        val identityVerificationByProduct: IdentityVerificationByProduct?
    ) : Query.Data

    /**
     * status is nullable, and identityVerificationByProduct is nullable too, so a null at either
     * level must be handled.
     */
    data class IdentityVerificationByProduct(
        val status: IdentityVerificationStatus?
    )

    companion object {
        const val OPERATION_ID: String = "6faffa244f42a4a099db035252a0ea656fad3023fcc7291fe928a913601e3cbb"
        /**
         * The ${'$'} escape puts a literal dollar sign into the Kotlin string. The result is the
         * GraphQL variable $product, which is declared non-null to match the non-null Kotlin
         * property.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetIdentityVerification(${'$'}product: Product!) { identityVerificationByProduct(product: ${'$'}product) { status } }"

        const val OPERATION_NAME: String = "GetIdentityVerification"
    }

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> = GetIdentityVerificationQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.galvoto.type.Query.type).selections(GetIdentityVerificationQuerySelections.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes the whole query as the value, so the adapter reads product from it and writes it
        // under the key that the document expects.
        GetIdentityVerificationQuery_VariablesAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = this
        )
    }
}
