/*
 * Defines a GraphQL query with no variables that reads the publishing configuration nested under
 * configuration and features. id(), name() and document() return the companion constants.
 * rootField() builds the selection tree from the generated selections object. adapter() turns the
 * response into nested Data classes, whose innermost level holds the shared fragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetExposedPublishingConfigurationQuery_ResponseAdapter
import com.galvoto.fragment.ExposedPublishingConfigurationFragment
import com.galvoto.selections.GetExposedPublishingConfigurationQuerySelections

class GetExposedPublishingConfigurationQuery() : Query<GetExposedPublishingConfigurationQuery.Data> {
  /**
   * The query has no properties, so any two instances of this class are equal; hashCode hashes the
   * class so that it agrees with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Nothing is written, so the operation is sent with no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // This operation has no variables.
  }

  override fun adapter(): Adapter<Data> = GetExposedPublishingConfigurationQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Query.type
    ).selections(
        GetExposedPublishingConfigurationQuerySelections.__root
    ).build()
  }

  data class Data(
    val configuration: Configuration?
  ) : Query.Data

  data class Configuration(
    val features: Features?
  )

  data class Features(
    val publishing: Publishing?
  )

  /**
   * Unlike its nullable parents, this level has a non-null __typename and a non-null fragment
   * property, so a present publishing object always carries the fragment's fields.
   */
  data class Publishing(
    val __typename: String,
    val exposedPublishingConfigurationFragment: ExposedPublishingConfigurationFragment
  )

  companion object {
    const val OPERATION_ID: String = "99c140ce1b908b23a16ff64189467676ba7e065a42c8cab12dd625534563e9e9"

    const val OPERATION_NAME: String = "GetExposedPublishingConfiguration"

    /**
     * The text holds both the query and the fragment definition it spreads, so the server gets a
     * complete document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetExposedPublishingConfiguration { configuration { features { publishing { __typename ...ExposedPublishingConfigurationFragment } } } }  fragment ExposedPublishingConfigurationFragment on ExposedPublishingConfiguration { reason hasAccess }"
  }
}
