/*
 * Asks for Android runtime permissions and runs a callback once all of them are granted. The
 * callback is kept in a shared static field and runs at once if nothing is missing. If any
 * permission should show a rationale, true is emitted on onShowErrorMessage. Otherwise the system
 * dialog opens, and the caller must forward the result to onRequestPermissionsResult to run and
 * clear the callback.
 */
package com.galvoto.global.helpers

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.subjects.PublishSubject

class PermissionsUtil {
    companion object {
        /**
         * Only one pending callback is kept, so a new request replaces an earlier one that has not
         * run.
         */
        private var action: ((activity: Activity?) -> Unit)? = null
        private const val REQUEST_PERMISSIONS = 999

        val onShowErrorMessage: PublishSubject<Boolean> = PublishSubject.create()


        fun requestPermissions(
            activity: Activity?,
            permissions: List<String>,
            action: ((activity: Activity?) -> Unit)
        ) {

            // A null activity returns before the callback is stored.
            val context = activity?.applicationContext ?: return

            this.action = action

            // true marks a permission that is not yet granted.
            val the: List<Boolean> = permissions.map {
                ContextCompat.checkSelfPermission(
                    context,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            }

            val isRequestPermission = the.contains(true)

            if (isRequestPermission) {
                val showRationale: MutableList<Boolean> = mutableListOf()
                // Rationale is checked for every permission in the list, granted ones included.
                permissions.forEach {
                    showRationale.add(ActivityCompat.shouldShowRequestPermissionRationale(activity, it))
                }

                if (showRationale.contains(true)) {
                    // In this case the callback stays stored and no dialog is shown.
                    onShowErrorMessage.onNext(true)
                } else {
                    ActivityCompat.requestPermissions(
                        activity,
                        permissions.toTypedArray(),
                        REQUEST_PERMISSIONS
                    )
                }
            } else {
                action.invoke(activity)
                this.action = null
            }
        }

        fun onRequestPermissionsResult(
            activity: Activity?,
            requestCode: Int,
            grantResults: IntArray
        ) {

            if (requestCode == REQUEST_PERMISSIONS) {

                // An empty result array, or any denial, leaves the callback stored.
                if (grantResults.isNotEmpty()) {
                    val isGranted = grantResults.contains(
                        PackageManager.PERMISSION_DENIED
                    ).not()

                    if (isGranted) {
                        this.action?.invoke(activity)
                        this.action = null
                    }
                }

            }
        }
    }
}
