/*
 * Describes the GetMetadataPropertiesValues GraphQL query, which takes no variables. Because of
 * that, serializeVariables writes nothing, and every instance is equal and hashes alike. The
 * response adapter parses results into Data, whose nullable metadataProperties wraps a
 * MetadataPropertiesFragment. The document asks that fragment for eight lists of key/value pairs,
 * such as genres and moods. rootField binds the selections to the schema's Query type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.GetMetadataPropertiesValuesQuery_ResponseAdapter
import com.galvoto.fragment.MetadataPropertiesFragment
import com.galvoto.selections.GetMetadataPropertiesValuesQuerySelections

class GetMetadataPropertiesValuesQuery : Query<GetMetadataPropertiesValuesQuery.Data> {
  /**
   * With no fields, equality depends on class alone, so any two instances are interchangeable, for
   * example as map keys.
   */
  override fun equals(other: Any?): Boolean = other is GetMetadataPropertiesValuesQuery

  /**
   * Matches equals: every instance returns the same class hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> =
      GetMetadataPropertiesValuesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Query.type)
    .selections(GetMetadataPropertiesValuesQuerySelections.__root)
    .build()

  data class Data(
    val metadataProperties: MetadataProperties?,
  ) : Query.Data

  data class MetadataProperties(
    val __typename: String,
    val metadataPropertiesFragment: MetadataPropertiesFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "370aad316843bd6eee1287c81d403368e533d4648c7c7364d8a57b782ca0e882"

    const val OPERATION_NAME: String = "GetMetadataPropertiesValues"

    val OPERATION_DOCUMENT: String = """
        query GetMetadataPropertiesValues { metadataProperties { __typename ...MetadataPropertiesFragment } }  fragment StringPairFragment on Pair { key value }  fragment MetadataPropertiesFragment on MetadataProperties { genres { __typename ...StringPairFragment } energies { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } keyNotes { __typename ...StringPairFragment } moodValences { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGenders { __typename ...StringPairFragment } vocalPresences { __typename ...StringPairFragment } }
        """.trimIndent()
  }
}
