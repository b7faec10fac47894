/*
 * Defines a GraphQL query with no variables that reads the volocoSettings object. Its fragment
 * carries a connected flag and a content-sharing block with canSetup and enabled flags. Apollo
 * takes the id, document text and name from the companion constants. It writes no variables and
 * parses the reply into Data through the generated response adapter. Equality depends only on the
 * class, and hashCode hashes the class to stay consistent with it.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetVolocoSettingsQuery_ResponseAdapter
import com.galvoto.fragment.ExposedVolocoSettingsFragment
import com.galvoto.selections.GetVolocoSettingsQuerySelections

class GetVolocoSettingsQuery : Query<GetVolocoSettingsQuery.Data> {
  // The query has no variables, so all instances are equal
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables, so nothing is written to the JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetVolocoSettingsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetVolocoSettingsQuerySelections.__root).build()

  /**
   * volocoSettings is nullable, so callers must handle a reply where the field is null.
   */
  data class Data(
    val volocoSettings: VolocoSettings?,
  ) : Query.Data

  data class VolocoSettings(
    val __typename: String,
    val exposedVolocoSettingsFragment: ExposedVolocoSettingsFragment,
  )

  companion object {
    const val OPERATION_ID: String = "66c1713b3537837a9e0a97fbd1210be32cb4166cf5060dc87c3363788adf8e21"

    val OPERATION_DOCUMENT: String =
        "query GetVolocoSettings { volocoSettings { __typename ...ExposedVolocoSettingsFragment } }  fragment ExposedVolocoSettingsFragment on ExposedVolocoSettings { connected contentSharing { canSetup enabled } }"

    const val OPERATION_NAME: String = "GetVolocoSettings"
  }
}
