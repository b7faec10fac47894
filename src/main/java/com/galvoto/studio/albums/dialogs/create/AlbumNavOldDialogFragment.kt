/*
 * Hosts the album create-or-edit flow inside a navigation dialog. onViewCreated reads the
 * arguments to choose the CreateAlbumFragment mode, then subscribes to the cancel-confirmation
 * stream, which dismisses the dialog when it emits true. A click, or a back press with an empty
 * child stack, opens AlbumCancelDialogFragment, so closing the dialog goes through that
 * confirmation. The form accessors all read from albumForm and yield null until it is assigned.
 */
package com.galvoto.studio.albums.dialogs.create

import android.os.Bundle
import android.view.View

import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.forms.enums.FormState
import com.galvoto.studio.R
import com.galvoto.studio.albums.dialogs.AlbumCancelDialogFragment
import com.galvoto.studio.albums.forms.AlbumForm
import com.galvoto.studio.albums.interfaces.CreateAlbumCallbacks

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

@Deprecated("Replace by AlbumNavDialogFragment in Content module ")
class AlbumNavOldDialogFragment : NavigationDialogFragment(), CreateAlbumCallbacks {
    override val isPrivate: Boolean = false

    /**
     * Shared album form; the four accessors below read its sub-forms and all return null while
     * this is null.
     */
    override var albumForm: AlbumForm? = null

    /**
     * Subscription to the cancel-confirmation stream, created in onViewCreated and disposed in
     * onDestroy.
     */
    private var disposable: Disposable? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setBackgroundResColor(R.color.appFill01BackgroundColor)

        // The containsKey check is needed because Bundle.getInt returns 0 for a missing key;
        // without it, an absent id would open UPDATE mode for album 0.
        val albumId = arguments?.takeIf { it.containsKey(KEY_ALBUM_ID) }?.getInt(KEY_ALBUM_ID)
        if (albumId != null) {
            initFragment(CreateAlbumFragment.newInstance(FormState.UPDATE, albumId))
        } else {
            initFragment(CreateAlbumFragment.newInstance(FormState.CREATE_NEW))
        }

        addCancelObservable()
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    /**
     * Steps back one child screen when there is one; only when the child back stack is empty does
     * it ask for confirmation.
     */
    override fun onBackPressed() {
        if (childFragmentManager.popBackStackImmediate()) {
            // Back stack has popped the top fragment
        } else {
            showFragment(AlbumCancelDialogFragment.newInstance())
        }
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        showFragment(AlbumCancelDialogFragment.newInstance())
    }

    override val basicInformation get() = albumForm?.basicInformationForm

    override val listTracksForm get() = albumForm?.listTracksForm

    override val sellingPreferences get() = albumForm?.sellingPreferencesForm

    override val collaborators get() = albumForm?.collaboratorsForm

    /**
     * observeOn moves the handler to the main thread before the dialog is dismissed; false
     * emissions are ignored and the dialog stays open.
     */
    private fun addCancelObservable() {
        disposable = AlbumCancelDialogFragment.cancelAlbumConfirmed
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { confirmed ->
                if (confirmed) {
                    dismissNavFragment()
                }
            }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME

    companion object {
        private const val TAG = "ALBUM_NAV_FRAG"

        private const val NAME = "AlbumNavigationPopup"

        const val KEY_ALBUM_ID = "ALBUM_ID_KEY"

        /**
         * The bundle is always attached, but the id key only when albumId is non-null;
         * onViewCreated checks for that key to pick UPDATE or CREATE_NEW.
         */
        fun newInstance(albumId: Int? = null) = AlbumNavOldDialogFragment().apply {
            val bundle = Bundle()
            if (albumId != null) {
                bundle.putInt(KEY_ALBUM_ID, albumId)
            }
            arguments = bundle
        }
    }
}
