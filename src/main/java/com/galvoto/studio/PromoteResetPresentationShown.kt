/*
 * When invoked, sets the stored promote-presentation-shown flag in StudioSharedPreferences back to
 * false.
 */
package com.galvoto.studio

import com.galvoto.studio.global.StudioSharedPreferences

private object PromoteResetPresentationShown : () -> Unit {
    override fun invoke() {
        StudioSharedPreferences.storeIsPromotePresentationShown(false)
    }
}
