/*
 * Holds the GraphQL object type descriptor named WalletTx, built from its name alone.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

class WalletTx {
  companion object {
    val type = ObjectType.Builder("WalletTx").build()
  }
}
