/*
 * Keeps one process-wide WalletWrapper that carries the main user and the wallet request
 * callbacks, built through Builder and read through companion accessors. Both Builder setters must
 * be called before build, or build throws AppExceptions with the module-not-initialized code. init
 * must run before getMainUser or walletRequestCallbacks are read; otherwise the lateinit instance
 * throws UninitializedPropertyAccessException. A second init keeps the first instance and only
 * logs a warning.
 */
package com.galvoto.wallet

import android.util.Log
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.wallet.store.WalletCallbacks

/**
 * Handles all internal stuff
 */
class WalletWrapper private constructor(
    private var mainUser: SuperMainUser,
    private var walletRequestCallbacks: WalletCallbacks) {

    companion object {

        /**
         * Guarantee same reference instance since we need
         * to initialise it only once by app
         */
        const val TAG = "WALLET_WRAPPER"
        /**
         * Stays unset until the first init; any earlier read throws.
         */
        lateinit var instance: WalletWrapper


        /**
         * Initialise the wrapper instance
         * */
        fun init(builder: Builder) {
            // Only the first call builds; later builders are discarded even if they carry a
            // different user or callbacks.
            if (!this::instance.isInitialized) {
                instance = builder.build()
            }
             else {
                Log.w(TAG, "$TAG was already created.")
            }
        }

        /**
         * Both accessors read instance on each call, so they reflect the single stored wrapper and
         * throw before init.
         */
        fun getMainUser():SuperMainUser { return instance.mainUser }
        val walletRequestCallbacks: WalletCallbacks get() = instance.walletRequestCallbacks


    }

    class Builder {
        private lateinit var mainUser: SuperMainUser
        fun getMainUser(): SuperMainUser {
            // Throws instead of returning a default when the setter was never called.
            return  if(this::mainUser.isInitialized) mainUser else throw UninitializedPropertyAccessException("mainUser")
        }
        fun setMainUser(mainUser:SuperMainUser):Builder {
            this.mainUser = mainUser
            return this
        }

        private lateinit var walletRequestCallbacks: WalletCallbacks
        fun getWalletRequestCallbacks(): WalletCallbacks {
            return  if(this::walletRequestCallbacks.isInitialized) walletRequestCallbacks
            else throw UninitializedPropertyAccessException("walletRequestCallbacks")
        }
        fun setWalletRequest(walletRequestCallbacks:WalletCallbacks):Builder {
            this.walletRequestCallbacks = walletRequestCallbacks
            return this
        }

        fun build(): WalletWrapper {
            // Both fields are checked up front, so the getters used in the constructor call below
            // cannot throw here.
            if(!this::mainUser.isInitialized || !this::walletRequestCallbacks.isInitialized) {
                throw AppExceptions(GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,"WalletWrapper",
                    message = GalvoToException.ERROR_MODULE_NOT_INITIALIZED)
            } else return WalletWrapper(getMainUser(),getWalletRequestCallbacks())

        }


    }
}
