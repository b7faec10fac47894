/*
 * GraphQL input whose id and name start absent and cannot be null once present.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class ContributorRoleInput(
  val id: Optional<String> = Optional.Absent,
  val name: Optional<String> = Optional.Absent
)
