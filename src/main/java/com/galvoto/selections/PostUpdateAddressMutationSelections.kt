/*
 * Describes the updateAddressDsaCompliant mutation for Apollo. A root field fed by the address,
 * termsAndConditions and types variables returns a Member, whose fields come from
 * FullUserFragmentSelections. The child list sits above __root because __root reads it while the
 * object initialises.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.FullUserFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member

object PostUpdateAddressMutationSelections {
  /**
   * Children of the returned Member: __typename is required so the fragment applies only when the
   * object's type is "Member".
   */
  private val __updateAddressDsaCompliant = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf(
        "Member"
      )
    ).selections(
        selections = FullUserFragmentSelections.__root
      )
      .build()
  )

  /**
   * All three arguments are variable references with names matching the argument names. The Member
   * type is not notNull, so the result can be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateAddressDsaCompliant",
      type = Member.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "address",
        value = CompiledVariable("address")
      ).build(),
      CompiledArgument.Builder(
        name = "termsAndConditions",
        value = CompiledVariable("termsAndConditions")
      ).build(),
      CompiledArgument.Builder(
        name = "types",
        value = CompiledVariable("types")
      ).build()
    ))
    .selections(__updateAddressDsaCompliant)
    .build()
  )
}
