/*
 * Clickable span that opens an email action for its stored address through the activity it holds.
 */
package com.galvoto.global.markdown

import android.app.Activity
import android.text.style.ClickableSpan
import android.view.View
import com.galvoto.global.extensions.openEmail

class MarkdownEmailSpan(var activity: Activity?, val email: String?) : ClickableSpan() {
    companion object {
        const val TAG = "MARKDOWN_EMAIL_SPAN"
    }

    override fun onClick(widget: View) {
        // A tap does nothing when either the address or the activity is null.
        val email = email ?: return

        activity?.let { activity ->
            activity.openEmail(email)
        }
    }
}
