/*
 * Clickable span that parses its stored link into a Uri and hands it to the global deep link
 * manager.
 */
package com.galvoto.global.markdown

import android.app.Activity
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import com.galvoto.global.GlobalWrapper
import com.galvoto.global.extensions.logD
import com.galvoto.global.models.SuperDeepLinkManager

class MarkdownURLSpan(var activity: Activity?, val url: String?) : ClickableSpan() {
    companion object {
        const val TAG = "MARKDOWN_URL_SPAN"
    }

    override fun onClick(widget: View) {
        val url = url ?: return

        var uri: Uri = Uri.parse(url)

        // relative links are resolved against the site host
        if (!uri.isAbsolute) {
            uri = uri.buildUpon().scheme("https").authority("site.example").build()
        }

        logD(TAG, "URL Action Here! url: $uri")

        // The activity is passed as both activity and context, with false for the browser flag in
        // place of its default of true; the returned Boolean is ignored.
        GlobalWrapper.deepLinkManager?.handleLink(activity, activity, uri, null, false)
    }
}
