/*
 * Defines a GraphQL query, with no variables, that asks whether a payment update banner should be
 * shown. The Apollo runtime reads the document or id, writes no variables, and parses the reply
 * through adapter() into Data.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetShowPaymentUpdateBannerQuery_ResponseAdapter
import com.galvoto.selections.GetShowPaymentUpdateBannerQuerySelections

public class GetShowPaymentUpdateBannerQuery : Query<GetShowPaymentUpdateBannerQuery.Data> {
  /**
   * Equality and hashing depend only on the class, since an instance carries no variables and
   * every instance asks the same thing.
   */
  public override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Empty because the document declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  public override fun adapter(): Adapter<Data> = GetShowPaymentUpdateBannerQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).
      selections(GetShowPaymentUpdateBannerQuerySelections.__root).
      build()

  /**
   * showPaymentUpdateBanner is nullable, so a null reply is distinct from false.
   */
  public data class Data(
    public val showPaymentUpdateBanner: Boolean?,
  ) : Query.Data

  public companion object {
    public const val OPERATION_ID: String =
        "5521b825fc2f42ea27bd20efa4499d23caea3842656cf7407505f5297a055229"

    /**
     * Starts in lower case and must match the operation name inside OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "getShowPaymentUpdateBanner"

    public val OPERATION_DOCUMENT: String
      get() = "query getShowPaymentUpdateBanner { showPaymentUpdateBanner }"
  }
}
