package com.galvoto.models.publishing

/**
 * Why a publishing agreement is incomplete, by the reason names the API sends.
 */
enum class IncompleteReasonsType {
    ID_IMAGES,
    IPI_NUMBER,
    ADDRESS,
    PERSONAL_INFORMATION,
    UNKNOWN;

    companion object {
        fun initWith(value: String?): IncompleteReasonsType? =
            value?.let { v -> values().firstOrNull { it.name.equals(v, ignoreCase = true) } ?: UNKNOWN }
    }
}
