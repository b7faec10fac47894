/*
 * Starts uploads of a content Uri through two request paths and reports their progress to
 * listeners through in-app broadcasts. Both paths first read the file name and MIME type from the
 * Uri; if either is missing, an ERROR message is broadcast and no request is made. The V3 path
 * adds an extension to names that lack one, asks for an upload target, then passes the returned id
 * and url to FileManagerService.uploadFile. The Apollo path posts asset metadata and checks the
 * returned content type against the types allowed by FileSettings before passing it on. Every
 * status goes out as an Intent carrying the source id, a translated message and a MessageType
 * name.
 */
package com.galvoto.files.services

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.galvoto.api.files.ContentRequestsV3
import com.galvoto.api.files.requests.Content
import com.galvoto.files.enums.MimeTypesUnrecognized
import com.galvoto.files.models.FileToUpload
import com.galvoto.files.stores.FileApolloParams
import com.galvoto.files.stores.FilesStore
import com.galvoto.global.extensions.addExtensionToTheName
import com.galvoto.global.extensions.getExtensionFromMimeType
import com.galvoto.global.extensions.getFileName
import com.galvoto.global.extensions.getMimeType
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.logE
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.translations.R
import io.reactivex.rxjava3.core.Flowable

/**
 * Manager of files
 */
