/*
 * Wraps SellerGetStartedFragment in a navigation dialog and restyles its toolbar and status bar.
 * Styling is applied once when the view is created, and the hosted fragment is added afterward.
 */
package com.galvoto.studio.media

import android.os.Bundle
import android.view.View
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.setStatusBarColorInt
import com.galvoto.studio.R

class SellerGetStartedNavDialogFragment : NavigationDialogFragment() {

    companion object {
        private const val TAG = "SELLER_GET_STARTED_NAV_FRAG"
        private const val NAME = "SellerGetStartedPopup"

        fun newInstance(): SellerGetStartedNavDialogFragment {
            return SellerGetStartedNavDialogFragment()
        }
    }


    override val tagName: String
        get() = TAG

    override val propertyName: String?
        get() = NAME

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called directly with 0 so the styling applies on first display; the override does not
        // read the height.
        updateToolbarWhenIsFullScreenMode(0)
        // The content fragment is installed only after the toolbar is styled.
        initFragment(SellerGetStartedFragment.newInstance())
    }

    /**
     * Sets the title color and a close icon, and gives both the toolbar and the status bar the
     * same inverted color; the height argument is unused.
     */
    override fun updateToolbarWhenIsFullScreenMode(height: Int) {
        toolbarTitleTextView?.setTextColor(R.color.appPrimaryColor.idToColor(context))
        dialog?.window?.setStatusBarColorInt(R.color.appInvertedColor.idToColor(context))
        toolbarView?.let { toolbar ->
            toolbar.navigationIcon =
                com.galvoto.designsystem.R.drawable.ic_close_x_line_24.idToDrawable(
                    toolbar.context
                )
            toolbar.setBackgroundColor(R.color.appInvertedColor.idToColor(toolbar.context))
        }
    }
}
