/*
 * Holds one writer's member id, names, required role, optional share and virtual flag.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.WriterRole

data class PublishingWriterFragment(
  val memberId: String?,
  val firstName: String?,
  val lastName: String?,
  val role: WriterRole,
  val share: Double?,
  val virtual: Boolean?
) : Fragment.Data
