/*
 * Holds one process-wide set of transaction dependencies: a request interface, the main user and a
 * factory that builds a profile Fragment from a user name. Callers fill a Builder through its
 * chained setters, pass it to init once, and then read the values through the companion's
 * accessors. Every accessor reads the lateinit instance, so init must run first or the read throws
 * UninitializedPropertyAccessException.
 */
package com.galvoto.transactions

import android.util.Log

import androidx.fragment.app.Fragment

import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.transactions.interfaces.TransactionRequestInterface

class TransactionWrapper private constructor(private val transactionRequestInterface: TransactionRequestInterface, private val mainUser: SuperMainUser, private val profileFragment: (userName: String) -> Fragment) {

    /**
     * Each setter stores its value and returns the same Builder, so calls can be chained; the
     * properties can be read from outside but are written only through these setters.
     */
    class Builder {

        lateinit var transactionRequestInterface: TransactionRequestInterface
            private set

        fun setTransactionRequestInterface(transactionRequestInterface: TransactionRequestInterface): Builder {
            this.transactionRequestInterface = transactionRequestInterface
            return this
        }

        lateinit var mainUser: SuperMainUser
            private set

        fun setMainUser(mainUser: SuperMainUser): Builder {
            this.mainUser = mainUser
            return this
        }

        lateinit var profileFragment: (userName: String) -> Fragment
            private set

        fun setProfileFragment(fragment: ((userName: String) -> Fragment)): Builder {
            this.profileFragment = fragment
            return this
        }

        fun build(): TransactionWrapper {

            // All three values are required, so a Builder missing any of them fails here with the
            // not-initialized error instead of producing a partial wrapper.
            if (!this::transactionRequestInterface.isInitialized || !this::mainUser.isInitialized || !this::profileFragment.isInitialized) {
                throw AppExceptions(
                    GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                    "TransactionWrapper.Builder.build()",
                    message = GalvoToException.ERROR_MODULE_NOT_INITIALIZED
                )
            }

            return TransactionWrapper(transactionRequestInterface, mainUser, profileFragment)
        }
    }


    companion object {
        private const val TAG = "TRANSACTION_WRAPPER"

        lateinit var instance: TransactionWrapper

        val transactionRequestInterface: TransactionRequestInterface
            get() {
                return instance.transactionRequestInterface
            }

        val mainUser: SuperMainUser
            get() {
                return instance.mainUser
            }

        fun init(builder: TransactionWrapper.Builder) {
            // Only the first init takes effect; a later call logs a warning and never builds its
            // builder, so that builder's values are ignored.
            if (::instance.isInitialized) {
                Log.w(TAG, "TRANSACTION_WRAPPER was already created.")
                return
            }

            instance = builder.build()
        }

        /**
         * Passes the id to the stored factory and returns whatever Fragment that factory builds
         * for it.
         */
        fun getProfileFragment(id: String): Fragment {
            return instance.profileFragment.invoke(id)
        }
    }
}
