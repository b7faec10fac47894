/*
 * Turns upload status broadcasts into a FutureAsset.State and passes it to an optional callback,
 * along with the file's id, action id, name, uri, progress and message. onReceive reads the extras
 * and returns early when the future-file id, message type or file name is missing. It then maps
 * the FileManagerService.MessageType name to a state, and for errors that carry a message it also
 * shows an error toast on the fragment's view.
 */
package com.galvoto.files.broadcasts

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.galvoto.files.services.FileManagerService
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.logD
import com.galvoto.models.images.FutureAsset

class FileUploadBroadcastReceiver(
    private val activity: Activity?,
    private val fragment: Fragment?,
    private val callback: ((fileId: String, actionId: Int, fileName: String, uri: Uri?, progress: Double, state: FutureAsset.State, message: String?) -> Unit)? = null
): BroadcastReceiver() {

    companion object {
        const val TAG = "FILE_UPLOAD_RECEIVER"
    }

    override fun onReceive(context: Context, intent: Intent) {
        logD(TAG, "onReceive::executed")

        // A missing required extra ends handling with no callback, while ID_KEY falls back to -1
        // and progress to 0.0.
        val futureFileId = intent.getStringExtra("ID_FUTURE_FILE_KEY") ?: return
        val idKey = intent.getIntExtra("ID_KEY", -1)
        val progress = intent.getDoubleExtra("MESSAGE_PROGRESS", 0.0)
        val messageType = intent.getStringExtra("MESSAGE_TYPE_KEY") ?: return
        val fileName = intent.getStringExtra("FILE_NAME_KEY") ?: return
        val uri = intent.getStringExtra("URI_FILE_KEY")?.let { Uri.parse(it) }
        val messageName = intent.getStringExtra("MESSAGE_KEY")

        // valueOf needs the exact constant name, and an unrecognized string throws
        // IllegalArgumentException. PROGRESS maps to UPLOADING, ERROR to IDLE and SUCCESS to
        // PROCESSING.
        val state: FutureAsset.State = when(FileManagerService.MessageType.valueOf(messageType)) {
            FileManagerService.MessageType.PROGRESS -> {
                FutureAsset.State.UPLOADING
            }
            FileManagerService.MessageType.ERROR -> {
                // The toast appears only when a message was sent; the callback below runs either
                // way.
                messageName?.let {
                    ToastMessageManager.instance.showMessage(context, fragment?.view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it))
                }

                FutureAsset.State.IDLE
            }
            FileManagerService.MessageType.SUCCESS -> {
                FutureAsset.State.PROCESSING
            }
        }

        // Every message that got this far reaches the callback, errors included, with uri and
        // message possibly null.
        callback?.invoke(futureFileId, idKey, fileName, uri, progress, state, messageName)
    }
}
