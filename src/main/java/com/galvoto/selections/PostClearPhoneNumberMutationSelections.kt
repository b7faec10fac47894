/*
 * Describes the response of the clearPhone mutation, which takes the password variable and returns
 * a nullable Member. The selection goes down through account and phoneNumber to __typename plus
 * the PhoneFragmentSelections fields. Each nesting level is a private list that the level above
 * reads.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PhoneFragmentSelections
import com.galvoto.type.Account
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member
import com.galvoto.type.PhoneNumber

object PostClearPhoneNumberMutationSelections {
  /**
   * Innermost level: __typename decides whether the PhoneNumber fragment applies, and PhoneNumber
   * is its only listed type. This list is declared first because object properties initialize top
   * to bottom.
   */
  private val __phoneNumber: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PhoneNumber",
      possibleTypes = listOf(
        "PhoneNumber"
      )
    )
    .selections(PhoneFragmentSelections.__root)
    .build()
  )

  /**
   * Selects the nullable phoneNumber field of Account and reads __phoneNumber, which must already
   * be initialized above.
   */
  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "phoneNumber", 
      type = PhoneNumber.type
    )
    .selections(__phoneNumber)
    .build()
  )

  /**
   * Selects the nullable account field of the returned Member and uses the phone selection from
   * __account.
   */
  private val __clearPhone: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "account", 
      type = Account.type
    )
    .selections(__account)
    .build()
  )

  /**
   * Top level of the tree: the password argument is bound to the variable named password.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "clearPhone", 
      type = Member.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("password", CompiledVariable("password")).build()
    ))
    .selections(__clearPhone)
    .build()
  )
}
