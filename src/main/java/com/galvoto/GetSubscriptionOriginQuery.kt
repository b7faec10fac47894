/*
 * Defines an Apollo query that fetches the subscription origin for a single audience group. The
 * audienceGroup property is serialized as the $audienceGroup variable by the variables adapter.
 * The subscriptionOrigin field comes back as a nullable ExposedSubscriptionOrigin in Data. Because
 * this is a data class, equality and hashing follow audienceGroup.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetSubscriptionOriginQuery_ResponseAdapter
import com.galvoto.adapter.GetSubscriptionOriginQuery_VariablesAdapter
import com.galvoto.selections.GetSubscriptionOriginQuerySelections
import com.galvoto.type.AudienceGroup
import com.galvoto.type.ExposedSubscriptionOrigin

data class GetSubscriptionOriginQuery(
  val audienceGroup: AudienceGroup
) : Query<GetSubscriptionOriginQuery.Data> {

  override fun id(): String = OPERATION_ID
  override fun document(): String = OPERATION_DOCUMENT
  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes this instance's audienceGroup. The document
   * declares the variable as AudienceGroup!, matching the non-null property.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetSubscriptionOriginQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetSubscriptionOriginQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
      type = com.galvoto.type.Query.type).selections(GetSubscriptionOriginQuerySelections.__root).build()

  /**
   * subscriptionOrigin is null whenever the response carries null for that field, so callers must
   * check before use.
   */
  data class Data(
    val subscriptionOrigin: ExposedSubscriptionOrigin?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "e295503895aaa9ab87b7ccbb2e395aaa62822cd4183fa22aff7ce9b535e5c449"

    /**
     * ${'$'} emits a literal dollar sign, so the document contains $audienceGroup rather than
     * starting a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String =
        "query GetSubscriptionOrigin(${'$'}audienceGroup: AudienceGroup!) { subscriptionOrigin(audienceGroup: ${'$'}audienceGroup) }"

    const val OPERATION_NAME: String = "GetSubscriptionOrigin"
  }
}
