/*
 * Declares the GraphQL object type Inventory through the companion's type field.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class Inventory {
	companion object {
		val type = ObjectType.Builder("Inventory").build()
	}
}
