/*
 * Supplies a new downgrade-tracks navigation dialog on each call, typed only as a DialogFragment.
 */
package com.galvoto.studio

import androidx.fragment.app.DialogFragment
import com.galvoto.content.tracks.DowngradeTracksNavFragment

object DowngradeTracksDialogProvider : () -> DialogFragment {
    override fun invoke(): DialogFragment {
        return DowngradeTracksNavFragment.newInstance()
    }
}
