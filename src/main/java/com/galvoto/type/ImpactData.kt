/*
 * Declares the GraphQL object type ImpactData through the companion's type field.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ImpactData {
	companion object {
		val type = ObjectType.Builder("ImpactData").build()
	}
}
