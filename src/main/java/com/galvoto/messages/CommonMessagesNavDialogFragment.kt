/*
 * Base dialog that shows a new-message search screen, placing the fragment returned by
 * getMessageFragment into its navigation container once the view exists.
 */
package com.galvoto.messages

import android.os.Bundle
import android.view.View
import com.galvoto.dialogs.NavigationDialogFragment

abstract class CommonMessagesNavDialogFragment : NavigationDialogFragment() {
    companion object {
        private const val TAG = "MESSAGES_NAV_FRAG"
    }

    override val tagName: String = TAG
    override var defaultRootIconRes = com.galvoto.designsystem.R.drawable.ic_close_x_line_24
    override val isPrivate: Boolean = false

    abstract fun getMessageFragment(): CommonNewMessageFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so the dialog's views exist before the child
        // fragment is installed.
        initFragment(getMessageFragment())
    }
}
