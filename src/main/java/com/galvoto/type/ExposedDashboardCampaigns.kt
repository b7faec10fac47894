/*
 * Holds one Apollo ObjectType named ExposedDashboardCampaigns, created once per companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ExposedDashboardCampaigns {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExposedDashboardCampaigns").build()
  }
}
