/*
 * Lists the shutdown states of a distribution and turns a status name string back into one of
 * them. initWith matches the input against each constant's exact name, so the match is
 * case-sensitive.
 */
package com.galvoto.studio.distribution.models

enum class DistributionShutdownType {
    ACCEPTED,
    CONFIRMED_FROM_PARTNER,
    FINISHED,
    MIGRATION_STARTED,
    PENDING,
    SENT_TO_PARTNER;

    companion object {
        fun initWith(statusName: String?): DistributionShutdownType {
            return when (statusName) {
                CONFIRMED_FROM_PARTNER.name -> {
                    CONFIRMED_FROM_PARTNER
                }
                ACCEPTED.name -> {
                    ACCEPTED
                }
                SENT_TO_PARTNER.name -> {
                    SENT_TO_PARTNER
                }
                FINISHED.name -> {
                    FINISHED
                }
                MIGRATION_STARTED.name -> {
                    MIGRATION_STARTED
                }
                else -> {
                    PENDING
                }
            }
        }
    }
}
