package com.galvoto.models.publishing

/**
 * How another publisher manages the writer's works.
 */
enum class PublisherManagementType {
    ADMINISTRATION,
    CO_PUBLISHING
}
