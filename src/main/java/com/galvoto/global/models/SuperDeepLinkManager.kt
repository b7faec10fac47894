/*
 * Base type for link routing: subclasses take a Uri with an optional activity, context and bundle,
 * and return a Boolean.
 */
package com.galvoto.global.models

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle

abstract class SuperDeepLinkManager {
    companion object {
        const val TAG = "SUPER_DEEP_LINK_MAN"
    }

    /**
     * The bundle defaults to null and the browser flag to true.
     */
    abstract fun handleLink(
        activity: Activity?, context: Context?, uri: Uri?, bundle: Bundle? = null,
        isToOpenWebBrowseDefault:Boolean = true
    ): Boolean
}
