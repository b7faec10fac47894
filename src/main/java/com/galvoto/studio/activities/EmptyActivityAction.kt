/*
 * No-op Activity callback for places that need one but should do nothing.
 */
package com.galvoto.studio.activities

import android.app.Activity

internal object EmptyActivityAction : (Activity) -> Unit {

    override fun invoke(activity: Activity) {
        return
    }
}
