/*
 * Selects only the status field of trackPreference, with no arguments and no fragments. Neither
 * type is marked notNull, so both trackPreference and status may come back null.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.TrackPreference
import com.galvoto.type.TrackPreferenceStatus

object GetTrackPreferenceStatusQuerySelections {
  private val __trackPreference: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = TrackPreferenceStatus.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "trackPreference",
      type = TrackPreference.type
    ).selections(__trackPreference).build()
  )
}
