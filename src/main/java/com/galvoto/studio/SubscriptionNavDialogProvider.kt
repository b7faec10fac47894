/*
 * Supplies a new subscription navigation dialog on each call, typed only as a DialogFragment, so
 * callers need no concrete class.
 */
package com.galvoto.studio

import androidx.fragment.app.DialogFragment
import com.galvoto.studio.media.subscriptions.fragments.GalvoToSubscriptionNavDialogFragment

object SubscriptionNavDialogProvider : () -> DialogFragment {
    override fun invoke(): DialogFragment {
        return GalvoToSubscriptionNavDialogFragment.newInstance()
    }
}
