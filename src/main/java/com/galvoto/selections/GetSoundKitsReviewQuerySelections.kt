/*
 * Describes the paged sound kit review query. Under member and inventory, the soundKits field
 * takes filter and paging variables and returns a page object. The page's list requests __typename
 * and spreads the page review fragment. The lists are declared innermost first so each exists when
 * its parent list is built.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageSoundKitReviewFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Inventory
import com.galvoto.type.Member
import com.galvoto.type.Page_SoundKit

object GetSoundKitsReviewQuerySelections {
  /**
   * The page fragment applies only when __typename is Page_SoundKit, which matches the declared
   * type of soundKits.
   */
  private val __soundKits: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
          typeCondition = "Page_SoundKit",
          possibleTypes = listOf("Page_SoundKit")
      )
      .selections(PageSoundKitReviewFragmentSelections.__root)
      .build()
  )

  /**
   * filters, page and size are each bound to a variable of the same name. No defaults are given
   * here, so the operation's variable declarations decide what is sent.
   */
  private val __inventory: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "soundKits",
          type = Page_SoundKit.type
      )
      .arguments(listOf(
        CompiledArgument.Builder("filters", CompiledVariable("filters")).build(),
        CompiledArgument.Builder("page", CompiledVariable("page")).build(),
        CompiledArgument.Builder("size", CompiledVariable("size")).build()
      ))
      .selections(__soundKits)
      .build()
  )

  private val __member: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "inventory",
          type = Inventory.type
      )
      .selections(__inventory)
      .build()
  )

  /**
   * No alias is set, so the response uses the key member.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "member",
          type = Member.type
      )
      .selections(__member)
      .build()
  )
}
