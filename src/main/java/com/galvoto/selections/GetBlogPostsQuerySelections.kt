/*
 * Describes a paged blog post query: blogPostsSorted takes the page and size variables, and its
 * result selects __typename plus the fields of the Page_BlogPost fragment. The inner list is
 * declared first because __root reads it during object initialization.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageBlogPostFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Page_BlogPost

object GetBlogPostsQuerySelections {
  /**
   * __typename sits beside the fragment so the returned page can be matched against the
   * Page_BlogPost type condition.
   */
  private val __blogPostsSorted: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_BlogPost",
      possibleTypes = listOf("Page_BlogPost")
    ).selections(PageBlogPostFragmentSelections.__root).build()
  )

  /**
   * The page and size values are forwarded unchanged as same-named variables, and the field type
   * is left nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "blogPostsSorted",
      type = Page_BlogPost.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "page",
          value = CompiledVariable("page")
        ).build(),
        CompiledArgument.Builder(
          name = "size",
          value = CompiledVariable("size")
        ).build()
      )
    ).selections(__blogPostsSorted).build()
  )
}
