/*
 * Declares the album-creation state an implementer exposes: read-only forms for information, track
 * list, collaborators and selling preferences, and an album form that callers may replace.
 */
package com.galvoto.studio.albums.interfaces

import com.galvoto.studio.albums.forms.AlbumCollaboratorsForm
import com.galvoto.studio.albums.forms.AlbumForm
import com.galvoto.studio.albums.forms.AlbumInformationForm
import com.galvoto.studio.albums.forms.ListTracksForm
import com.galvoto.studio.tracks.models.form.SellingPreferencesForm

internal interface CreateAlbumCallbacks {

    val basicInformation : AlbumInformationForm?
    val listTracksForm : ListTracksForm?
    val collaborators : AlbumCollaboratorsForm?
    var albumForm : AlbumForm?

    val sellingPreferences : SellingPreferencesForm?
}