class FileManager {
    /**
     * Everything here is called without an instance, so the store below is shared by every caller.
     */
    companion object {
        private const val TAG = "FILE_MANAGER"

        /**
         * Receivers register for this action, and the KEY_ constants below are the extra names
         * they read back.
         */
        public const val GALVOTO_PREPARING_FILE_BROADCASTER = "com.galvoto.filemanager.broadcast"
        public const val KEY_SOURCE_ID = "ID_KEY"
        public const val KEY_NEW_ASSET_ID = "NEW_ASSET_ID_KEY"
        public const val KEY_MESSAGE = "MESSAGE_KEY"
        public const val KEY_MESSAGE_TYPE = "MESSAGE_TYPE_KEY"
        public const val KEY_NEW_ASSET_TYPE = "NEW_ASSET_TYPE_KEY"

        /**
         * Created once, when the companion is first used. It backs only the three observe methods;
         * uploadNewFileApollo builds its own store.
         */
        private val fileStore = FilesStore(FileApolloParams.build {})

        /**
         * Observes updates of an image asset
         */
        fun onImageAssetUpdate(assetId: String): Flowable<Asset> {
           // Returns the store's stream without subscribing to it, so nothing happens until the
           // caller subscribes.
           return fileStore.onImageAssetUpdate(assetId)
        }

        /**
         * Observes updates of an audio asset
         */
        fun onAudioAssetUpdate(assetId: String): Flowable<Asset> {
           return fileStore.onAudioAssetUpdate(assetId)
        }

        /**
         * Observes updates of a binary asset
         */
        fun onBinaryAssetUpdate(assetId: String): Flowable<Asset> {
           return fileStore.onBinaryAssetUpdate(assetId)
        }

        /**
         * Uploads new content (V3 API)
         */
        fun uploadNewFileV3(context: Context, sourceID: Int, uri: Uri) {
           // If the name or the MIME type comes back null, the else branch at the end broadcasts
           // ERROR.
           val filename = getFileName(uri, context)
           val mimeType = getMimeType(uri, context)

           if (filename != null && mimeType != null) {
              var newName = filename
              // Any dot counts as an extension. A name such as "scan" gets one from the MIME type,
              // while "scan.pdf" or "v1.2 notes" is left unchanged.
              if (!filename.contains(".")) {
                 // The table of unrecognized MIME types is consulted only when the general lookup
                 // returns null.
                 val extension = getExtensionFromMimeType(mimeType)
                    ?: MimeTypesUnrecognized.getExtensionByUnrecognizedMimeType(mimeType)

                 // If neither lookup finds an extension, an ERROR is broadcast and the method returns
                 // without making a request.
                 if (extension != null) {
                    newName = addExtensionToTheName(filename, extension)
                 } else {
                    showMessage(context, sourceID, idToString(R.string.lb_upload_failed, context), MessageType.ERROR)
                    return
                 }
              }
              logD(TAG, "name: $newName")
              // Logs the MIME type, not the extension, despite the label.
              logD(TAG, "extension: $mimeType")

              val params = ContentRequestsV3.Params.build {
                 content = Content(
                    name = newName,
                    contentType = mimeType
                 )
              }

              // Sent before the request. On success a second STARTED message follows with the
              // placeholder text.
              showMessage(context, sourceID, idToString(R.string.lb_upload_started, context), MessageType.STARTED)

              // The response is mapped to a FileToUpload, whose id and url drive the actual
              // transfer in onSuccess.
              ContentRequestsV3
                 .upload(params)
                 .map {
                    FileToUpload.initWith(it)
                 }.subscribe(
                    SuccessAndDisposeSingleObserver(
                       TAG,
                       "uploadNewFileV3",
                       onSuccess = {
                          FileManagerService.uploadFile(context, it.id, sourceID, it.url, uri)

                          showMessage(
                             context,
                             sourceID,
                             idToString(R.string.lb_uploading_placeholder, context),
                             MessageType.STARTED
                          )
                       },
                       onError = {
                          logE(TAG, it.message.toString())
                          showMessage(context, sourceID, idToString(R.string.lb_upload_failed, context), MessageType.ERROR)
                       }
                    )
                 )
           } else {
              showMessage(context, sourceID, idToString(R.string.lb_upload_failed, context), MessageType.ERROR)
           }
        }

        /**
         * Upload new file using Apollo API
         */
        fun uploadNewFileApollo(context: Context, fileSettings: FileSettings, uri: Uri) {
           val filename = getFileName(uri, context)
           val mimeType = getMimeType(uri, context)

           //TODO: Add extension if could not find it in a filename

           if (filename != null && mimeType != null) {
              // A fresh store is built for each call instead of reusing the shared fileStore.
              FilesStore(FileApolloParams.build {})
                 .postUploadAsset(filename, mimeType)
                 .subscribe({ asset: AssetFileUpload ->
                    val idAsset = asset.id
                    val url = asset.url
                    val contentType = asset.contentType
                    // A null list means no restriction, so any content type passes.
                    val mimeTypes = fileSettings.assetFileType.mimeTypes

                    // The check uses the content type returned by the server, not the local
                    // mimeType. For example, with allowed types ["image/png"] a returned
                    // "image/jpeg" broadcasts ERROR and no transfer starts.
                    if (idAsset != null && url != null && contentType != null && ((mimeTypes == null) || (contentType in mimeTypes))) {
                       FileManagerService.uploadFile(context, idAsset, fileSettings.id, url, uri)
                       // Only this path attaches the new asset id and content type as extras.
                       this.showMessage(context, fileSettings.id, idToString(R.string.lb_uploading_placeholder, context), MessageType.STARTED, idAsset, contentType)
                    } else {
                       this.showMessage(context, fileSettings.id, idToString(R.string.lb_upload_failed, context), MessageType.ERROR)
                    }

                 },{
                    // Any failure of postUploadAsset ends here and is broadcast as ERROR without
                    // being logged.
                    this.showMessage(context, fileSettings.id, idToString(R.string.lb_upload_failed, context), MessageType.ERROR)
                 })
           } else {
              this.showMessage(context, fileSettings.id, idToString(R.string.lb_upload_failed, context), MessageType.ERROR)
           }
        }

        /**
         * Broadcasts an upload status message
         */
        private fun showMessage(context: Context, sourceID: Int, message: String, type: MessageType, assetId: String? = null, assetType: String? = null) {
           // The type travels as its enum name string, so receivers match it against MessageType
           // names.
           val intent = Intent(GALVOTO_PREPARING_FILE_BROADCASTER)
           intent.putExtra(KEY_SOURCE_ID, sourceID)
           intent.putExtra(KEY_MESSAGE, message)
           intent.putExtra(KEY_MESSAGE_TYPE, type.name)

           // Optional extras are left out when null, so receivers must handle their absence.
           if (assetId != null)
              intent.putExtra(KEY_NEW_ASSET_ID, assetId)

           if (assetType != null)
              intent.putExtra(KEY_NEW_ASSET_TYPE, assetType)

           // LocalBroadcastManager delivers the Intent only to receivers inside this app's
           // process.
           LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }
    
    /**
     * Types of messages
     */
    enum class MessageType {
        /**
         * No method in this class sends SUCCESS.
         */
        STARTED, ERROR, SUCCESS
    }
}
