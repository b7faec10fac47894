/*
 * Describes the query tree member → contentIdArtist, whose fields come from the shared
 * ContentIdArtist fragment selections. The lists are built leaf first (__contentIdArtist, then
 * __member, then __root), and selections() nests each one into the next.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ContentIdArtistFragmentSelections
import com.galvoto.type.ContentIdArtist
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member

@Suppress(
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "ClassName"
)
object GetContentIdArtistQuerySelections {
  /**
   * __typename is requested as a non-null string so the response object can be matched against the
   * fragment's type condition; only objects of type ContentIdArtist take the fragment's fields.
   */
  private val __contentIdArtist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentIdArtist",
      possibleTypes = listOf("ContentIdArtist")
    ).selections(ContentIdArtistFragmentSelections.__root).build()
  )

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentIdArtist",
      type = ContentIdArtist.type
    ).selections(__contentIdArtist).build()
  )

  /**
   * Entry point; member and contentIdArtist are not marked notNull(), so either may be null in a
   * response.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )
}
