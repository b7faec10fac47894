/*
 * Holds one process-wide set of file-module settings: a job id, four request codes, an optional
 * app directory and a file-store callback. A Builder collects them through chained setters, and
 * build checks them before calling the private constructor. init stores the first built instance
 * in the companion and ignores later calls. The static getters all read that instance, so init
 * must run before any of them is called.
 */
package com.galvoto.files

import com.galvoto.files.stores.FileStoreCallbacks
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.extensions.logW
import java.io.File

class FilesWrapper private constructor(
    private var managerJobId: Int,
    private val configRequestCaptureImage: Int,
    private val configRequestPickImage: Int,
    private val configRequestPickFile: Int,
    private val configRequestCropImage: Int,
    private var appFileDirectory: File?,
    private var fileStoreApplied: FileStoreCallbacks
) {

    /**
     * Each setter returns the same Builder so calls can be chained. The int fields start at 0,
     * which build treats as unset.
     */
    class Builder() {
        var managerJobId: Int = 0
            private set
        var configRequestCaptureImage: Int = 0
            private set
        var configRequestPickImage: Int = 0
            private set
        var configRequestPickFile: Int = 0
            private set
        var configRequestCropImage: Int = 0
            private set
        var appFileDirectory: File? = null
            private set
        /**
         * setFileStore must be called before build, because build reads this property and reading
         * an unset lateinit property throws.
         */
        lateinit var fileStoreApplied: FileStoreCallbacks
            private set

        fun setManagerJobId(managerJobId: Int): Builder {
            this.managerJobId = managerJobId
            return this
        }

        fun setConfigRequestCaptureImage(configRequestCaptureImage: Int): Builder {
            this.configRequestCaptureImage = configRequestCaptureImage
            return this
        }

        fun setConfigRequestPickImage(configRequestPickImage: Int): Builder {
            this.configRequestPickImage = configRequestPickImage
            return this
        }

        fun setConfigRequestPickFile(configRequestPickFile: Int): Builder {
            this.configRequestPickFile = configRequestPickFile
            return this
        }

        fun setConfigRequestCropImage(configRequestCropImage: Int): Builder {
            this.configRequestCropImage = configRequestCropImage
            return this
        }

        /**
         * The directory may stay null; build does not check it.
         */
        fun setAppFileDirectory(appFileDirectory: File?): Builder {
            this.appFileDirectory = appFileDirectory
            return this
        }

        fun setFileStore(fileStoreApplied: FileStoreCallbacks): Builder {
            this.fileStoreApplied = fileStoreApplied
            return this
        }

        fun build(): FilesWrapper {
            // A job id or request code still at 0 means its setter was never called or was given
            // 0. The whole build then fails with the module-not-initialized error.
            if (managerJobId == 0 || configRequestCaptureImage == 0 || configRequestPickImage == 0 || configRequestPickFile == 0 || configRequestCropImage == 0)
                throw AppExceptions(GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED, "FilesWrapper.Builder.build()", message = GalvoToException.ERROR_MODULE_NOT_INITIALIZED)

            return FilesWrapper(managerJobId, configRequestCaptureImage, configRequestPickImage, configRequestPickFile, configRequestCropImage, appFileDirectory, fileStoreApplied)
        }
    }

    companion object {
        const val TAG = "FILES_WRAPPER"

        lateinit var instance: FilesWrapper

        /**
         * Only the first call builds and stores an instance. Later calls log a warning and leave
         * the original values in place, so a second Builder's settings are never applied.
         */
        fun init(builder: Builder) {
            if (::instance.isInitialized) {
                TAG.logW("$TAG was already created.")
                return
            }
            instance = builder.build()
        }

        /**
         * Reading the lateinit instance before init throws, so every getter here depends on init
         * having run.
         */
        fun getJobId() = instance.managerJobId

        fun getConfigRequestPickFile() = instance.configRequestPickFile

        fun getConfigRequestCaptureImage() = instance.configRequestCaptureImage

        fun getConfigRequestPickImage() = instance.configRequestPickImage

        fun getConfigRequestCropImage() = instance.configRequestCropImage

        fun getAppFileDirectory(): File? = instance.appFileDirectory

        fun getFileStoreApplied(): FileStoreCallbacks = instance.fileStoreApplied
    }
}
