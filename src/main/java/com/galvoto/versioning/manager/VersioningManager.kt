/*
 * Asks the server whether the running app version is still supported and, depending on the answer,
 * shows an update dialog. The companion entry point trims the version string and requests a status
 * code through AppRequests. It receives the result on the main thread and maps the code to one of
 * three outcomes: no dialog, a dismissible update prompt, or a forced one. Request errors are only
 * logged.
 */
package com.galvoto.versioning.manager

import android.content.DialogInterface
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.galvoto.api.app.AppRequests
import com.galvoto.api.auth.AuthenticationRequests.AppUpdaterType
import com.galvoto.global.extensions.openAppOnStore
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class VersioningManager private constructor() {

    private fun checkUpdateRequired(
        activity: FragmentActivity?,
        version: String,
        appPackageName: String
    ) {
        // Drops any suffix after the first dash, so "4.2.0-beta" sends "4.2.0". split always
        // yields at least one element, so this block always runs.
        version.split("-").firstOrNull()?.also {
            // Results are moved to the main thread because the success path builds a dialog.
            AppRequests.checkForceUpdate(it).observeOn(AndroidSchedulers.mainThread()).subscribe(
                SuccessAndDisposeSingleObserver(
                    TAG,
                    "checkUpdateRequired",
                    {
                        handleForceUpdateSuccess(
                            activity,
                            appPackageName,
                            it
                        )
                    },
                    {
                        Log.e(TAG, "Error: ${it.message}")
                    }
                )
            )
        }
    }

    private fun handleForceUpdateSuccess(
        activity: FragmentActivity?,
        appPackageName: String,
        code: String
    ) {
        // OLD offers the update, UNSUPPORTED forces it
        val isOld = code == AppUpdaterType.OLD.value
        // OLD gives isOld=true and force=false, which is a dismissible prompt. UNSUPPORTED gives
        // force=true. Any other code leaves both false, so no dialog is shown.
        val force = !isOld && code == AppUpdaterType.UNSUPPORTED.value
        val showForceUpdate = isOld || force
        if (showForceUpdate) {
            // If the activity, its window or its decor view is null, the dialog is silently
            // skipped.
            activity?.window?.decorView?.rootView?.context?.let { context ->
                MaterialAlertDialogBuilderHelper.showForceUpdateDialog(
                    context,
                    force,
                    { _: DialogInterface?, _: Int ->
                        activity.openAppOnStore(
                            "market://details?id=%s", appPackageName
                        )
                    }
                ) {
                    activity.finish()
                }
            }
        }
    }

    companion object {
        const val TAG = "VERSIONING_MAN"

        // Singleton instance
        private val instanceDelegate = lazy { Holder.INSTANCE }

        val instance: VersioningManager
            get() = (instanceDelegate.value)

        fun checkUpdateRequired(activity: FragmentActivity?, version: String, packageName: String) =
            instance.checkUpdateRequired(
                activity,
                version,
                packageName
            )
    }

    private object Holder {
        val INSTANCE = VersioningManager()
    }
}
