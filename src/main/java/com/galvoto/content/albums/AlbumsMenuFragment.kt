/*
 * Shows the albums menu: it sets the navigation title, then fills the option list with two large
 * entries. One entry pushes the uploaded-albums review screen and the other pushes the
 * collaborations list for albums. Both go through mainCallbacks, and nothing happens if it is
 * absent.
 */
package com.galvoto.content.albums

import android.os.Bundle
import android.view.View
import com.galvoto.content.collaborations.CollaborationsListFragment
import com.galvoto.content.collaborations.models.CollaborationContentType
import com.galvoto.fragments.SuperMenuFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.models.menus.Option
import com.galvoto.views.holders.BigOptionHolder

class AlbumsMenuFragment  : SuperMenuFragment() {

    companion object {
        private const val TAG: String = "ALBUMS_MENU_FRAG"
        private const val NAME: String = "AlbumsMenuScreen"

        fun newInstance(): AlbumsMenuFragment {
            return AlbumsMenuFragment()
        }
    }

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title text is resolved from the translations resources using the fragment's context.
        mainCallbacks?.setNavigationTitle(idToString(com.galvoto.translations.R.string.lb_albums, context))
    }


    override fun loadOptions() {
        // Clearing first keeps repeated loads from stacking duplicate options.
        adapter.clear()

        val uploadedItem = Option(
            icon = com.galvoto.designsystem.R.drawable.ic_disk_02_line_24,
            title = com.galvoto.translations.R.string.lb_uploaded,
            onClick = {
                mainCallbacks?.pushFragment(AlbumsReviewFragment.newInstance())
            })

        adapter.addItem(BigOptionHolder(uploadedItem))

        // Passes ALBUM as the content type, so the collaborations list opens for albums rather
        // than another kind of content.
        val draftItem = Option(
            icon = com.galvoto.designsystem.R.drawable.ic_collaboration_line_24,
            title = com.galvoto.translations.R.string.lb_collaborations,
            onClick = {
                mainCallbacks?.pushFragment(CollaborationsListFragment.newInstance(CollaborationContentType.ALBUM))
            })

        adapter.addItem(BigOptionHolder(draftItem))
    }

}
