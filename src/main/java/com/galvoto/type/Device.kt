/*
 * Provides one shared Apollo ObjectType descriptor for the GraphQL type Device.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Device {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Device").build()
  }
}
