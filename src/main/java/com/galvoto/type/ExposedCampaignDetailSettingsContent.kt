/*
 * Provides a single companion-held Apollo ObjectType descriptor named
 * ExposedCampaignDetailSettingsContent, with no fields of its own.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedCampaignDetailSettingsContent {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "ExposedCampaignDetailSettingsContent"
    ).build()
  }
}
