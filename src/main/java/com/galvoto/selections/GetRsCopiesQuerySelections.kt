/*
 * Compiled selection tree for a query that pages through listScanCopies and returns a Page_RmCopy
 * filled from the PageRsCopies fragment's selections. __listScanCopies is that field's child set
 * and is declared first, so it is initialized before __root reads it.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageRsCopiesFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Page_RmCopy

public object GetRsCopiesQuerySelections {
  /**
   * __typename, a non-null String, is selected next to the fragment so the runtime can match its
   * Page_RmCopy type condition.
   */
  private val __listScanCopies: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledFragment.Builder(
              typeCondition = "Page_RmCopy",
              possibleTypes = listOf("Page_RmCopy")
          )
          .selections(PageRsCopiesFragmentSelections.__root)
          .build())

  /**
   * page, rmCopiesListFilter and size each bind to a variable of the same name, so the operation's
   * variables must use these exact names. Page_RmCopy.type is not wrapped in notNull(), so the
   * page itself may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "listScanCopies",
              type = Page_RmCopy.type
          )
          .arguments(listOf(
            CompiledArgument.Builder(
              name = "page",
              value = CompiledVariable("page")
            )
            .build(),
            CompiledArgument.Builder(
              name = "rmCopiesListFilter",
              value = CompiledVariable("rmCopiesListFilter")
            )
            .build(),
            CompiledArgument.Builder(
              name = "size",
              value = CompiledVariable("size")
            )
            .build()
          ))
          .selections(__listScanCopies)
          .build())
}
