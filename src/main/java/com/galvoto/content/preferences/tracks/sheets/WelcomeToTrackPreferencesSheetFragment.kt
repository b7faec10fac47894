/*
 * A bottom sheet that offers two choices for track preferences: set them up now or skip. The view
 * is inflated in onCreateView and kept in binding, and onViewCreated points both buttons at this
 * fragment's onClick, which branches on the clicked view's id. Setup asks the activity callbacks
 * to push the track preferences tab, then closes the sheet. Skip emits true on the shared
 * companion subject, so other code can react to the skip, then closes the sheet.
 */
package com.galvoto.content.preferences.tracks.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvoto.content.R
import com.galvoto.content.databinding.FragmentWelcomeToTrackPreferencesBinding
import com.galvoto.content.preferences.tracks.TrackPreferencesTabFragment
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.sheets.fragments.SuperBottomSheetDialogFragment

import io.reactivex.rxjava3.subjects.PublishSubject

class WelcomeToTrackPreferencesSheetFragment : SuperBottomSheetDialogFragment(), View.OnClickListener {

    // Views
    private var binding: FragmentWelcomeToTrackPreferencesBinding? = null

    // Overrides
    override val tagName: String = TAG
    override val propertyName: String = NAME

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWelcomeToTrackPreferencesBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is assigned in onCreateView, which runs before this, so both listeners are
        // normally attached here.
        binding?.let {
            it.welcomeToTrackPreferencesSetupButton.setOnClickListener(this)
            it.welcomeToTrackPreferencesSkipButton.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.welcomeToTrackPreferencesSetupButton -> {
                // If mainActivityCallbacks is null, the safe call pushes nothing, but the sheet is
                // still dismissed.
                mainActivityCallbacks?.pushFragment(TrackPreferencesTabFragment.newInstance())
                dismiss()
            }

            R.id.welcomeToTrackPreferencesSkipButton -> {
                // The emission happens before dismiss, so subscribers hear of the skip while the
                // sheet is still open.
                onDismissWelcomeFragment.onNext(true)
                dismiss()
            }

            else -> {}
        }
    }

    companion object {
        private const val TAG = "WELCOME_TO_TK_PREF_SHEET"
        private const val NAME = "WelcomeToTrackPreferencesSheet"
        /**
         * This subject lives in the companion object and is shared by every instance; a
         * PublishSubject keeps no past values, so only observers subscribed at the moment of a
         * skip receive the true.
         */
        val onDismissWelcomeFragment = PublishSubject.create<Boolean>()
        fun newInstance() = WelcomeToTrackPreferencesSheetFragment()
    }
}
