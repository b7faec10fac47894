/*
 * Keeps one process-wide ImpactWrapper that gives the impact screens the main user, a files
 * directory and the impact store. Callers fill a Builder, pass it to init, and then read values
 * through the companion accessors. init builds only once. Any accessor used before init throws,
 * because instance is lateinit.
 */
package com.galvoto.impact

import android.util.Log
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.mainuser.SuperMainUser
import java.io.File

class ImpactWrapper private constructor(
    private var mainUser: SuperMainUser,
    private var filesDirectory: File?,
    private  var impactStoreApplied: ImpactStoreCallbacks) {

    /**
     * Collects the values for ImpactWrapper; the setters return the builder so calls can be
     * chained.
     */
    class Builder {

        private lateinit var mainUser: SuperMainUser
        /**
         * Optional; it stays null unless setFilesDirectory is called.
         */
        private var filesDirectory: File? = null
        private lateinit var impactStoreApplied: ImpactStoreCallbacks

        var isActive: Boolean = true
            private set

        fun getMainUser(): SuperMainUser {
            return mainUser
        }

        fun getFilesDirectory(): File? {
            return filesDirectory
        }

        fun setActive(active: Boolean) {
            isActive = active
        }

        fun setMainUser(mainUser: SuperMainUser): Builder = this.apply {
            this.mainUser = mainUser
        }

        fun setFilesDirectory(folder: File?): Builder = this.apply {
            filesDirectory = folder
        }

        fun setImpactStore(impactStoreApplied: ImpactStoreCallbacks) : Builder = this.apply {
            this.impactStoreApplied = impactStoreApplied
        }

        fun build(): ImpactWrapper {
            // mainUser is required: without it, build throws AppExceptions with the
            // module-not-initialized code.
            if (this::mainUser.isInitialized.not()) {
                throw AppExceptions(
                    GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                    "ImpactWrapper.Builder.build()",
                    message = GalvoToException.ERROR_MODULE_NOT_INITIALIZED)
            }

            return ImpactWrapper(getMainUser(), getFilesDirectory(), impactStoreApplied)
        }
    }

    /**
     * Replaces the signed-in user the impact screens read, e.g. after a new login.
     */
    fun setMainUser(mainUser: SuperMainUser) {
        this.mainUser = mainUser
    }

    companion object {

        lateinit var /* singleton */ instance: ImpactWrapper
        private const val TAG = "IMPACT_WRAPPER"

        fun init(builder: Builder) {
            // A second init is ignored and only logs a warning, so a new Builder cannot replace
            // the instance. To change the user, call setMainUser on instance.
            if (this::instance.isInitialized) {
                Log.w(TAG, "$TAG was already created.")
                return
            }
            instance = builder.build()
        }

        fun getMainUser(): SuperMainUser {
            return instance.mainUser
        }

        fun getFilesDirectory(): File? {
            return instance.filesDirectory
        }

        /**
         * Each access reads through instance, so it throws until init has run.
         */
        val impactStoreApplied: ImpactStoreCallbacks
            get() = instance.impactStoreApplied
    }
}
