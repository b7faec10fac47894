/*
 * Adds what album creation needs from its host to the shared content and asset callbacks: a
 * nullable, reassignable album form, a way to refresh the album list, and the basic-information
 * form if there is one.
 */
package com.galvoto.content.albums.dialogs.create

import com.galvoto.content.albums.dialogs.models.AlbumBasicInformationForm
import com.galvoto.content.albums.dialogs.models.AlbumForm
import com.galvoto.content.shared.dialogs.create.AssetContentCallbacks
import com.galvoto.content.shared.dialogs.create.CreateContentCallbacks

interface CreateAlbumCallbacks: CreateContentCallbacks, AssetContentCallbacks {
    var albumForm: AlbumForm?

    fun updateAlbumList()

    fun getBasicInformation(): AlbumBasicInformationForm?
}
