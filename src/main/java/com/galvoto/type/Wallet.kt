/*
 * Holds the schema descriptor for the GraphQL object type named Wallet.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The Wallet Model
 *
 */
class Wallet {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "Wallet"
    ).build()
  }
}
