/*
 * Lists the six writer fields, all scalars or enums with no nested selections.
 * PublishingTrackFragmentSelections applies them to each element of a track's writers.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLFloat
import com.galvoto.type.GraphQLString
import com.galvoto.type.WriterRole

public object PublishingWriterFragmentSelections {
  /**
   * role is the only notNull() field, so a writer's role must be present. The member id, names,
   * Float share and virtual flag may each be null.
   */
  val __root: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "memberId", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "firstName", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "lastName", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "role",
          type = WriterRole.type.notNull()).build(),
          CompiledField.Builder(name = "share", type = GraphQLFloat.type).build(),
          CompiledField.Builder(name = "virtual", type = GraphQLBoolean.type).build())
}
