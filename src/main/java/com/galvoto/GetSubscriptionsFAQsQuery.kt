/*
 * Builds a GraphQL query with no variables that fetches subscription FAQ question and answer
 * pairs. The answers sit under configuration, subscription, audienceGroup and producer. The nested
 * data classes mirror that path level by level. The generated response adapter fills them, and the
 * Apollo runtime reads the id, the document and the name from the companion constants.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetSubscriptionsFAQsQuery_ResponseAdapter
import com.galvoto.fragment.SubscriptionFAQFragment
import com.galvoto.selections.GetSubscriptionsFAQsQuerySelections

class GetSubscriptionsFAQsQuery : Query<GetSubscriptionsFAQsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query has no variables.
  }

  override fun adapter(): Adapter<Data> = GetSubscriptionsFAQsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetSubscriptionsFAQsQuerySelections.__root).build()

  /**
   * The class has no state, so every instance counts as equal. hashCode uses the class alone to
   * stay consistent with this.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Every level down to questionAndAnswers is nullable, so reads need a safe-call chain. For
   * example, data.configuration?.subscription?.audienceGroup?.producer?.questionAndAnswers yields
   * null if any level is null.
   */
  data class Data(
    val configuration: Configuration?
  ) : Query.Data

  data class Configuration(
    val subscription: Subscription?
  )

  data class Subscription(
    val audienceGroup: AudienceGroup?
  )

  /**
   * This nested class is separate from the com.galvoto.type.AudienceGroup type used by the
   * products query.
   */
  data class AudienceGroup(
    val producer: Producer?
  )

  data class Producer(
    val questionAndAnswers: List<QuestionAndAnswer?>?
  )

  /**
   * Each item keeps its __typename, and its question and answer fields are reached through
   * subscriptionFAQFragment.
   */
  data class QuestionAndAnswer(
    val __typename: String,
    val subscriptionFAQFragment: SubscriptionFAQFragment
  )

  companion object {
    const val OPERATION_ID: String = "c9e7c3dd6edbd178ebae4b946a867f2bddd553692440e86c49be0668707f1484"

    /**
     * The fragment definition is appended after the query body, because the query's
     * ...SubscriptionFAQFragment spread refers to it.
     */
    val OPERATION_DOCUMENT: String =
        "query GetSubscriptionsFAQs { configuration { subscription { audienceGroup { producer { questionAndAnswers { __typename ...SubscriptionFAQFragment } } } } } }  fragment SubscriptionFAQFragment on ExposedSubscriptionQuestionAndAnswers { question answer }"

    const val OPERATION_NAME: String = "GetSubscriptionsFAQs"
  }
}
