/*
 * Declares the GraphQL object type ImpactProducer through the companion's type field.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class ImpactProducer {
	companion object {
		val type = ObjectType.Builder("ImpactProducer").build()
	}
}
