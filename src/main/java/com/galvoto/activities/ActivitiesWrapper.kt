/*
 * Keeps one process-wide ActivitiesWrapper holding the SuperMainUser. Callers fill a Builder with
 * setMainUser, pass it to init, then read mainUser through the companion; later init calls only
 * log a warning and keep the first instance. Reading mainUser before init throws, because instance
 * is lateinit.
 */
package com.galvoto.activities

import android.util.Log
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.mainuser.SuperMainUser

class ActivitiesWrapper private constructor(
    private var mainUser: SuperMainUser,
) {
    class Builder {
        lateinit var mainUser: SuperMainUser
            private set

        fun setMainUser(mainUser: SuperMainUser): Builder {
            this.mainUser = mainUser
            return this
        }

        fun build(): ActivitiesWrapper {
            // Fails with AppExceptions when setMainUser was never called.
            if (!this::mainUser.isInitialized) {
                throw AppExceptions(GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED, "ActivitiesWrapper.Builder.build()", message = GalvoToException.ERROR_MODULE_NOT_INITIALIZED)
            }
            return ActivitiesWrapper(mainUser)
        }
    }

    companion object {
        private const val TAG = "ACTIVITIES_WRAPPER"

        lateinit var instance: ActivitiesWrapper

        fun init(builder: Builder) {
            if (this::instance.isInitialized) {
                Log.w(TAG, "$TAG was already created.")
                return
            }

            instance = builder.build()
        }

        val mainUser: SuperMainUser
            get() = instance.mainUser
    }
}
