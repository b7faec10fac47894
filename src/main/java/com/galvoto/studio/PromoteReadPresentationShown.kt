/*
 * Each call reads the stored promote-presentation-shown flag from StudioSharedPreferences.
 */
package com.galvoto.studio

import com.galvoto.studio.global.StudioSharedPreferences

private object PromoteReadPresentationShown : () -> Boolean {
    override fun invoke(): Boolean = StudioSharedPreferences.restoreStoreIsPromotePresentationShown()
}
