/*
 * Shows a rate-us dialog with two buttons: OK closes it and opens the app's Play Store page, while
 * Cancel only closes it. The view binding exists only between onCreateView and onDestroyView.
 */
package com.galvoto.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoto.dialogs.SuperDialogFragment
import com.galvoto.global.extensions.openAppPageOnPlayStore
import com.galvoto.rating.databinding.FragmentRateUsBinding

class RateUsDialogFragment : SuperDialogFragment(), View.OnClickListener {

    override val isPrivate: Boolean = false
    override val tagName: String = TAG
    override val propertyName: String = NAME

    /**
     * Null whenever no view exists, so onViewCreated reaches it through a null-safe call.
     */
    private var binding: FragmentRateUsBinding? = null

    companion object {
        private const val TAG = "RATE_US_FRAG"
        private const val NAME = "RateUsPopup"

        fun newInstance(): RateUsDialogFragment = RateUsDialogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentRateUsBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // The fragment itself is the listener, so both clicks go to onClick, which tells them
            // apart by view id.
            rateUsOkButton.setOnClickListener(this@RateUsDialogFragment)
            rateUsCancelButton.setOnClickListener(this@RateUsDialogFragment)
        }
    }

    private fun goToGoogleStore() {
        // Dismisses first, and if the fragment is detached, activity is null and the store page is
        // not opened.
        dismiss()
        activity?.openAppPageOnPlayStore()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onClick(v: View?) {
        // A null view or any other id does nothing.
        when (v?.id) {
            R.id.rateUsOkButton -> goToGoogleStore()
            R.id.rateUsCancelButton -> dismiss()
        }
    }
}
