package com.galvoto.models.auth

import java.time.LocalDateTime

/**
 * State of a long-running backend operation the app waits for.
 */
class AsyncFnState(
    val callbackId: String?,
    val dateTime: LocalDateTime?,
    val id: String?,
    val memberId: String?,
    val status: String?
)
