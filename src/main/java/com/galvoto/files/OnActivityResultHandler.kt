/*
 * Turns the results of picking an image, taking a photo, picking a file or cropping an image into
 * an upload, and checks image dimensions and size before the upload. One pending FileSettings is
 * kept on the handler. It must be set before the picker or camera returns, and every result branch
 * reads it and returns early when it is null. Crop results arrive through the request-code
 * overload, and the other three kinds arrive through the ActivityResult overload. Failures are
 * logged as non-fatal exceptions and reported through a local broadcast that carries the source
 * id, the message text and the message type name.
 */
package com.galvoto.files

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.files.extensions.cropPicture
import com.galvoto.files.extensions.createTmpUri
import com.galvoto.files.extensions.isImageDimensionValid
import com.galvoto.files.extensions.isImageSizeValid
import com.galvoto.files.services.FileManager
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.extensions.getMimeType
import com.galvoto.global.extensions.idToString
import com.galvoto.models.files.FileSettings
import com.galvoto.translations.R
import com.yalantis.ucrop.UCrop

/**
 * fileSettings is the state shared by all result paths. Uploads, failed image checks and cancelled
 * results clear it, so a later result is not applied to a finished request.
 */
class OnActivityResultHandler(var fileSettings: FileSettings? = null) {


    companion object {
        private const val TAG = "ON_ACTIVITY_RESULT"
        /**
         * Receivers register for this action with LocalBroadcastManager and read the three extras
         * below.
         */
        const val GALVOTO_ACTIVITY_RESULT_BROADCASTER = "com.galvoto.onactivityresult.broadcast"
        const val KEY_SOURCE_ID = "ID_KEY"
        const val KEY_MESSAGE = "MESSAGE_KEY"
        const val KEY_MESSAGE_TYPE = "MESSAGE_TYPE_KEY"
    }

    enum class MessageType {
        ERROR,
        SUCCESS;

        companion object {
            /**
             * Parses the name that showMessage writes with type.name. The match is exact, so
             * "ERROR" gives ERROR, while "error" or null gives null.
             */
            fun withWith(messageType: String?): MessageType? = when (messageType) {
                "ERROR" -> ERROR
                "SUCCESS" -> SUCCESS
                else -> null
            }
        }
    }


    interface Callbacks {
        fun setFilePicker(fileSettings: FileSettings)
        /**
         * Has an empty default body, so an implementer only has to provide setFilePicker.
         */
        fun executePickHandler(intent: Intent, typeRequestCode: Int) {}
    }


