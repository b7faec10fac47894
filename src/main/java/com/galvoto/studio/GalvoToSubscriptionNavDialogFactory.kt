/*
 * Supplies the subscription navigation dialog through a no-argument function that returns a
 * DialogFragment.
 */
package com.galvoto.studio

import androidx.fragment.app.DialogFragment
import com.galvoto.studio.media.subscriptions.fragments.GalvoToSubscriptionNavDialogFragment

object GalvoToSubscriptionNavDialogFactory : () -> DialogFragment {
    override fun invoke(): DialogFragment = GalvoToSubscriptionNavDialogFragment.newInstance()
}
