/*
 * Lists the two fields that a voice tag subscription fragment selects, status and id. Both are
 * nullable and have no nested selections, so Apollo's runtime reads them straight from the
 * response.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.AudioTagStatusType
import com.galvoto.type.GraphQLString

public object VoiceTagFragmentSubscriptionSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = AudioTagStatusType.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build()
  )
}
