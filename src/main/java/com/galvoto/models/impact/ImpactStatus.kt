package com.galvoto.models.impact

/**
 * State of the yearly impact report.
 */
enum class ImpactStatus {
    PROCESSING,
    PUBLISHED
}
