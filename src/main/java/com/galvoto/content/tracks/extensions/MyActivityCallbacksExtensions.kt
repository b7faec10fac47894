/*
 * Asks the tracks store whether the user may create a track and handles the answer on the main
 * thread. A true result opens TrackNavDialogFragment, a false one requests the upgrade sheet
 * through ContentWrapper, and a failure shows an error toast.
 */
package com.galvoto.content.tracks.extensions

import android.content.Context
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.ContentWrapper
import com.galvoto.content.tracks.dialogs.create.TrackNavDialogFragment
import com.galvoto.content.tracks.store.TracksStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlin.Triple

fun MainActivityCallbacks.checkIfUserCanCreateTrack(
    context: Context?,
    view: View?,
    code: String? = null,
    navigationCallbacks: NavigationCallbacks?
) {
    // A new TracksStore is built for each check, and the observer gets two labels plus the success
    // and error handlers.
    TracksStore()
        .canCreateTrack()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            SuccessAndDisposeSingleObserver(
                "checkIfUserCanCreateTracks",
                "checkIfUserCanCreateTracks",
                {
                    if (it) {
                        showFragment(TrackNavDialogFragment.newInstance())
                    } else {
                        // Sends the CTA type, then code or, when code is null, the lb_create_track
                        // resource id as text, then the caller's navigation callbacks.
                        ContentWrapper.onOpenUpdateCtaSheet.onNext(
                            Triple(SubscriptionCTAType.TRACK_CREATION, code ?: R.string.lb_create_track.toString(), navigationCallbacks)
                        )
                    }
                },
                {
                    // context and view may be null and are passed to the toast manager unchanged.
                    ToastMessageManager.instance.showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                    )
                }
            )
        )

}
