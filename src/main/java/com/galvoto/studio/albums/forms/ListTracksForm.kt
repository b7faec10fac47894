/*
 * Validates an album's track list as one required field, giving both a count and a label from the
 * same emptiness check.
 */
package com.galvoto.studio.albums.forms

import android.content.Context

import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.tracks.models.Track
import com.galvoto.translations.R

@Deprecated("Use AlbumTracksForm from Content module")
class ListTracksForm(var tracks: MutableList<Track> = arrayListOf()) : ModelForm {
    override fun getLabel(context: Context): String {
        return if (tracks.isEmpty()) R.string.lb_tracks_are_required.idToString(context) else R.string.lb_filled.idToString(context)
    }

    /**
     * Returns only 0 or 1 however many tracks are held; since tracks is a public var, replacing
     * the list changes both results.
     */
    override fun missingRequiredFields(): Int {
        return if (tracks.isEmpty()) {
            1
        } else {
            0
        }
    }
}
