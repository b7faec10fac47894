/*
 * Supplies the downgrade-tracks navigation dialog through a no-argument function returning a
 * DialogFragment.
 */
package com.galvoto.studio

import androidx.fragment.app.DialogFragment
import com.galvoto.content.tracks.DowngradeTracksNavFragment

object DowngradeTracksNavFactory : () -> DialogFragment {
    override fun invoke(): DialogFragment {
        return DowngradeTracksNavFragment.newInstance()
    }
}
