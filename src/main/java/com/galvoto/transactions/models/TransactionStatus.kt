/*
 * Three transaction states, each paired with a lowercase value string.
 */
package com.galvoto.transactions.models

enum class TransactionStatus(val value: String) {
    ALL("all"),
    SUCCESSFUL("successful"),
    CANCELLED("cancelled")
}
