/*
 * Describes the selection tree for member.account.unacceptedTermsOfUse, where each list item takes
 * its fields from the termsOfUse fragment selections. Each list refers to the one declared above
 * it while the object initializes, so the leaf-first order must be kept.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.termsOfUseFragmentSelections
import com.galvoto.type.Account
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member
import com.galvoto.type.TermsOfUse

object GetUnacceptedTermsOfUsesQuerySelections {
  /**
   * Applied to every element of the list field; the fragment adds its fields only when an
   * element's __typename is "TermsOfUse".
   */
  private val __unacceptedTermsOfUse: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TermsOfUse", listOf("TermsOfUse"))
    .selections(termsOfUseFragmentSelections.__root)
    .build()
  )

  /**
   * list() is applied without notNull(), so both the list and each of its elements may be null.
   */
  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder("unacceptedTermsOfUse", TermsOfUse.type.list())
    .selections(__unacceptedTermsOfUse)
    .build()
  )

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder("account", Account.type)
    .selections(__account)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("member", Member.type)
    .selections(__member)
    .build()
  )
}
