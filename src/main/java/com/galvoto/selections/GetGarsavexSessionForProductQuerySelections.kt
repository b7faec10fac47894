/*
 * Describes the field tree of a query for member.garsavexSessionForProduct(product: $product) {
 * url } as nested CompiledSelection lists, which Apollo walks when reading or writing its
 * normalized cache. Each list is built from the one declared above it, so the declarations must
 * stay in leaf-to-root order.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member
import com.galvoto.type.GarsavexSession

object GetGarsavexSessionForProductQuerySelections {
  private val __garsavexSessionForProduct: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type).build()
  )

  /**
   * The product argument is bound to the operation variable "product", so the field is resolved
   * and cached per value of that variable.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder("garsavexSessionForProduct", GarsavexSession.type)
    .arguments(listOf(
      CompiledArgument.Builder("product", CompiledVariable("product")).build())
      
    )
    .selections(__garsavexSessionForProduct)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("member", Member.type)
    .selections(__member)
    .build()
  )
}
