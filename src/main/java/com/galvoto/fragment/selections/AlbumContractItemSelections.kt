/*
 * Describes a contract attachment entry for an album. It reads whether the entry is attached, its
 * eligibility status enum, and the album item, which is expanded with the album review fragment.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Album
import com.galvoto.type.EligibilityStatusContractAttachment
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString

public object AlbumContractItemSelections {
  /**
   * Selection for the item field. Its fields come from AlbumReviewFragmentSelections only when the
   * returned __typename is Album.
   */
  private val __item: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Album",
      possibleTypes = listOf("Album")
    )
      .selections(AlbumReviewFragmentSelections.__root)
      .build()
  )

  /**
   * All three fields are nullable, so an entry may lack any of them, including the album itself.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "attached",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "eligibilityStatus",
      type = EligibilityStatusContractAttachment.type
    ).build(),
    CompiledField.Builder(
      name = "item",
      type = Album.type
    )
      .selections(__item)
      .build()
  )
}
