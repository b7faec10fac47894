package com.galvoto.licenses.models

/**
 * Whether a contract uses the current contract model or a legacy one.
 */
enum class ContractVersion {
    CURRENT,
    LEGACY
}
