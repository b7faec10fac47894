/*
 * Recognises account-plan links, switches to the my-media tab and signals the plan screen through
 * a shared subject instead of pushing a fragment itself.
 */
package com.galvoto.studio.deeplinking

import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.studio.R
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Account plan link: /account-plan
 */
class AccountPlanDeepLinkManager {
    companion object {
        private const val TAG = "PUBLISHING_DEEP_LINK"
        const val ACCOUNT_PLAN_KEY = "/account-plan"

        /**
         * This subject does not replay. Only subscribers attached when onNext fires get the event,
         * so a listener registered after the link is handled misses it.
         */
        val onOpenAccountPlan: PublishSubject<Boolean> = PublishSubject.create()

        fun handleAccountPlanWebLink(mainActivityCallbacks: MainActivityCallbacks?, stringUri: String): Boolean {
            // The key is compiled as a regex on each call. It contains no metacharacters, so this
            // behaves like a plain substring search.
            val isAccountPlan = ACCOUNT_PLAN_KEY.toRegex().find(stringUri) != null

            if (isAccountPlan) {
                mainActivityCallbacks?.switchTab(R.id.action_my_media)
                onOpenAccountPlan.onNext(true)
                return true
            }
            return false
        }
    }
}
