/*
 * Exposes an Apollo ObjectType descriptor named TrackContractItem through a companion-object
 * property.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class TrackContractItem {
    companion object {
      val type: ObjectType = ObjectType.Builder("TrackContractItem").build()
    }
}
