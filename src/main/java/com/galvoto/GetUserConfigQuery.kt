/*
 * Fetches the member's configuration: the maximum daily promote budget as an amount and currency,
 * and whether promotion is prepaid. The fragment is spread directly on member, so Data.me is
 * nullable, and its fields are reached through Me.meConfigFragment. adapter() parses the reply and
 * rootField() exposes the matching selection tree. The query has no variables.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetUserConfigQuery_ResponseAdapter
import com.galvoto.fragment.MeConfigFragment
import com.galvoto.selections.GetUserConfigQuerySelections

class GetUserConfigQuery : Query<GetUserConfigQuery.Data> {
  data class Data(
    val me: Me?
  ) : Query.Data

  /**
   * The fragment sits on member itself, so Me holds only __typename and the fragment data, with no
   * nested objects of its own.
   */
  data class Me(
    val __typename: String,
    val meConfigFragment: MeConfigFragment
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * With no variables every instance is the same request, so equality and hashCode depend only on
   * the class.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = GetUserConfigQuery_ResponseAdapter.Data.obj()

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetUserConfigQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "22f8b63bf89b3994c516d0f8b5376add7109466ca2f85c766e447f5055870dfc"

    // The member field is aliased as me to match Data.me. This text has to stay in step with
    // MeConfigFragment, the selections and the adapter.
    val OPERATION_DOCUMENT: String
      get() = "query GetUserConfig { me: member { __typename ...MeConfigFragment } }  fragment MeConfigFragment on Member { config { maxPromoteDailyBudget { amount currency } isPromotePrepaid } }"

    const val OPERATION_NAME: String = "GetUserConfig"
  }
}
