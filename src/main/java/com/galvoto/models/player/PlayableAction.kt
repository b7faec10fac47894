/*
 * Wraps a replaceable callback that runs with the current Activity.
 */
package com.galvoto.models.player

import android.app.Activity

 open class PlayableAction(
    var action: (Activity) -> Unit,
)
