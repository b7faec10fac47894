/*
 * Describes the GetGalvoToMemberIsEligibleForGoogle GraphQL query for Apollo Kotlin. The instance
 * holds the eligibility payload. serializeVariables writes it as the $eligibilityPayload variable,
 * and the document passes that variable as the argument of isGalvoToMemberEligibleForGooglePromo
 * under member. adapter() parses the reply into Data, and rootField links it to the Query type's
 * selections for the normalized cache.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetGalvoToMemberIsEligibleForGoogleQuery_ResponseAdapter
import com.galvoto.adapter.GetGalvoToMemberIsEligibleForGoogleQuery_VariablesAdapter
import com.galvoto.selections.GetGalvoToMemberIsEligibleForGoogleQuerySelections
import com.galvoto.type.GooglePromoEligibilityPayloadInput
import java.io.IOException

data class GetGalvoToMemberIsEligibleForGoogleQuery(
  val eligibilityPayload: GooglePromoEligibilityPayloadInput,
) : Query<GetGalvoToMemberIsEligibleForGoogleQuery.Data> {
  /**
   * Same literal as OPERATION_ID. Under persisted queries it stands in for the document text, so
   * both literals and the text must change together.
   */
  override fun id(): String = "d97edd52e212a4a677911c00b0a964c9f4d5207d95e8d4efdeb1b2ba638482f1"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetGalvoToMemberIsEligibleForGoogleQuery_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetGalvoToMemberIsEligibleForGoogleQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type,
  ).selections(GetGalvoToMemberIsEligibleForGoogleQuerySelections.__root).build()

  /**
   * Both member and its flag are nullable, which gives callers three outcomes to handle: no
   * member, a member with a null answer, or a true or false answer.
   */
  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    /**
     * Returns whether User is eligible for Google Promo
     */
    val isGalvoToMemberEligibleForGooglePromo: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String = "d97edd52e212a4a677911c00b0a964c9f4d5207d95e8d4efdeb1b2ba638482f1"

    /**
     * The escaped dollar signs keep Kotlin from treating $eligibilityPayload as a string template,
     * so the server sees the GraphQL variable name as written.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetGalvoToMemberIsEligibleForGoogle(\$eligibilityPayload: GooglePromoEligibilityPayloadInput!) { member { isGalvoToMemberEligibleForGooglePromo(eligibilityPayload: \$eligibilityPayload) } }"

    const val OPERATION_NAME: String = "GetGalvoToMemberIsEligibleForGoogle"
  }
}
