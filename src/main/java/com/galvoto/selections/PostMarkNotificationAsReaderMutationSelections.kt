/*
 * Describes the reply to markNotificationAsRead as one nullable Boolean with no sub-selections.
 * Its notificationId argument is taken from the operation variable of the same name, so a null
 * result is accepted.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLBoolean

object PostMarkNotificationAsReaderMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "markNotificationAsRead",
      type = GraphQLBoolean.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "notificationId",
          value = CompiledVariable("notificationId")
        ).build()
      )).build()
  )
}
