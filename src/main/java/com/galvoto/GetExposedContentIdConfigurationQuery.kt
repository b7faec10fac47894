/*
 * Describes a GraphQL query with no variables that reads configuration.features.contentId. That
 * object is parsed through ExposedContentIdConfigurationFragment, which holds reason and
 * hasAccess. The class has no fields, so it overrides equality by hand, and every instance is
 * interchangeable.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetExposedContentIdConfigurationQuery_ResponseAdapter
import com.galvoto.fragment.ExposedContentIdConfigurationFragment
import com.galvoto.selections.GetExposedContentIdConfigurationQuerySelections

class GetExposedContentIdConfigurationQuery : Query<GetExposedContentIdConfigurationQuery.Data> {
  /**
   * With no state, any two instances of exactly this class are equal. hashCode uses the class
   * alone, so it stays consistent with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetExposedContentIdConfigurationQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data", com.galvoto.type.Query.type
  ).selections(GetExposedContentIdConfigurationQuerySelections.__root).build()

  /**
   * Each level of the path is nullable, so a null configuration or features ends the chain before
   * contentId is reached.
   */
  data class Data(
    val configuration: Configuration?,
  ) : Query.Data

  data class Configuration(
    val features: Features?,
  )

  data class Features(
    val contentId: ContentId?,
  )

  data class ContentId(
    val __typename: String,
    val exposedContentIdConfigurationFragment: ExposedContentIdConfigurationFragment,
  )

  companion object {
    const val OPERATION_ID: String = "3086aebb21968958db9b598bd5da4de4de0689b8315f069095cc72baabca4a3c"

    val OPERATION_DOCUMENT: String
      get() = "query GetExposedContentIdConfiguration { configuration { features { contentId { __typename ...ExposedContentIdConfigurationFragment } } } }  fragment ExposedContentIdConfigurationFragment on ExposedContentIdConfiguration { reason hasAccess }"

    const val OPERATION_NAME: String = "GetExposedContentIdConfiguration"
  }
}
