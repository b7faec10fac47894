/*
 * Defines a GraphQL query with no variables that reads the current member, aliased as me, and its
 * mfaUrl code and url through MFAFragment. Apollo sends the fixed document and parses the reply
 * through the response adapter into Data and Me.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetVirtualAuthenticationQuery_ResponseAdapter
import com.galvoto.fragment.MFAFragment
import com.galvoto.selections.GetVirtualAuthenticationQuerySelections

class GetVirtualAuthenticationQuery : Query<GetVirtualAuthenticationQuery.Data> {
    /**
     * The class holds no state, so any two instances are equal. hashCode uses only the class,
     * which keeps it consistent with equals.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * This is empty because the operation declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = GetVirtualAuthenticationQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Query.type).selections(GetVirtualAuthenticationQuerySelections.__root).build()

    /**
     * me is nullable, so callers must check it before they read the MFA fragment.
     */
    data class Data(
        val me: Me?,
    ) : Query.Data

    data class Me(
        val __typename: String,
        val mFAFragment: MFAFragment,
    )

    companion object {
        const val OPERATION_ID = "f6d2c4317f369dc7b42f3525e136fd2143c1467ae03e00dacfa124955c181bb8"
        val OPERATION_DOCUMENT = """query GetVirtualAuthentication { me: member { __typename ...MFAFragment } }  fragment MFAFragment on Member { mfaUrl { code url } }"""
        const val OPERATION_NAME = "GetVirtualAuthentication"
    }
}
