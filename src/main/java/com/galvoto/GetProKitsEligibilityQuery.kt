/*
 * Declares a GraphQL query with no variables that asks whether pro kits are allowed, and fits it
 * into Apollo's Query interface. A client runs an instance and gets the JSON response under data.
 * It decodes that JSON into the nested Data classes through the generated response adapter. Every
 * level is nullable, so callers reach the flag through a chain of safe calls.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetProKitsEligibilityQuery_ResponseAdapter
import com.galvoto.selections.GetProKitsEligibilityQuerySelections

public class GetProKitsEligibilityQuery : Query<GetProKitsEligibilityQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, because the document declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
  }

  public override fun adapter(): Adapter<Data> =
      GetProKitsEligibilityQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Query.type
  ).selections(selections = GetProKitsEligibilityQuerySelections.__root).build()

  /**
   * Instances hold no state, so any two of this class are equal and share one hash code.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "cddb102683ac528176f3532a0d14924115a216a16ed28f4f1aa921d5e13c9fc4"

    public val OPERATION_DOCUMENT: String =
        "query GetProKitsEligibility { configuration { inventory { soundKit { permissions { isEligibleForProKits } } } } }"

    public const val OPERATION_NAME: String = "GetProKitsEligibility"
  }

  /**
   * A null at any level, such as configuration = null, leaves the flag unknown, which is not the
   * same as false.
   */
  public data class Data(
    public val configuration: Configuration?,
  ) : Query.Data

  public data class Configuration(
    public val inventory: Inventory?,
  )

  public data class Inventory(
    public val soundKit: SoundKit?,
  )

  public data class SoundKit(
    public val permissions: Permissions?,
  )

  public data class Permissions(
    public val isEligibleForProKits: Boolean?,
  )
}