    /**
     * For any of the four known request codes, a cancel clears the pending settings. Only the crop
     * code is dispatched from here. A cancelled crop therefore reaches onRequestCropImage with
     * null settings and returns without showing a message.
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FilesWrapper.getConfigRequestPickImage() || requestCode == FilesWrapper.getConfigRequestCaptureImage() || requestCode == FilesWrapper.getConfigRequestPickFile() || requestCode == FilesWrapper.getConfigRequestCropImage()) {
            if (resultCode == Activity.RESULT_CANCELED) fileSettings = null
        }

        if (requestCode == FilesWrapper.getConfigRequestCropImage()) onRequestCropImage(activity, resultCode, data)
    }

    private fun onRequestPickFile(activity: Activity, resultCode: Int, data: Intent?) {
        // Returns silently when nothing is pending, for example after a cancel cleared the
        // settings.
        val handlerFileSettings = this.fileSettings ?: return

        // Missing result data returns without logging or a message, unlike the missing-URI case
        // below.
        if (data == null) return
        val fileUri = data.data
        var tmpUri: Uri? = null
        // Copies the picked content to a temporary URI. If the copy fails, tmpUri stays null and
        // the error branch runs even when the result was RESULT_OK.
        if (fileUri != null) tmpUri = fileUri.createTmpUri(activity)

        if (resultCode == Activity.RESULT_OK && tmpUri != null) {
            uploadFile(activity, handlerFileSettings, tmpUri)
        } else {
            AnalyticsManager.logNonFatalException(
                AppExceptions(
                    GalvoToException.CODE_ERROR_SELECTING_FILE,
                    "OnActivityResultHandler::onActivityResult::onRequestPickFile",
                    message = "Error when selecting file because URI is NULL or resultCode is not RESULT_OK"
                )
            )
            showMessage(
                activity,
                handlerFileSettings.id,
                R.string.txt_default_error.idToString(activity),
                type = MessageType.ERROR
            )
        }
    }

    private fun onRequestPickImage(activity: Activity, resultCode: Int, data: Intent?) {
        val handlerFileSettings = this.fileSettings ?: return

        if (data == null) return
        val fileUri = data.data

        // Get image uri
        if (resultCode == Activity.RESULT_OK && fileUri != null) {
            //Save uri
            handlerFileSettings.cacheFileUri = fileUri

            // With the cropper on, the upload is deferred until the crop result arrives, and the
            // settings stay pending until then.
            if(handlerFileSettings.imageSettings?.useCropper == true){
                activity.cropPicture(filesSettings = handlerFileSettings)
            }else {
                // If the temporary copy fails here, the method returns with no log and no message,
                // and the settings are not cleared.
                val tmpUri = fileUri.createTmpUri(activity) ?: return

                uploadFile(activity, handlerFileSettings, tmpUri)
            }
        } else {
            AnalyticsManager.logNonFatalException(
                AppExceptions(
                    GalvoToException.CODE_ERROR_SELECTING_FILE,
                    "OnActivityResultHandler::onActivityResult::onRequestPickImage",
                    message = "Error, fileUri is null"
                )
            )
            showMessage(
                activity,
                handlerFileSettings.id,
                R.string.txt_default_error.idToString(activity),
                type = MessageType.ERROR
            )
        }
    }

    private fun onRequestCropImage(activity: Activity, resultCode: Int, data: Intent?) {
        val handlerFileSettings = this.fileSettings ?: return

        // UCrop reads the cropped output URI from the result intent. Without data the URI is null
        // and the error branch runs.
        val resultUri = data?.let { UCrop.getOutput(it) }

        if (resultCode == Activity.RESULT_OK && resultUri != null) {
            // The cropped URI is uploaded directly, with no temporary copy.
            uploadFile(activity, handlerFileSettings, resultUri)
        } else {
            // A UCrop.RESULT_ERROR result carries the crop Throwable, which is attached as the
            // cause. Any other failure is logged without a cause.
            if (resultCode == UCrop.RESULT_ERROR && data != null) {
                AnalyticsManager.logNonFatalException(
                    AppExceptions(
                        -2015,
                        "OnActivityResultHandler::onActivityResult::onRequestCropImage",
                        message = "Error when cropping file.",
                        cause = UCrop.getError(data)
                    )
                )
            } else {
                AnalyticsManager.logNonFatalException(
                    AppExceptions(
                        -2015,
                        "OnActivityResultHandler::onActivityResult::onRequestCropImage",
                        message = "Error when cropping file."
                    )
                )
            }

            showMessage(
                activity,
                handlerFileSettings.id,
                R.string.txt_default_error.idToString(activity),
                type = MessageType.ERROR
            )
        }
    }

    private fun onRequestCaptureImage(activity: Activity, resultCode: Int, data: Intent?) {
        val handlerFileSettings = this.fileSettings ?: return
        // The camera result data is ignored. The image is read from cacheFileUri, which must
        // already be set on the settings before the camera is launched.
        val cacheUri = handlerFileSettings.cacheFileUri

        if (resultCode == Activity.RESULT_OK && cacheUri != null) {
            if(handlerFileSettings.imageSettings?.useCropper == true){
                activity.cropPicture(filesSettings = handlerFileSettings)
            }else {
                val tmpUri = cacheUri.createTmpUri(activity)

                //UploadFile
                if (tmpUri != null) {
                    uploadFile(activity, handlerFileSettings, tmpUri)
                } else {
                    // A failed temporary copy shows the error but, unlike the branch below, logs
                    // nothing.
                    showMessage(
                        activity,
                        handlerFileSettings.id,
                        R.string.txt_default_error.idToString(activity),
                        type = MessageType.ERROR
                    )
                }
            }
        } else {
            AnalyticsManager.logNonFatalException(
                AppExceptions(
                    -2015,
                    "OnActivityResultHandler::onActivityResult::onRequestCaptureImage",
                    message = "Error when taking picture."
                )
            )
            showMessage(
                activity,
                handlerFileSettings.id,
                R.string.txt_default_error.idToString(activity),
                type = MessageType.ERROR
            )
        }
    }

    /**
     * Validation runs only when the MIME type contains "image/". A null or non-image type goes
     * straight to upload.
     */
    private fun uploadFile(activity: Activity, fileSettings: FileSettings, fileUri: Uri) {
        val mimeType = fileUri.getMimeType(activity.baseContext)

        if (mimeType?.contains("image/") == true) {
            //Verify image dimensions
            val areDimensionValid = activity.isImageDimensionValid(fileUri, fileSettings.imageSettings)
            if (!areDimensionValid) {

                // The dimension message is formatted with the minimum width and height. When
                // imageSettings is null, both arguments are null.
                showMessage(
                    activity,
                    fileSettings.id,
                    String.format(
                        R.string.txt_wrong_image_dimensions.idToString(activity.applicationContext),
                        fileSettings.imageSettings?.minimumWidth,
                        fileSettings.imageSettings?.minimumHeight
                    ),
                    type = MessageType.ERROR
                )
                // The pending settings are cleared so the rejected request is not reused by the
                // next result.
                this.fileSettings = null
                return
            }
            //Verify image size
            val isImageSizeValid = activity.isImageSizeValid(fileUri, fileSettings.imageSettings)
            if (!isImageSizeValid) {

                // The size limit is substituted with its unit. For example, a maxSizeInMB of 5
                // becomes "5MB" in the message.
                showMessage(
                    activity,
                    fileSettings.id,
                    String.format(
                        R.string.error_file_to_big.idToString(activity.applicationContext),
                        "${fileSettings.imageSettings?.maxSizeInMB}MB"
                    ),
                    type = MessageType.ERROR
                )
                this.fileSettings = null
                return
            }
        }

        //Upload new File
        if (fileSettings.useApollo) {
            // useApollo selects the upload route. The Apollo route receives the whole settings
            // object, while the V3 route receives only the id.
            FileManager.uploadNewFileApollo(activity, fileSettings, fileUri)
        } else {
            FileManager.uploadNewFileV3(activity, fileSettings.id, fileUri)
        }
        // The settings are cleared once the upload call returns, so each pending request leads to
        // at most one upload.
        this.fileSettings = null
    }

