/*
 * Shows a MaintenanceFragment inside a full-screen dialog. newInstance stores the
 * MaintenanceMessage under KEY_MAINTENANCE_MESSAGE, and onViewCreated passes this dialog's own
 * arguments on to the hosted fragment, which looks up the message by that same key.
 */
package com.galvoto.support.maintenance

import android.os.Bundle
import android.view.View
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.global.R

class MaintenanceNavDialogFragment : NavigationDialogFragment() {
    companion object {
        /*
         * [ constants ]
         */

        private const val TAG = "MAINTENANCE_NAV_FRAG"
        private const val NAME = "MaintenanceNavigationPopup"
        /**
         * Public because MaintenanceFragment reads its message with this key.
         */
        const val KEY_MAINTENANCE_MESSAGE = "MAINTENANCE_MESSAGE_KEY"

        /*
         * [ companion object ]
         */

        fun newInstance(maintenanceMessage: MaintenanceMessage) =
            MaintenanceNavDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_MAINTENANCE_MESSAGE, maintenanceMessage)
                }
            }
    }

    /*
    [ override fields ]
     */

    override val isPrivate: Boolean = false
    override val tagName: String = TAG
    override val propertyName: String = NAME
    override var defaultRootIconRes: Int = R.drawable.ic_circle_close_32

    /*
    [ override methods ]
     */

    override fun getTheme(): Int = com.galvoto.support.R.style.maintenanceDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFullScreen()
        // Reuses this dialog's arguments, so the message reaches the hosted fragment without being
        // packed again.
        initFragment(MaintenanceFragment.newInstance(arguments))
    }
}
