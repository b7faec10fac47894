/*
 * Builds a non-cancelable alert whose positive button runs a server logout. On success it logs out
 * the main user locally and emits true on a shared subject. On failure it shows an error toast
 * instead. One lazily created instance, reached through the companion, holds the single in-flight
 * logout subscription. Callers get the alert from the companion's getMaterialAlertData and observe
 * logoutConfirmed to react once logout completes.
 */
package com.galvoto.onboarding.auth

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.auth.AuthenticationRequests
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.coordinatorLayout
import com.galvoto.onboarding.OnBoardingWrapper
import com.galvoto.translations.R
import com.galvoto.views.models.MaterialAlertData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

class LogoutHelper private constructor() {
    private var logoutDisposable: Disposable? = null

    /**
     * A Kotlin object initializes on first access, so the shared instance is created only the
     * first time instance is read.
     */
    private object Holder {
        val instance = LogoutHelper()
    }

    private fun logout(
        context: Context,
        activity: FragmentActivity?,
    ) {
        // Disposing the earlier subscription means a repeated tap keeps only the latest request's
        // callbacks, so an older request can no longer emit or toast.
        logoutDisposable?.dispose()

        logoutDisposable =
            AuthenticationRequests.logout()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        // activity is nullable, so the context passed to the local logout can be
                        // null as well.
                        OnBoardingWrapper.getMainUser().logout(activity?.applicationContext, "User")
                        // This is the only place the subject emits, so observers see true only
                        // after both the server and the local logout have succeeded.
                        logoutConfirmed.onNext(true)
                    },
                ) {
                    ToastMessageManager.instance.showMessage(
                        context,
                        activity?.coordinatorLayout,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)),
                    )
                }
    }

    private fun getMaterialAlertData(
        context: Context,
        activity: FragmentActivity?,
    ): MaterialAlertData =
        MaterialAlertData(
            titleRes = R.string.lb_logout,
            messageRes = R.string.txt_logout_required,
            positiveLabel = R.string.lb_logout,
            positiveAction = { _, _ -> logout(context, activity) },
            isCancelable = false,
        )

    companion object {
        const val TAG = "LOGOUT_HELPER"

        fun getMaterialAlertData(
            context: Context,
            activity: FragmentActivity?,
        ): MaterialAlertData = instance.getMaterialAlertData(context, activity)

        val instance: LogoutHelper
            get() = Holder.instance

        // A PublishSubject replays nothing, so an observer that subscribes after logout completes
        // never receives the event.
        val logoutConfirmed: PublishSubject<Boolean> =
            PublishSubject.create()
    }
}
