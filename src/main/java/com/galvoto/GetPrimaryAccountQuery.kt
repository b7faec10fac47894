package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetPrimaryAccountQuery_ResponseAdapter
import com.galvoto.fragment.PrimaryAccountFragment
import com.galvoto.selections.GetPrimaryAccountQuerySelections

/**
 * The query takes no variables, so any two instances are interchangeable, matching the class-only
 * equals and hashCode below.
 */
class GetPrimaryAccountQuery : Query<GetPrimaryAccountQuery.Data> {
  /**
   * Compares two operations.
   * Two operations are considered equal if they share the same class. The contents of the operations
   * are not compared. As a consequence, different versions of the same operation will be considered
   * equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Returns a hash code value for the operation.
   * To be consistent with [equals], all instances of the same class share the same hash code.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * The operation unique identifier. Can be used to save bandwidth by sending only the `id` instead
   * of the full document.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The full operation without line breaks nor extra spaces.
   * This is the document itself, containing all declarations: the operation itself, but also
   * the fragments.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The operation name. This name is expected to be unique in a whole GraphQL document.
   */
  override fun name(): String = "GetPrimaryAccount"

  /**
   * Adapter that reads the response into [Data].
   */
  override fun adapter(): Adapter<Data> = GetPrimaryAccountQuery_ResponseAdapter.Data.obj()

  /**
   * Keep these selections in step with the document's selection set, since the cache relies on
   * both describing the same fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
  .selections(selections = GetPrimaryAccountQuerySelections.__root)
  .build()

  /**
   * Nothing to write: the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * member and primaryAccount may each be null, so callers handle both before reading the
   * fragment.
   */
  data class Data(
    val member: Member?
  ) : Query.Data

  data class Member(
    val primaryAccount: PrimaryAccount?
  )

  /**
   * __typename is requested ahead of the spread, so it is non-null; the fragment is read from the
   * same object.
   */
  data class PrimaryAccount(
    val __typename: String,
    val primaryAccountFragment: PrimaryAccountFragment
  )

  /**
   * Only PrimaryAccountFragment is appended, since it spreads no other fragment.
   */
  companion object {
    /**
     * The operation unique identifier. Can be used to save bandwidth by sending only the `id` instead
     * of the full document.
     */
    const val OPERATION_ID: String = "a32f861b53184c3a9f7a928e3d4c2e79d4c1b2910cfbb0d670b995bfecbfaf53"

    /**
     * Must match name() and the query name in the document.
     */
    const val OPERATION_NAME: String = "GetPrimaryAccount"

    /**
     * The full operation without line breaks nor extra spaces.
     * This is the document itself, containing all declarations: the operation itself, but also
     * the fragments.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetPrimaryAccount { member { primaryAccount { __typename ...PrimaryAccountFragment } } }  fragment PrimaryAccountFragment on PayoutMethod { id label primary" + 
            " type }"
  }
}
