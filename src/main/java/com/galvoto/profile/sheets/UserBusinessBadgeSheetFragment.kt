/*
 * Displays a business badge sheet from its own view binding instead of the information-with-action
 * layout. onCreateView inflates the binding and stores it, and onViewCreated registers the
 * fragment as the click listener. onClick closes the sheet only when the view id matches the badge
 * action button.
 */
package com.galvoto.profile.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoto.profile.R
import com.galvoto.profile.databinding.FragmentBusinessBadgeBinding
import com.galvoto.sheets.fragments.SuperBottomSheetDialogFragment

class UserBusinessBadgeSheetFragment :
    SuperBottomSheetDialogFragment(),
    View.OnClickListener {

    private var binding: FragmentBusinessBadgeBinding? = null

    override val isPrivate: Boolean = false

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBusinessBadgeBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // The safe call lets this run without error when the binding has no badge action
            // button for the current layout variant.
            businessBadgeActionButton?.setOnClickListener(this@UserBusinessBadgeSheetFragment)
        }
    }

    override fun onClick(v: View?) {
        // A null view or any other id falls through, and nothing happens.
        when(v?.id) {
            R.id.businessBadgeActionButton -> {
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance(): UserBusinessBadgeSheetFragment {
            return UserBusinessBadgeSheetFragment()
        }

        private const val NAME = "UserBusinessBadgeSheet"
        private const val TAG = "BUSINESS_BADGE_SHEET_FRAGMENT"
    }
}
