/*
 * Reacts to broadcasts from the file-preparation step of an upload. It picks, by
 * FileManager.MessageType name, whether to show a success toast, an error toast or nothing, then
 * passes the action id and the new asset's id and type to an optional callback. Only the message
 * type extra is required, and without it onReceive returns before the callback.
 */
package com.galvoto.files.broadcasts

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.galvoto.files.services.FileManager
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.logD
import com.galvoto.models.images.FutureAsset
import com.galvoto.translations.R

class PreparingFileUploadBroadcastReceiver(
    private val activity: Activity?,
    private val fragment: Fragment?,
    private val callback: ((actionId: Int, assetId: String?, assetType: String?) -> Unit)? = null
): BroadcastReceiver() {

    companion object {
        const val TAG = "PREPARING_FILE_RECEIVER"
    }

    override fun onReceive(context: Context, intent: Intent) {
        logD(TAG, "onReceive::executed")

        // Defaults to -1 when ID_KEY is absent; the asset id and type may be null and are
        // forwarded as they are.
        val idKey = intent.getIntExtra("ID_KEY", -1)
        val assetId = intent.getStringExtra("NEW_ASSET_ID_KEY")
        val assetType = intent.getStringExtra("NEW_ASSET_TYPE_KEY")
        val messageType = intent.getStringExtra("MESSAGE_TYPE_KEY") ?: return


        val newState: FutureAsset.State

        // valueOf throws IllegalArgumentException for a name that is not a FileManager.MessageType
        // constant, so the callback is then skipped.
        when(FileManager.MessageType.valueOf(messageType)) {
            FileManager.MessageType.STARTED -> {
                val message = intent.getStringExtra("MESSAGE_KEY")
                // The started toast is skipped when the action id equals the lb_upload_new_file
                // string resource id, or when no message was sent.
                if (idKey != R.string.lb_upload_new_file && message != null) {
                    ToastMessageManager.instance.showMessage(
                        context,
                        fragment?.view,
                        ToastMessageBuilderHelper.successMessageBuilder.setTitle(message)
                    )
                }
            }
            FileManager.MessageType.ERROR -> {
                val error = intent.getStringExtra("MESSAGE_KEY")

                // An error without a message shows no toast, but the callback still runs.
                if (error != null) {
                    ToastMessageManager.instance.showMessage(
                        context,
                        fragment?.view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error)
                    )
                }
            }
            FileManager.MessageType.SUCCESS -> {
                newState = FutureAsset.State.PROCESSING
            }
            else -> {}
        }

        // Reached for every recognized type, including errors and types that fall into the else
        // branch.
        callback?.invoke(idKey, assetId, assetType)
    }
}
