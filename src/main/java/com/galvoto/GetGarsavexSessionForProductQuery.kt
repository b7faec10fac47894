/*
 * Describes a GraphQL query that takes one Product and asks for the current member's
 * garsavexSessionForProduct url. serializeVariables hands the product to the variables adapter,
 * which writes it as the $product variable. adapter() parses the response into nested Data, Member
 * and GarsavexSessionForProduct objects. rootField binds the selection set to the schema's Query
 * type. document, name and id return the companion constants.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetGarsavexSessionForProductQuery_ResponseAdapter
import com.galvoto.adapter.GetGarsavexSessionForProductQuery_VariablesAdapter
import com.galvoto.selections.GetGarsavexSessionForProductQuerySelections
import com.galvoto.type.Product
import java.io.IOException

/**
 * As a data class, two queries with equal product values are equal and hash alike.
 */
public data class GetGarsavexSessionForProductQuery(
  public val product: Product,
) : Query<GetGarsavexSessionForProductQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's product as the $product variable; an IOException from the writer
    // propagates to the caller, as declared.
    GetGarsavexSessionForProductQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data field adapter so it reads and writes Data as a JSON object.
   */
  public override fun adapter(): Adapter<Data> =
      GetGarsavexSessionForProductQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
  .selections(GetGarsavexSessionForProductQuerySelections.__root)
  .build()

  public data class Data(
    public val member: Member?,
  ) : Query.Data

  public data class Member(
    public val garsavexSessionForProduct: GarsavexSessionForProduct?,
  )

  /**
   * member, garsavexSessionForProduct and url are all nullable, so any level may be missing.
   */
  public data class GarsavexSessionForProduct(
    public val url: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "68bc9fbb46ee0e7fd5008a6dfd3fba7a50cc07756f162ca45099af1dcc200b85"

    public const val OPERATION_NAME: String = "GetGarsavexSessionForProduct"

    public val OPERATION_DOCUMENT: String
      get() = "query GetGarsavexSessionForProduct(${'$'}product: Product!) { member { garsavexSessionForProduct(product: ${'$'}product) { url } } }"
  }
}
