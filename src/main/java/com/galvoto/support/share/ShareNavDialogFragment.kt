/*
 * Hosts the share screen inside a navigation dialog. newInstance packs the share data into an
 * arguments bundle under the KEY_ constants. onViewCreated hands that same bundle to
 * ShareFragment, which reads it back with those keys, so the constants are the contract between
 * the two classes.
 */
package com.galvoto.support.share

import android.os.Bundle
import android.view.View

import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.global.extensions.toArrayList
import com.galvoto.models.images.Avatar

class ShareNavDialogFragment : NavigationDialogFragment() {
    companion object {
        private const val TAG = "SHARE_NAV_FRAG"
        private const val NAME = "ShareNavigationPopup"

        const val KEY_SHARE = "SHARE_KEY"
        const val KEY_ID = "ID_KEY"
        const val KEY_DURATION = "DURATION_KEY"
        const val KEY_TITLE = "TITLE_KEY"
        const val KEY_AVATAR = "AVATAR_KEY"
        const val KEY_CONTENT = "CONTENT_KEY"

        /**
         * duration and artWork may be null; the other values are always written, so ShareFragment
         * finds them in the bundle.
         */
        fun newInstance(
            shareLinks: List<ShareLink>,
            id: Int,
            duration: String?,
            title: String,
            artWork: Avatar?,
            contentType: String,
        ): ShareNavDialogFragment =
            ShareNavDialogFragment().apply {
                arguments =
                    Bundle().apply {
                        // putParcelableArrayList takes an ArrayList, hence the conversion of the
                        // incoming List.
                        putParcelableArrayList(KEY_SHARE, shareLinks.toArrayList())
                        putInt(KEY_ID, id)
                        putString(KEY_DURATION, duration)
                        putString(KEY_TITLE, title)
                        putParcelable(KEY_AVATAR, artWork)
                        putString(KEY_CONTENT, contentType)
                    }
            }
    }

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val isPrivate: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the dialog's own view setup; the child is given this dialog's arguments
        // bundle object itself rather than a new one.
        initFragment(ShareFragment.newInstance(arguments))
    }
}
