/*
 * Clicking a view makes that same view request input focus.
 */
package com.galvoto.views.listeners

import android.view.View

class RequestFocusOnClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        v?.requestFocus()
    }
}
