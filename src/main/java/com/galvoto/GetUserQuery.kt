/*
 * Describes a GraphQL query with no variables that reads the current member, aliased as me,
 * together with its UserFragment fields. Those fields include the profile and the avatar image
 * URLs, which come from ArtworkFragment. adapter() parses the response into Data, whose me holds
 * the type name and a UserFragment. With no properties, the class compares and hashes by its class
 * alone.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetUserQuery_ResponseAdapter
import com.galvoto.fragment.UserFragment
import com.galvoto.selections.GetUserQuerySelections

public class GetUserQuery() : Query<GetUserQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Any two GetUserQuery instances are equal. hashCode hashes the class, so equal instances keep
   * equal hashes.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  /**
   * The body is empty because the operation declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  public override fun adapter(): Adapter<Data> = GetUserQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
  .selections(GetUserQuerySelections.__root)
  .build()

  public data class Data(
    public val me: Me?,
  ) : Query.Data

  /**
   * __typename is requested next to the fragment spread. The fragment's own fields are parsed into
   * userFragment.
   */
  public data class Me(
    public val __typename: String,
    public val userFragment: UserFragment,
  )

  public companion object {
    public const val OPERATION_ID: String = "9823782841f5d90a7f4e23f640288cb6e436e2aaa535fb3e087742c0cf97b63a"

    public const val OPERATION_NAME: String = "GetUser"

    public val OPERATION_DOCUMENT: String
      get() = "query GetUser { me: member { __typename ...UserFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment UserFragment on Member { id v2Id profile { v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges ipiNumber proSociety } }"
  }
}
