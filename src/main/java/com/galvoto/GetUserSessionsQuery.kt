/*
 * Describes a GraphQL query with no variables that lists the current member's sessions. Each
 * session is parsed with UserSessionFragment, which covers the session id, access date, device
 * details and location. adapter() parses the response into Data, then Me, then Session. Having no
 * fields, the query compares and hashes by class only.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetUserSessionsQuery_ResponseAdapter
import com.galvoto.fragment.UserSessionFragment
import com.galvoto.selections.GetUserSessionsQuerySelections

public class GetUserSessionsQuery() : Query<GetUserSessionsQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * All instances are equal, and hashCode agrees by hashing the class.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  /**
   * Left empty since the operation declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  public override fun adapter(): Adapter<Data> = GetUserSessionsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
  .selections(GetUserSessionsQuerySelections.__root)
  .build()

  public data class Data(
    public val me: Me?,
  ) : Query.Data

  /**
   * Both the list and its elements are nullable, so callers must handle a missing list and null
   * entries such as [s1, null].
   */
  public data class Me(
    public val sessions: List<Session?>?,
  )

  public data class Session(
    public val __typename: String,
    public val userSessionFragment: UserSessionFragment,
  )

  public companion object {
    public const val OPERATION_ID: String = "4c186cc793d8a8de156daea84c119dbcf35b05492f5468e996f8bc43e30893b3"

    public const val OPERATION_NAME: String = "GetUserSessions"

    public val OPERATION_DOCUMENT: String
      get() = "query GetUserSessions { me: member { sessions { __typename ...UserSessionFragment } } }  fragment UserSessionFragment on Session { sessionId access { date device { app browser deviceType language platform platformVersion version } location { city country countryIso ip } } }"
  }
}
