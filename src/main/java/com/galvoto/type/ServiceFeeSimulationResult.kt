/*
 * Holds an Apollo ObjectType named "ServiceFeeSimulationResult", built without fields, in the
 * companion.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ServiceFeeSimulationResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("ServiceFeeSimulationResult").build()
  }
}
