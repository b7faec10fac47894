/*
 * Holds a process-wide DialogsWrapper singleton that carries the main user for the dialogs module.
 * A Builder must receive setMainUser before build, or build throws AppExceptions. init builds and
 * stores the instance only on its first call, and later calls only log a warning. getMainUser
 * reads the lateinit instance, so calling it before init throws.
 */
package com.galvoto.dialogs

import android.util.Log
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.mainuser.SuperMainUser

class DialogsWrapper private constructor(
    private val mainUser: SuperMainUser
) {

    class Builder {
        lateinit var mainUser: SuperMainUser
            private set

        fun setMainUser(mainUser: SuperMainUser): Builder {
            this.mainUser = mainUser

            return this
        }

        fun build(): DialogsWrapper {
            // This check turns a missing setMainUser into the module's own not-initialized error
            // code instead of a lateinit access failure.
            if (!this::mainUser.isInitialized) {
                throw AppExceptions(
                    code = GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                    method = "DialogsWrapper.Builder.build()",
                    message = GalvoToException.ERROR_MODULE_NOT_INITIALIZED
                )
            }

            return DialogsWrapper(mainUser = mainUser)
        }
    }

    companion object {
        const val TAG = "DIALOGS_WRAPPER"

        lateinit var instance: DialogsWrapper

        /**
         * Get current main user.
         * @return Current main user.
         */
        fun getMainUser(): SuperMainUser = instance.mainUser

        /**
         * Create and set DialogsWrapper instance.
         * @param builder Builder with the params.
         */
        fun init(builder: DialogsWrapper.Builder) {
            // The first init wins: a later builder is never built, so its validation never runs
            // and its main user is dropped.
            if (::instance.isInitialized) {
                Log.w(TAG, "DIALOGS_WRAPPER was already created.")
                return
            }

            instance = builder.build()
        }
    }
}
