package com.galvoto.models.transactions

/**
 * Kind of item a sale or purchase is about.
 */
enum class TransactionType {
    TRACK,
    ALBUM,
    SOUND_KIT,
    NEGOTIATION_DEAL,
    SERVICE,
    SERVICE_INVOICE,
    MERCHANDISE;

    companion object {
        /**
         * By name, ignoring case; null for anything else.
         */
        fun initWith(value: String?): TransactionType? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
