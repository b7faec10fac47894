/*
 * Holds the download module's global settings in a single instance that is built once from a
 * Builder. init must run before any companion accessor is used, because each accessor reads the
 * lateinit instance and throws while it is unset. Calls to init after the first are ignored with a
 * warning.
 */
package com.galvoto.downloads

import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.extensions.logW
import com.galvoto.mainuser.SuperMainUser
import java.io.File

class DownloadsWrapper private constructor(
    private var downloadManagerJobId: Int,
    private var defaultOwnerId: Int,
    private var superMainUser: SuperMainUser,
    private var downloadsFileDirectory: File?
) {

    companion object {

        const val TAG = "FILES_WRAPPER"

        lateinit var instance: DownloadsWrapper

        fun init(builder: Builder) {
            // On repeat calls the builder is never built, so a second, incomplete builder does not
            // throw.
            if (!this::instance.isInitialized) {
                instance = builder.build()
            } else {
                logW(TAG, "FILES_WRAPPER was already created.")
            }
        }

        /**
         * Uses the current user's userIdV2 when it is present, and otherwise the configured
         * default owner id.
         */
        val ownerId: Int get() = superMainUser.userIdV2 ?: defaultOwnerId

        private val defaultOwnerId: Int get() = instance.defaultOwnerId

        val downloadManagerJobId: Int get() = instance.downloadManagerJobId

        val downloadsFileDirectory: File? get() = instance.downloadsFileDirectory

        val superMainUser: SuperMainUser get() = instance.superMainUser
    }

    class Builder {

        /**
         * -1 marks an id as unset, so build rejects it, and -1 cannot serve as a real value.
         */
        var downloadManagerJobId: Int = -1
            private set

        var defaultOwnerId: Int = -1
            private set


        lateinit var superMainUser: SuperMainUser
            private set

        var downloadsFileDirectory: File? = null
            private set

        fun setDownloadManagerJobId(downloadManagerJobId: Int): Builder {
            this.downloadManagerJobId = downloadManagerJobId
            return this
        }

        fun setDefaultOwnerId(defaultOwnerId: Int): Builder {
            this.defaultOwnerId = defaultOwnerId
            return this
        }

        fun setSuperMainUser(superMainUser: SuperMainUser): Builder {
            this.superMainUser = superMainUser
            return this
        }

        fun setDownloadsFileDirectory(downloadsFileDirectory: File?): Builder {
            this.downloadsFileDirectory = downloadsFileDirectory
            return this
        }

        fun build(): DownloadsWrapper {
            // All four settings are required. An unset id, a null directory or a missing
            // SuperMainUser makes build throw AppExceptions with the module-not-initialized code.
            if (this.defaultOwnerId != -1 && this.downloadManagerJobId != -1 && this.downloadsFileDirectory != null && this::superMainUser.isInitialized) {
                return DownloadsWrapper(
                    downloadManagerJobId = this.downloadManagerJobId,
                    defaultOwnerId = this.defaultOwnerId,
                    superMainUser = this.superMainUser,
                    downloadsFileDirectory = this.downloadsFileDirectory
                )
            } else {
                throw AppExceptions(
                    code = GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                    method = "DownloadsWrapper.Builder.build()",
                    message = GalvoToException.ERROR_MODULE_NOT_INITIALIZED
                )
            }
        }
    }
}
