/*
 * Defines a GraphQL query for Apollo Kotlin that takes no variables and reads one flag, whether
 * the current member's account has a valid address. The response adapter decodes the JSON into
 * Data, Me and Account in turn.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetHasValidAddressQuery_ResponseAdapter
import com.galvoto.selections.GetHasValidAddressQuerySelections

class GetHasValidAddressQuery() :
    Query<GetHasValidAddressQuery.Data> {
    /**
     * The field is named me because the document aliases member as me, so the response JSON
     * carries the key me.
     */
    data class Data(
        val me: Me?
    ) : Query.Data

    data class Me(
        val account: Account?
    )

    /**
     * Every level of the chain is nullable, so a caller must treat a null at me, account or
     * hasValidAddress as unknown, which is separate from false.
     */
    data class Account(
        val hasValidAddress: Boolean?
    )

    companion object {
        const val OPERATION_ID: String = "3cbce99a496e74c13063a0c03ec78378e08498bb9352c45d8b78ff6e09872089"
        val OPERATION_DOCUMENT: String
            get() = "query GetHasValidAddress { me: member { account { hasValidAddress } } }"

        const val OPERATION_NAME: String = "GetHasValidAddress"
    }

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * With no variables, every instance of this query counts as the same operation, and hashCode
     * matches that.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> = GetHasValidAddressQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.galvoto.type.Query.type).selections(GetHasValidAddressQuerySelections.__root).build()

    /**
     * The body is empty because nothing needs to be written when there are no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }
}
