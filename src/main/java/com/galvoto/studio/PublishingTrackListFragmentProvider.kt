/*
 * Supplies a new publishing track list fragment on each call, typed as a Fragment.
 */
package com.galvoto.studio

import androidx.fragment.app.Fragment
import com.galvoto.publishing.list.PublishingTrackListFragment

object PublishingTrackListFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return PublishingTrackListFragment.newInstance()
    }

}
