/*
 * Describes one sound kit's contract attachment: the nullable attached flag and eligibilityStatus,
 * and the kit itself under item. The item is read through __item, which fetches the non-null
 * __typename and applies SoundKitReviewFragmentSelections only when the runtime type is SoundKit.
 * __item sits above __root so it is already built when __root is initialized.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.EligibilityStatusContractAttachment
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString
import com.galvoto.type.SoundKit

public object SoundKitContractItemSelections {
  private val __item: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoundKit",
      possibleTypes = listOf("SoundKit")
    )
    .selections(
      selections = SoundKitReviewFragmentSelections.__root
    )
    .build()
  )

  /**
   * None of the three fields is notNull, so an attachment can arrive with any of them null.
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
      type = SoundKit.type
    )
    .selections(
      selections = __item
    )
    .build()
  )
}
