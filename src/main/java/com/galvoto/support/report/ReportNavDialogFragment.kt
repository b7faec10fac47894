/*
 * Hosts the report flow inside a navigation dialog with a close icon at its root. Its arguments
 * bundle, holding the ReportHeader, is passed as is to ReportFragment, which becomes the first
 * screen.
 */
package com.galvoto.support.report

import android.os.Bundle
import android.view.View
import com.galvoto.designsystem.R
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.support.report.models.ReportHeader

class ReportNavDialogFragment : NavigationDialogFragment() {

    override val tagName = TAG

    override val propertyName = NAME

    override val isPrivate = false

    override var defaultRootIconRes = R.drawable.ic_close_x_line_24

    companion object {

        private const val TAG = "REPORT_NAV_FRAG"
        private const val NAME = "ReportNavigationPopup"

        /**
         * This string must match ReportFragment's header key, since that fragment reads the
         * forwarded bundle directly.
         */
        const val KEY_REPORT_HEADER = "REPORT_HEADER_KEY"

        fun newInstance(reportHeader: ReportHeader): ReportNavDialogFragment =
            ReportNavDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_REPORT_HEADER, reportHeader)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root is set only after the base view setup has finished.
        initFragment(ReportFragment.newInstance(arguments))
    }
}
