/*
 * Defines a GraphQL query operation for Apollo Kotlin that takes no variables and fetches the root
 * configuration object with all the fields of ExposedConfigurationFragment. Apollo sends the name,
 * the id and the document text. It decodes the response JSON through the generated response
 * adapter into Data. rootField joins the root Query type to the generated selection tree.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetGlobalExposedConfigurationQuery_ResponseAdapter
import com.galvoto.fragment.ExposedConfigurationFragment
import com.galvoto.selections.GetGlobalExposedConfigurationQuerySelections

class GetGlobalExposedConfigurationQuery() :
    Query<GetGlobalExposedConfigurationQuery.Data> {
    /**
     * configuration is nullable, so a response whose configuration is null still decodes into
     * Data.
     */
    data class Data(
        val configuration: Configuration?
    ) : Query.Data

    /**
     * The fragment's fields are not flattened into this class but are held in
     * exposedConfigurationFragment, while __typename is kept here because the document requests
     * it.
     */
    data class Configuration(
        val __typename: String,
        val exposedConfigurationFragment: ExposedConfigurationFragment
    )

    companion object {
        const val OPERATION_ID: String = "88d8a7d10d06d39602e3521622f7f7862ee19cb6bd04d705dd908e263557d23c"
        /**
         * A getter returns the text, with the fragment definition after the query so the server
         * receives every fragment that the query spreads.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetGlobalExposedConfiguration { configuration { __typename ...ExposedConfigurationFragment } }  fragment ExposedConfigurationFragment on ExposedConfiguration { features { publishing { hasAccess reason } contentId { hasAccess reason } } discount { permissions { canSetupCoupons canSetupBulkDiscounts } } customers { permissions { canUse } } sales { permissions { canUse } } inventory { track { permissions { canUseStems } } soundKit { permissions { isEligibleForProKits canUse } } } statistics { permissions { canUse } } proPage { permissions { canUse } } }"

        const val OPERATION_NAME: String = "GetGlobalExposedConfiguration"
    }

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The class has no fields, so any two instances are equal, and hashCode uses the class alone
     * to stay consistent with that.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> = GetGlobalExposedConfigurationQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.galvoto.type.Query.type).selections(GetGlobalExposedConfigurationQuerySelections.__root)
            .build()

    /**
     * Writes nothing, because the operation declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }
}
