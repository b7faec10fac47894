/*
 * Builds the static Apollo selection tree for one page of Notification entries. Each content entry
 * selects __typename and then the fields of NotificationFragmentSelections.__root under a
 * Notification type condition. The page-level fields sit beside content in __root.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString
import com.galvoto.type.Long
import com.galvoto.type.Notification

public object PageNotificationFragmentSelections {
  /**
   * Built once when the object is first used and shared by every reader, since it is a val inside
   * a singleton object; it must be initialized before __root, which embeds it.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "Notification", 
    possibleTypes = listOf("Notification")
    )
    .selections(NotificationFragmentSelections.__root)
    .build()
  )

  /**
   * content is a nullable list of nullable Notification entries; first, last, number,
   * numberOfElements, size and totalPages are non-null GraphQLInt or GraphQLBoolean, and
   * totalElements is the non-null Long scalar.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content", 
      type = Notification.type.list()
    )
    .selections(__content)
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
      type = Long.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "totalPages", 
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
