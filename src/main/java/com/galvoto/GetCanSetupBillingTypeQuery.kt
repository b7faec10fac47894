/*
 * Describes the GetCanSetupBillingType query, which takes no variables and asks only for the
 * canSetupBillingType flag. The class holds no state, so it compares equal by class alone and
 * writes nothing when variables are serialized. The response adapter fills Data, whose flag is a
 * nullable Boolean that callers must handle.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetCanSetupBillingTypeQuery_ResponseAdapter
import com.galvoto.selections.GetCanSetupBillingTypeQuerySelections

class GetCanSetupBillingTypeQuery : Query<GetCanSetupBillingTypeQuery.Data> {
  /**
   * With no properties to compare, any two instances are equal. hashCode below uses the class hash
   * so that equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other?.let { this::class == it::class }
      ?: false

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetCanSetupBillingTypeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
    .selections(GetCanSetupBillingTypeQuerySelections.__root)
    .build()

  data class Data(
    val canSetupBillingType: Boolean?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "ca7ae5ffba427cf2cb2f106854918cd96cd099eaa075a8ea08460cfd4cc44788"

    val OPERATION_DOCUMENT: String = """
    query GetCanSetupBillingType { canSetupBillingType }
    """.trimIndent()

    const val OPERATION_NAME: String = "GetCanSetupBillingType"
  }
}
