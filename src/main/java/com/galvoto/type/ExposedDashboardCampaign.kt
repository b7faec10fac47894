/*
 * Holds one Apollo ObjectType named ExposedDashboardCampaign, created once per companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedDashboardCampaign {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedDashboardCampaign").build()
  }
}
