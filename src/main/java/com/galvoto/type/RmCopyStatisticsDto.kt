/*
 * Exposes the GraphQL object type named RmCopyStatisticsDto for Apollo's code.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents Copy statistics data.
 */
class RmCopyStatisticsDto {
  companion object {
    val type: ObjectType = ObjectType.Builder("RmCopyStatisticsDto").build()
  }
}
