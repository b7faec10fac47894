/*
 * Holds the Apollo ObjectType descriptor named AccountPaymentServiceFeeConfiguration, built with
 * no fields declared.
 */
package com.galvoto.type

class AccountPaymentServiceFeeConfiguration {
    companion object {
        val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("AccountPaymentServiceFeeConfiguration").build()
    }
}
