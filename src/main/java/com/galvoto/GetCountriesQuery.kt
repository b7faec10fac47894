/*
 * Defines a GraphQL query with no variables that asks for every country, each with its __typename
 * and the CountryFragment fields. The Apollo runtime sends OPERATION_DOCUMENT with an empty
 * variables object. It parses the response through the response adapter into Data. rootField gives
 * the compiled selection tree rooted at the Query type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetCountriesQuery_ResponseAdapter
import com.galvoto.fragment.CountryFragment
import com.galvoto.selections.GetCountriesQuerySelections
import org.intellij.lang.annotations.Language

class GetCountriesQuery() : Query<GetCountriesQuery.Data> {

    /**
     * Both the list and each entry are nullable, so callers must handle a missing list and null
     * entries as separate cases.
     */
    data class Data(
        val countries: List<Country?>?
    ) : Query.Data

    /**
     * The fragment's fields stay nested in countryFragment rather than being flattened onto
     * Country.
     */
    data class Country(
        val __typename: String,
        val countryFragment: CountryFragment
    )

    companion object {
        const val OPERATION_ID = "f737edc5fb9ce570e2845346ee585251a2e991b553b91ee5259911b5952e5550"

        const val OPERATION_NAME = "GetCountries"

        @get:Language("GraphQL")
        val OPERATION_DOCUMENT: String
            get() = "query GetCountries { countries: countries { __typename ...CountryFragment } }  fragment CountryFragment on Country { id currency flagSmallUrl: flagUrl(width: 64, height: 32, resizeMode: contain) flagMediumUrl: flagUrl(width: 128, height: 64, resizeMode: contain) flagLargeUrl: flagUrl(width: 256, height: 128, resizeMode: contain) iso name phonecode }"
    }

    /**
     * The query has no properties, so any two instances are equal, and hashCode uses the class to
     * stay consistent with that.
     */
    override fun equals(other: Any?) = other != null && other::class == this::class

    override fun hashCode() = this::class.hashCode()

    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun adapter(): Adapter<Data> = GetCountriesQuery_ResponseAdapter.Data.obj()

    /**
     * Left empty because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvoto.type.Query.type
    )
        .selections(selections = GetCountriesQuerySelections.__root)
        .build()
}
