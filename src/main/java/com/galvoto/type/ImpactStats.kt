/*
 * Declares the GraphQL object type ImpactStats through the companion's type field.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ImpactStats {
	companion object {
		val type = ObjectType.Builder("ImpactStats").build()
	}
}
