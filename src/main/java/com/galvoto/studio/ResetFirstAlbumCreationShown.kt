/*
 * Clears the stored first-album-creation flag by writing false to it.
 */
package com.galvoto.studio

import com.galvoto.studio.global.StudioSharedPreferences

object ResetFirstAlbumCreationShown : () -> Unit {
    override fun invoke() {
        StudioSharedPreferences.storeIsFirstTimeAlbumCreationShown(false)
    }
}
