/*
 * Describes a paged query over audio tags: filters, page and size come from operation variables of
 * the same names, and the returned page object is read through the shared page voice tag fragment
 * selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageVoiceTagFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Page_AudioTagType

public object GetVoiceTagsListQuerySelections {
  /**
   * Applies to the Page_AudioTagType wrapper, with __typename kept so that the fragment's type
   * condition can be matched.
   */
  private val __listAudioTags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_AudioTagType",
      possibleTypes = listOf("Page_AudioTagType")
    ).selections(
      selections = PageVoiceTagFragmentSelections.__root
    ).build()
  )

  /**
   * Each argument is a variable reference, so its value, and any default, comes with the
   * operation's variables rather than from this list; renaming a variable means changing it here
   * too.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listAudioTags",
      type = Page_AudioTagType.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filters",
        value = CompiledVariable("filters")
      ).build(),
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      ).build(),
      CompiledArgument.Builder(
        name = "size",
        value = CompiledVariable("size")
      ).build()
    )).selections(__listAudioTags).build()
  )
}
