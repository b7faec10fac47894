/*
 * Describes the fields the publishing track fragment reads: identifiers, titles, status values,
 * duration, cover URL and a list of writers. Writers are the only nested objects. Each writer is
 * matched by __typename and then read through PublishingWriterFragmentSelections, where role is
 * the one non-null value.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.Date
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString
import com.galvoto.type.PublishingStatus
import com.galvoto.type.PublishingTrackInternalStatus
import com.galvoto.type.PublishingWriter

public object PublishingTrackFragmentSelections {
  /**
   * Applied to each element of the writers list. The inline fragment names only PublishingWriter
   * as a possible type, so a writer's fields come from PublishingWriterFragmentSelections.__root
   * when __typename is PublishingWriter. Declared above __root so it is set before __root reads
   * it.
   */
  private val __writers =
      listOf(CompiledField.Builder(name = "__typename",
          type = GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder(
          typeCondition = "PublishingWriter", possibleTypes = listOf("PublishingWriter")
      ).selections(PublishingWriterFragmentSelections.__root).build())



  /**
   * Every field is nullable, id included. v2Id names com.galvoto.type.Long in full because
   * importing that Long would shadow kotlin.Long throughout this file. created uses the Date
   * scalar rather than a String.
   */
  val __root: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "id", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "isrc", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "iswc", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "albumName", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "title", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "recordLabel", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "status", type = PublishingStatus.type).build(),
          CompiledField.Builder(name = "upc", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "v2Id", type = com.galvoto.type.Long.type).build(),
          CompiledField.Builder(name = "created", type = Date.type).build(),
          CompiledField.Builder(name = "coverUrl", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "duration", type = GraphQLInt.type).build(),
          CompiledField.Builder(name = "writers",
          type = PublishingWriter.type.list()).selections(__writers).build(),
          CompiledField.Builder(name = "artistFirstName",
          type = GraphQLString.type).build(),
          CompiledField.Builder(name = "artistLastName",
          type = GraphQLString.type).build(),
          CompiledField.Builder(name = "internalStatus",
          type = PublishingTrackInternalStatus.type).build())
}
