/*
 * Holds the Apollo ObjectType descriptor named AccountPaymentSettings, with no fields declared.
 */
package com.galvoto.type

class AccountPaymentSettings {
    companion object {
        val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("AccountPaymentSettings").build()
    }
}
