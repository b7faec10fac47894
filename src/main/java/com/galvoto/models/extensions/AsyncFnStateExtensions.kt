package com.galvoto.models.extensions

import com.galvoto.models.auth.AsyncFnState

private val FINISHED_STATUSES = setOf("SUCCESS", "SUCCEEDED", "COMPLETED", "COMPLETE", "DONE")

/**
 * The operation is the business badge request (its callback id names the business badge).
 */
fun AsyncFnState.isBusinessBadgeState(): Boolean = callbackId?.contains("business", ignoreCase = true) == true

/**
 * The business badge request finished, so the sheet telling the user about it is shown.
 */
fun AsyncFnState.shouldShowBusinessSheet(): Boolean =
    isBusinessBadgeState() && status?.uppercase() in FINISHED_STATUSES
