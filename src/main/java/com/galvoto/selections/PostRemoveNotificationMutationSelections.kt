/*
 * Compiled selection for a mutation that calls removeNotification with the notificationId
 * variable. Its only result is a nullable boolean with no sub-selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLBoolean

object PostRemoveNotificationMutationSelections {
  /**
   * The boolean is nullable, so callers must handle a missing value as well as true and false.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeNotification",
      type = GraphQLBoolean.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "notificationId", value = CompiledVariable("notificationId")).build()
    )).build()
  )
}
