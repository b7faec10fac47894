/*
 * Represents a paged list of Coupon objects as Apollo compiled selections. Each coupon's fields
 * come from CouponFragmentSelections.__root via a fragment, and seven non-null paging fields sit
 * alongside. The private __content list feeds the content field of __root. __root is the member
 * other code reads.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Coupon
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString

/**
 * Both members are vals fixed at first access of the object.
 */
object PageCouponFragmentSelections {
  /**
   * Must be declared before __root because Kotlin runs property initializers in order and __root
   * reads this list. Coupon is the fragment's only possible type, matched via the selected
   * __typename.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Coupon",
      possibleTypes = listOf("Coupon")
    ).selections(CouponFragmentSelections.__root)
    .build()
  )

  /**
   * Only content lacks notNull, making both the list and its elements nullable. first and last are
   * required Booleans. totalElements is a required value of the custom Long scalar, and the
   * remaining counters are GraphQLInt.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = Coupon.type.list()
    ).selections(__content)
    .build(),
    CompiledField.Builder(
      name = "first",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "last",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "numberOfElements",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalElements",
      type = com.galvoto.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalPages",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
