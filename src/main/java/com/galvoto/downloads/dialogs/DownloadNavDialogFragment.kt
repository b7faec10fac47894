/*
 * Shows a navigation dialog that hosts DownloadMultiFilesFragment. It stores the downloads in the
 * bundle format of that fragment, and once its view exists it passes the same arguments on to the
 * fragment.
 */
package com.galvoto.downloads.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.models.downloads.Download

class DownloadNavDialogFragment : NavigationDialogFragment() {
    companion object {
        const val TAG = "TRANSACTION_DOWN_NAV_FRAG"
        private const val NAME = "TransactionDownloadNavigationPopup"

        fun newInstance(downloads: List<Download>) =
            DownloadNavDialogFragment().apply {
                arguments = DownloadMultiFilesFragment.getBundle(downloads)
            }
    }

    override val tagName = TAG
    override val propertyName = NAME
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child fragment reads KEY_DOWNLOADS_LIST from these arguments, so both fragments
        // depend on getBundle's format.
        initFragment(DownloadMultiFilesFragment.newInstance(arguments))
    }
}
