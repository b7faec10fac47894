/*
 * Reports the stored flag for whether first album creation was shown.
 */
package com.galvoto.studio

import com.galvoto.studio.global.StudioSharedPreferences

object IsFirstAlbumCreationShownProvider : () -> Boolean {
    override fun invoke(): Boolean = StudioSharedPreferences.restoreIsFirstTimeAlbumCreationShown()
}
