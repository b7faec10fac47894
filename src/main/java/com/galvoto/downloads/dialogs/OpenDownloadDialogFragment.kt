/*
 * Shows a password-protected download link before opening it. The dialog's description shows the
 * password. The confirm action opens the link and then copies the password to the clipboard. The
 * secondary action only opens the link. Both actions then dismiss the dialog. The link comes from
 * the arguments in onCreate, so it is set before the view and the buttons use it.
 */
package com.galvoto.downloads.dialogs

import android.os.Bundle
import com.galvoto.dialogs.MultipleActionDialogFragment
import com.galvoto.global.extensions.copyTextToClipboard
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openFile
import com.galvoto.global.extensions.openWebPage
import com.galvoto.models.downloads.DownloadLink
import com.galvoto.translations.R
import android.view.View

class OpenDownloadDialogFragment : MultipleActionDialogFragment() {
    companion object {
        private const val TAG = "OPEN_DOWN_LINK_DIALOG_FRAG"
        private const val NAME = "OpenLinkDownloadPopup"
        private const val KEY_DOWNLOAD_LINK = "DOWNLOAD_LINK_KEY"

        fun newInstance(downloadLink: DownloadLink) =
            OpenDownloadDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_DOWNLOAD_LINK, downloadLink)
                }
            }
    }

    override val tagName = TAG
    override val propertyName = NAME

    private var downloadLink: DownloadLink? = null

    /**
     * A URL link opens in the browser. Otherwise the local file opens only when it exists. The
     * password is copied after the open call, and only when the link has one.
     */
    override val confirmAction: () -> Unit get() = {
        downloadLink?.let { link ->
            val file = link.getFile()

            if(link.isUrl()) {
                activity?.openWebPage(link.uri)
            }
            else if(file?.exists() == true) {
                activity?.openFile(file)
            }
            link.pass?.let {
                it.copyTextToClipboard(activity, message = getString(R.string.lb_password))
            }
        }
        dismiss()
    }

    /**
     * This matches confirmAction but does not copy the password.
     */
    override val secondaryAction: () -> Unit get() = {
        downloadLink?.let { link ->
            val file = link.getFile()

            if(link.isUrl()) {
                activity?.openWebPage(link.uri)
            }
            else if(file?.exists() == true) {
                activity?.openFile(file)
            }
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arg: Bundle? = arguments
        // When no link was passed, downloadLink stays null, both actions only dismiss the dialog,
        // and the description is empty.
        downloadLink = arg?.getParcelable(KEY_DOWNLOAD_LINK)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleTextView?.text = R.string.txt_file_is_protected_by_password.idToString(context)
        // The description shows the password text itself, not an explanation.
        descriptionTextView?.text = downloadLink?.pass
        confirmButton?.text = R.string.lb_copy_password_and_continue.idToString(context)
        secondaryActionButton?.text = R.string.lb_continue.idToString(context)
    }
}
