/*
 * Declares the GraphQL object type ImpactTrack through the companion's type field.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ImpactTrack {
	companion object {
		val type = ObjectType.Builder("ImpactTrack").build()
	}
}
