/*
 * Handles any link containing /dashboard by switching to the overview tab, and returns true even
 * when no callbacks were supplied.
 */
package com.galvoto.studio.deeplinking

import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.studio.R

/**
 * dashboard link: /dashboard
 */
class DashboardDeepLinkManager {

    companion object {
        const val DASHBOARD_KEY = "/dashboard"

        fun handleDashboardLink(mainCallbacks: MainActivityCallbacks?, stringUri: String): Boolean {
            // This is a substring match, so a link such as /dashboard/stats also lands here.
            if (stringUri.contains(DASHBOARD_KEY)) {
                mainCallbacks?.switchTab(R.id.action_overview)
                return true
            }
            return false
        }
    }
}
