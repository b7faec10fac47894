/*
 * Lists the flows a subscription process can start from and turns a stored name string back into
 * one of them.
 */
package com.galvoto.studio.media.subscriptions.models

enum class GalvoToSubscriptionState {

    NORMAL_PROCESS,
    IS_FROM_ONBOARDING,
    IS_FROM_FORM,
    IS_FROM_PUBLISHING;

    companion object {
        /** Maps a state name to its value, falling back to [NORMAL_PROCESS] */
        fun initWith(name: String?): GalvoToSubscriptionState {
            // Names are matched exactly and case-sensitively, so "is_from_form" or a null name
            // gives NORMAL_PROCESS.
            return when (name) {
                IS_FROM_ONBOARDING.name -> IS_FROM_ONBOARDING
                IS_FROM_FORM.name -> IS_FROM_FORM
                IS_FROM_PUBLISHING.name -> IS_FROM_PUBLISHING
                else -> NORMAL_PROCESS
            }
        }
    }

}
