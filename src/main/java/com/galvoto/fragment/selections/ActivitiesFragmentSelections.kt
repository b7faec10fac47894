/*
 * Lists the counters for one item's activity as a flat selection with no nested objects.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLString

object ActivitiesFragmentSelections {
  /**
   * Each counter (comment, follow, like, play, purchase, rePost and sale) is selected as a
   * non-null com.galvoto.type.Long, and itemId is the only nullable field. The fully qualified
   * name leaves an unqualified Long meaning kotlin.Long.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "comment",
      type = com.galvoto.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "follow",
      type = com.galvoto.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "itemId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "like",
      type = com.galvoto.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "play",
      type = com.galvoto.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "purchase",
      type = com.galvoto.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rePost",
      type = com.galvoto.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sale",
      type = com.galvoto.type.Long.type.notNull()
    ).build()
  )
}
