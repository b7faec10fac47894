/*
 * Supplies the track navigation dialog through a no-argument function returning a DialogFragment.
 */
package com.galvoto.studio

import androidx.fragment.app.DialogFragment
import com.galvoto.content.tracks.dialogs.create.TrackNavDialogFragment

object TrackNavDialogFactory : () -> DialogFragment {
    override fun invoke(): DialogFragment = TrackNavDialogFragment.newInstance()
}
