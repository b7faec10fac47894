/*
 * Describes the sound kit contracts query as four compiled selection lists, nested member,
 * inventory, soundKit, attachedContractsEnabled. Each list is declared before the list that refers
 * to it, so object initialization sees it. Three operation variables flow in: id picks the sound
 * kit, and page and size page through its contracts. The innermost list requests __typename and
 * spreads a page-of-contracts fragment.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageInventoryContractReviewFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Inventory
import com.galvoto.type.Member
import com.galvoto.type.Page_Contract
import com.galvoto.type.SoundKit

object GetSoundKitContractsQuerySelections {
  /**
   * The fragment's selections apply only to Page_Contract objects, which is also the declared type
   * of the attachedContractsEnabled field.
   */
  private val __attachedContractsEnabled: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
          typeCondition = "Page_Contract",
          possibleTypes = listOf("Page_Contract")
      )
      .selections(PageInventoryContractReviewFragmentSelections.__root)
      .build()
  )

  /**
   * page and size are passed straight through as variables. No defaults or bounds are set here, so
   * the operation must supply them as it declares them.
   */
  private val __soundKit: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "attachedContractsEnabled",
          type = Page_Contract.type
      )
      .arguments(listOf(
        CompiledArgument.Builder("page", CompiledVariable("page")).build(),
        CompiledArgument.Builder("size", CompiledVariable("size")).build()
      ))
      .selections(__attachedContractsEnabled)
      .build()
  )

  /**
   * The id argument is bound to a variable also named id. The details and review queries in this
   * package instead bind id to soundKitID.
   */
  private val __inventory: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "soundKit",
          type = SoundKit.type
      )
      .arguments(listOf(
        CompiledArgument.Builder("id", CompiledVariable("id")).build()
      ))
      .selections(__soundKit)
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
   * The root member field has no alias here, so the response key stays member.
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
