/*
 * Shows an error toast for failed file-handling broadcasts and only logs successes, with nothing
 * handed back to the caller. The message type extra, which may be null, is resolved through
 * OnActivityResultHandler.MessageType.withWith, and any other result is ignored.
 */
package com.galvoto.files.broadcasts

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.galvoto.files.OnActivityResultHandler
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.logD

class HandleFileBroadcastReceiver(
    private val activity: Activity?,
    private val fragment: Fragment?
): BroadcastReceiver() {

    companion object {
        const val TAG = "HANDLE_FILE_RECEIVER"
    }

    override fun onReceive(context: Context, intent: Intent) {
        logD(TAG, "onReceive::executed")

        intent.getIntExtra("ID_KEY", -1)
        val messageType = intent.getStringExtra("MESSAGE_TYPE_KEY")

        when(OnActivityResultHandler.MessageType.withWith(messageType)) {
            // An error broadcast without a MESSAGE_KEY extra shows nothing.
            OnActivityResultHandler.MessageType.ERROR -> intent.getStringExtra("MESSAGE_KEY")?.let {
                ToastMessageManager.instance.showMessage(context, fragment?.view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it))
            }
            OnActivityResultHandler.MessageType.SUCCESS -> logD(TAG, "Success")
            else -> {}
        }
    }
}
