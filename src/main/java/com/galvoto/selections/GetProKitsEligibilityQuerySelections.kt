/*
 * Describes the pro kits eligibility query as a chain of four nested objects that ends in one
 * boolean. No fragments or __typename are used; each level selects exactly one child field. The
 * lists run from leaf to root because object properties initialize in order, and each parent must
 * find its child already built.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.ExposedConfiguration
import com.galvoto.type.ExposedInventoryConfiguration
import com.galvoto.type.ExposedSoundKitConfiguration
import com.galvoto.type.ExposedSoundKitPermissions
import com.galvoto.type.GraphQLBoolean

public object GetProKitsEligibilityQuerySelections {
  /**
   * The leaf is a scalar, so it has no sub-selections, and without notNull it may be null.
   */
  private val __permissions = listOf(
    CompiledField.Builder(
        name = "isEligibleForProKits",
        type = GraphQLBoolean.type
    ).build()
  )

  private val __soundKit = listOf(
    CompiledField.Builder(
        name = "permissions",
        type = ExposedSoundKitPermissions.type
    ).selections(
      selections = __permissions
    ).build()
  )

  private val __inventory = listOf(
    CompiledField.Builder(
        name = "soundKit",
        type = ExposedSoundKitConfiguration.type
    ).selections(
      selections = __soundKit
    ).build()
  )

  private val __configuration = listOf(
    CompiledField.Builder(
        name = "inventory",
        type = ExposedInventoryConfiguration.type
    ).selections(
      selections = __inventory
    ).build()
  )

  /**
   * __root starts at configuration and reaches isEligibleForProKits through inventory, soundKit
   * and permissions.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "configuration",
        type = ExposedConfiguration.type
    ).selections(
      selections = __configuration
    ).build()
  )
}
