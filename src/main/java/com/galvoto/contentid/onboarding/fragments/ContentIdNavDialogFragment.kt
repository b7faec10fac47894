/*
 * Hosts the content ID onboarding flow in a navigation dialog that opens on ContentIdInfoFragment
 * and dismisses itself when that fragment's onRegisterCompleted fires. The listener is registered
 * in onCreate with onCreateCompositeDisposable, before the first child screen is created in
 * onViewCreated.
 */
package com.galvoto.contentid.onboarding.fragments

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.galvoto.contentid.onboarding.viewmodels.ContentIdRegisterViewModel
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.global.extensions.addObservable

class ContentIdNavDialogFragment : NavigationDialogFragment() {

    override val tagName: String = TAG
    override val propertyName: String = NAME

    companion object {
        private const val NAME = "ContentIdNavigationPopup"
        private const val TAG = "CONTENT_ID_NAV_FRAG"

        fun newInstance(): ContentIdNavDialogFragment {
            return ContentIdNavDialogFragment()
        }
    }

    private lateinit var contentIdRegisterViewModel: ContentIdRegisterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addContentIdRegister()
        // Scoped to this dialog through ViewModelProvider(this), so the instance survives
        // configuration changes for as long as the dialog does.
        contentIdRegisterViewModel = ViewModelProvider(this).get(ContentIdRegisterViewModel::class.java)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so each new view restarts the flow at the info screen.
        initFragment(ContentIdInfoFragment.newInstance())
    }

    private fun addContentIdRegister() {
        ContentIdInfoFragment.onRegisterCompleted.addObservable(onCreateCompositeDisposable, {
            dismissNavFragment()
        })
    }
}
