/*
 * Supplies the track content picker fragment through a no-argument function.
 */
package com.galvoto.studio

import androidx.fragment.app.Fragment
import com.galvoto.content.tracks.TrackContentPickerFragment

object TrackContentPickerFactory : () -> Fragment {
    override fun invoke(): Fragment = TrackContentPickerFragment.newInstance()
}
