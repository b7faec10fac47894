/*
 * Provides the collaborators step of album creation by reusing CollaboratorsFragment set up for
 * album sales products. The form it edits comes from the parent fragment's CreateAlbumCallbacks.
 */
package com.galvoto.studio.albums.dialogs.create

import android.os.Bundle

import com.galvoto.models.sales.SalesProductType
import com.galvoto.studio.albums.interfaces.CreateAlbumCallbacks
import com.galvoto.studio.common.fragments.CollaboratorsFragment
import com.galvoto.studio.tracks.models.form.CollaboratorsForm

class AlbumsCollaboratorsFragment : CollaboratorsFragment(
    SalesProductType.ALBUMS
) {


    override val tagName: String = TAG
    override val propertyName: String = NAME


    companion object {
        private const val NAME = "CreateAlbumCollaboratorsPopup"
        private const val TAG = "COLLAB_ALB_DIA_FRAG"
        fun newInstance() = AlbumsCollaboratorsFragment()
    }

    private var callbacks: CreateAlbumCallbacks? = null

    /**
     * Null before onCreate has run, or when the parent does not implement CreateAlbumCallbacks.
     */
    override fun getCollaboratorsForm(): CollaboratorsForm? {
        return callbacks?.collaborators
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate runs.
        callbacks = parentFragment as? CreateAlbumCallbacks
        super.onCreate(savedInstanceState)
    }
}
