/*
 * Achievement kinds as bare constants, with no data or behaviour attached.
 */
package com.galvoto.models.auth

enum class Achievement {
    PUBLISHING,
    AWARD_NOMINEE,
    AWARD_WINNER,
    SUPPORTER,
    MILLION_STREAMS
}
