/*
 * Opens a navigation dialog whose first screen depends on a submit state passed in its arguments.
 * The factories store the state as its enum name and, optionally, a track id in a Bundle. onCreate
 * must run first, because it obtains the ViewModel that onViewCreated then writes the restored
 * state into. In update mode the ViewModel is asked to load the track by id and the edit tabs are
 * shown; every other state shows the eligible-tracks screen.
 */
package com.galvoto.contentid.bulk

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.galvoto.contentid.ContentIdWrapper
import com.galvoto.contentid.fragments.EditContentIdTabFragment
import com.galvoto.contentid.onboarding.models.ContentIdSubmitState
import com.galvoto.contentid.onboarding.viewmodels.ContentIdViewModel
import com.galvoto.dialogs.NavigationDialogFragment

class ContentIdBulkNavDialogFragment : NavigationDialogFragment() {
    companion object {
        private const val NAME = "ContentIdNavigationPopup"
        private const val TAG = "CONTENT_ID_NAV_FRAG"
        private const val ID_KEY = "ID_KEY"
        private const val KEY_SUBMIT_STATE = "KEY_SUBMIT_STATE"

        /**
         * The state is stored by enum name so that valueOf can rebuild it later. A null id is
         * written as a null string, and onViewCreated reads it as "".
         */
        fun newInstance(id: String? = null, contentIdSubmitState: ContentIdSubmitState): ContentIdBulkNavDialogFragment {
            val fragment = ContentIdBulkNavDialogFragment()
            val bundle = Bundle()
            bundle.putString(ID_KEY, id)
            bundle.putString(KEY_SUBMIT_STATE, contentIdSubmitState.name)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * No ID_KEY is written here, so an update-mode dialog built this way loads the track with
         * an empty id.
         */
        fun newInstance(contentIdSubmitState: ContentIdSubmitState): ContentIdBulkNavDialogFragment {
            val fragment = ContentIdBulkNavDialogFragment()
            val bundle = Bundle()
            bundle.putString(KEY_SUBMIT_STATE, contentIdSubmitState.name)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val tagName: String = TAG

    override val propertyName: String = NAME

    private lateinit var contentIdViewModel: ContentIdViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the ViewModel to this fragment's own store, so it
        // outlives configuration changes of this fragment.
        contentIdViewModel = ViewModelProvider(this).get(ContentIdViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If arguments are null, the state already held by the ViewModel is kept. A missing key
        // falls back to SUBMIT_TRACK. A stored name that is not a constant makes valueOf throw
        // IllegalArgumentException.
        arguments?.let {
            contentIdViewModel.contentIdSubmitState =
                    ContentIdSubmitState.valueOf(it.getString(KEY_SUBMIT_STATE) ?: "SUBMIT_TRACK")
        }

        // Only CONTENT_ID_UPDATE leads to the edit screen. Every other constant, including
        // SUBMIT_TRACK, goes to the eligible list.
        if (contentIdViewModel.contentIdSubmitState == ContentIdSubmitState.CONTENT_ID_UPDATE) {
            contentIdViewModel.getContentIdTrack(arguments?.getString(ID_KEY) ?: "")
            initFragment(EditContentIdTabFragment.newInstance())
        } else {
            initFragment(ContentIdWrapper.getContentIdTracksEligibleFragment())
        }
    }
}
