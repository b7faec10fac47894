/*
 * Bundles GraphQL input for a bulk request; each field defaults to Optional.Absent, which differs
 * from Optional.Present(null), and filters is typed Any, so its shape isn't checked here.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class BulkContentIdTrackWithCollabsInput(
  val callbackId: Optional<String?> = Optional.Absent,
  val collaborations: Optional<List<ContentIdCollaborationInput?>?> = Optional.Absent,
  val dspId: Optional<List<kotlin.Long?>?> = Optional.Absent,
  val excludedIds: Optional<List<String?>?> = Optional.Absent,
  val filters: Optional<Any?> = Optional.Absent,
  val ids: Optional<List<String?>?> = Optional.Absent,
  val selectAll: Optional<Boolean?> = Optional.Absent,
)
