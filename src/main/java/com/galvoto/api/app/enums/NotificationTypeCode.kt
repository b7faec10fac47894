package com.galvoto.api.app.enums

/**
 * Type code a notifications request can be narrowed to (NotificationsRequestsApollo.Params.types).
 */
enum class NotificationTypeCode
