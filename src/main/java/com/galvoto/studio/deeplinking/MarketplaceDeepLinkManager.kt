/*
 * Hands a link to the separate marketplace app, or sends the user to that app's store page when it
 * cannot be launched. The launch intent from the package manager picks the branch: if it exists it
 * is rewritten into a view intent carrying the link, otherwise a store intent is built. The method
 * returns true on every path, including a null context, where nothing is started.
 */
package com.galvoto.studio.deeplinking

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.global.GlobalConfig
import com.galvoto.global.exceptions.AppExceptions

class MarketplaceDeepLinkManager {
    companion object {
        private const val TAG = "MARKETPLACE_DEEP_LINK"

        // Opens the link in the marketplace app if installed, otherwise its store page
        fun handleMarketplaceLink(activity: Activity?, context: Context?, stringUri: String): Boolean {
            val packageManager = context?.packageManager
            // Null when the marketplace package is not installed or context is null, which routes
            // control to the store branch.
            val i = packageManager?.getLaunchIntentForPackage(GlobalConfig.GalvoTo.MarketPlaceApp.packageName)
            i?.run {
                // The link becomes the path under the "galvoto" scheme, e.g. "beat/42" gives
                // "galvoto:/beat/42".
                val uri = Uri.Builder()
                        .scheme("galvoto")
                        .path(String.format("/%s", stringUri))
                        .build()

                // The launcher intent is reused, so its target package is kept while its action
                // and data are replaced to carry the link.
                action = Intent.ACTION_VIEW
                data = uri
                context?.startActivity(this)
            } ?: run {
                val uri = Uri.parse("market://details?id=${GlobalConfig.GalvoTo.MarketPlaceApp.packageName}")
                context?.run {
                    try {
                        // FLAG_ACTIVITY_NEW_TASK lets the store open even when context is not an
                        // Activity; a missing store app is logged and swallowed.
                        startActivity(Intent(Intent.ACTION_VIEW).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setData(uri))
                    } catch (e: ActivityNotFoundException) {
                        AnalyticsManager.logNonFatalException(AppExceptions(-2001, "handleMarketplaceLink::ActivityNotFoundException", message = "Error when starting Activity", cause = e))
                        Log.d(TAG, "handleMarketplaceLink - Open Store ::ActivityNotFoundException")
                    }
                }
            }
            return true
        }
    }
}
