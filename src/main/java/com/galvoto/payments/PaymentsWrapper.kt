/*
 * Holds one process-wide PaymentsWrapper that gives payments code its request store, main user and
 * redirect URL. A Builder collects the three values, init builds the single instance once, and the
 * static getters read from it afterwards. So init must run before any getter, and calling a getter
 * first throws UninitializedPropertyAccessException from the lateinit instance.
 */
package com.galvoto.payments

import android.util.Log

import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.payments.interfaces.PaymentRequestStore

class PaymentsWrapper private constructor(
    private val mainUser: SuperMainUser,
    private val paymentsRequestStore: PaymentRequestStore,
    private val redirectUrl: String
) {

    companion object {
        private const val TAG: String = "PAYMENTS_WRAPPER"
        lateinit var instance: PaymentsWrapper
        private var defaultRedirectUrl: String = ""

        /**
         * Only the first call takes effect: a later builder is ignored after a warning, so its
         * values never replace the ones set first. If build throws, instance stays unset and a
         * later init may try again.
         */
        fun init(builder: Builder) {
            if (::instance.isInitialized) {
                Log.w(TAG, "PAYMENTS_WRAPPER was already created.")
                return
            }
            Companion.instance = builder.build()
        }

        fun getPaymentsRequestStore(): PaymentRequestStore {
            return instance.paymentsRequestStore
        }

        fun getMainUser(): SuperMainUser {
            return instance.mainUser
        }

        fun getRedirectUrl(): String {
            return instance.redirectUrl
        }

        fun setRedirectUrl(redirectUrl: String) {
            defaultRedirectUrl = redirectUrl
        }
    }

    class Builder {

        lateinit var paymentsRequestStore: PaymentRequestStore
            private set
        fun setPaymentsRequestStore(paymentsRequestStore: PaymentRequestStore): Builder {
            this.paymentsRequestStore = paymentsRequestStore
            return this
        }

        lateinit var mainUser: SuperMainUser
            private set
        fun setMainUser(mainUser: SuperMainUser): Builder {
            this.mainUser = mainUser
            return this
        }
        lateinit var redirectUrl: String
            private set
        fun setRedirectUrl(redirectUrl: String): Builder {
            this.redirectUrl = redirectUrl
            return this
        }

        /**
         * All three values must have been set through the fluent setters. If any one is missing,
         * its lateinit check fails and AppExceptions is thrown before a wrapper is made.
         */
        fun build(): PaymentsWrapper {
            if (!::mainUser.isInitialized || !::paymentsRequestStore.isInitialized || !::redirectUrl.isInitialized) {
                throw AppExceptions(
                    GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                    "PaymentsWrapper.Builder.build()",
                    null,
                    GalvoToException.ERROR_MODULE_NOT_INITIALIZED
                )
            }
            return PaymentsWrapper(mainUser,paymentsRequestStore, redirectUrl)
        }
    }

}