    private fun showMessage(
        context: Context,
        sourceID: Int,
        message: String,
        type: MessageType) {
        // The context is used only to get the LocalBroadcastManager, so the message stays inside
        // the app process.
        val broadcastIntent = Intent(GALVOTO_ACTIVITY_RESULT_BROADCASTER)

        broadcastIntent.putExtra(KEY_SOURCE_ID, sourceID)
        broadcastIntent.putExtra(KEY_MESSAGE, message)
        // The type is sent as its enum name, and receivers turn it back into a MessageType with
        // withWith.
        broadcastIntent.putExtra(KEY_MESSAGE_TYPE, type.name)

        val bm = LocalBroadcastManager.getInstance(context)
        bm.sendBroadcast(broadcastIntent)
    }


    /**
     * Handles pick-image, capture and pick-file results. Crop results go through the request-code
     * overload, and unknown codes are ignored.
     */
    fun onActivityResult(activity: Activity, activityResult: ActivityResult, typeRequestCode: Int) {

        if (activityResult.resultCode == Activity.RESULT_CANCELED) {
            // Clearing the settings first makes the dispatched handler return early, so a cancel
            // shows no error.
            fileSettings = null
        }
        val data = activityResult.data

        if (typeRequestCode == FilesWrapper.getConfigRequestPickImage()) {
            onRequestPickImage(activity, activityResult.resultCode, data)
        } else if (typeRequestCode == FilesWrapper.getConfigRequestCaptureImage()) {
            onRequestCaptureImage(activity, activityResult.resultCode, data)
        } else if (typeRequestCode == FilesWrapper.getConfigRequestPickFile()) {
            onRequestPickFile(activity, activityResult.resultCode, data)
        }
    }
}
