/*
 * Carries one collaborator's id, role and ugcShare as a single input value.
 */
package com.galvoto.type

data class ContentIdCollaborationInput(
  val collaboratorId: String,
  val role: CollaborationRole,
  val ugcShare: Double,
)
