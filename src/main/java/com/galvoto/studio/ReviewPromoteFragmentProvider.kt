/*
 * Supplies a new promotion review fragment on each call, typed as a Fragment.
 */
package com.galvoto.studio

import androidx.fragment.app.Fragment
import com.galvoto.promote.create.fragments.ReviewPromoteFragment

object ReviewPromoteFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return ReviewPromoteFragment.newInstance()
    }

}
