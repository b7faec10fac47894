/*
 * Describes the updatePassword mutation for Apollo, sending three arguments and reading the
 * returned Member as __typename plus the full user fragment's fields.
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

/** Mutation schema representation */
object PostUpdatePasswordMutationSelections {
  /**
   * Must precede __root, which reads it during object initialization.
   */
  private val __updatePassword: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
      typeCondition = "Member",
            possibleTypes = listOf("Member")
    ).selections(
      selections = FullUserFragmentSelections.__root
    ).build()
      )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "updatePassword", type = Member.type).apply {
      // Argument and variable names differ for the new password: the schema argument password
      // reads the operation variable newPassword, so renaming either side alone breaks the
      // binding; currentPassword and invalidateAll keep matching names.
      arguments(listOf(
        CompiledArgument.Builder(name = "currentPassword", value = CompiledVariable("currentPassword")).build(),
        CompiledArgument.Builder(name = "invalidateAll", value = CompiledVariable("invalidateAll")).build(),
        CompiledArgument.Builder(name = "password", value = CompiledVariable("newPassword")).build()))
      }
            .selections(
            selections = __updatePassword
      ).build()
      )
}
