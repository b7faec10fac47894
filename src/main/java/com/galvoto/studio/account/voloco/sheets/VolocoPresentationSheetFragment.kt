/*
 * Shows a bottom sheet whose description text carries a tappable link and whose button simply
 * closes the sheet. Tapping the link asks the main activity callbacks to push
 * ConnectAccountFragment and then dismisses the sheet. The view binding is created in onCreateView
 * and then read in onViewCreated, so wiring depends on that order. The fragment registers itself
 * as the button's click listener, so taps come back through onClick.
 */
package com.galvoto.studio.account.voloco.sheets

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoto.global.extensions.setSpannableStringWithClick
import com.galvoto.sheets.fragments.SuperBottomSheetDialogFragment
import com.galvoto.studio.account.voloco.fragments.ConnectAccountFragment
import com.galvoto.studio.databinding.FragmentVolocoPresentationSheetBinding

class VolocoPresentationSheetFragment : SuperBottomSheetDialogFragment(),
    View.OnClickListener {

    companion object {
        private const val TAG = "VOLOCO_PRESENTATION_SHEET_FRAG"
        private const val NAME = "VolocoPresentationSheet"
        fun newInstance(): VolocoPresentationSheetFragment {
            return VolocoPresentationSheetFragment()
        }
    }

    /**
     * Set in onCreateView and never cleared in this class, so it holds the last inflated view
     * tree.
     */
    var binding: FragmentVolocoPresentationSheetBinding? = null

    override val tagName: String = TAG
    override val propertyName: String = NAME


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVolocoPresentationSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            with(it) {
                with(volocoPresentationFullDescriptionTextView) {
                    // Without LinkMovementMethod, the clickable span would be drawn but taps on it
                    // would not reach the lambda below.
                    movementMethod = LinkMovementMethod.getInstance()
                    // Built from the full text resource, the path text resource and the primary
                    // color; the trailing lambda is the click action.
                    text = com.galvoto.translations.R.string.txt_your_content_is_now_on_voloco.setSpannableStringWithClick(
                        context,
                        com.galvoto.translations.R.string.txt_voloco_path_location,
                        com.galvoto.global.R.color.appPrimaryColor
                    ) {
                        // If mainActivityCallbacks is null, nothing is pushed, but the sheet is
                        // still dismissed.
                        mainActivityCallbacks?.pushFragment(
                            ConnectAccountFragment.newInstance()
                        )
                        dismiss()
                    }
                }

                volocoPresentationFullButton.setOnClickListener(this@VolocoPresentationSheetFragment)
            }
        }
    }

    override fun onClick(clickedView: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (clickedView?.id) {
            com.galvoto.studio.R.id.volocoPresentationFullButton -> {
                dismiss()
            }
        }
    }
}
