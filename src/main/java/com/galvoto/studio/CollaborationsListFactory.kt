/*
 * Supplies a collaborations list fragment through a no-argument function, always opened with the
 * track content type.
 */
package com.galvoto.studio

import androidx.fragment.app.Fragment
import com.galvoto.content.collaborations.CollaborationsListFragment
import com.galvoto.content.collaborations.models.CollaborationContentType

object CollaborationsListFactory : () -> Fragment {
    override fun invoke(): Fragment = CollaborationsListFragment.newInstance(CollaborationContentType.CONTENT_ID_TRACK)
}
