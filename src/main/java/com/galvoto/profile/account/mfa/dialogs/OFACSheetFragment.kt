/*
 * Shows an OFAC notice in a bottom sheet that opens fully expanded, built from an OFACSheetData
 * passed in through the fragment arguments. newInstance stores the data, onCreate reads it back,
 * and onViewCreated binds it to the title, a description with a tappable link, the implications, a
 * bulleted reasons list and the restriction text. Proceed emits true on the companion's
 * onAcceptChangesAddress subject and then dismisses. Cancel only dismisses. Callers learn the
 * outcome by subscribing to that subject.
 */
package com.galvoto.profile.account.mfa.dialogs

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.setSpannableStringWithClick
import com.galvoto.profile.account.mfa.models.OFACSheetData
import com.galvoto.profile.databinding.FragmentInformationOfacSheetBinding
import com.galvoto.sheets.fragments.SuperBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.rxjava3.subjects.PublishSubject

class OFACSheetFragment: SuperBottomSheetDialogFragment() {
    companion object {
        /**
         * The data travels in the arguments Bundle under OFAC_KEY, so Android hands it back to
         * onCreate when it recreates the fragment.
         */
        fun newInstance(oFACSheetData: OFACSheetData): OFACSheetFragment {
            val fragment = OFACSheetFragment()
            val args = Bundle()
            args.putParcelable(OFAC_KEY, oFACSheetData)
            fragment.arguments = args
            return fragment
        }

        private const val NAME = "OFACSheetPopup"
        /**
         * This subject lives in the companion, so every sheet instance shares it. A PublishSubject
         * delivers only to observers subscribed at the moment of emission. Only true is ever sent,
         * and cancelling or closing the sheet any other way sends nothing.
         */
        val onAcceptChangesAddress = PublishSubject.create<Boolean>()
        private const val OFAC_KEY = "KEY_OFAC"
        private const val TAG = "OFAC_SHEET_FRAG"
        private const val OFAC_URL = "https://ofac.treasury.gov/faqs/topic/1501"
    }

    override val tagName: String get() {
        return TAG
    }

    override val propertyName: String get() {
        return NAME
    }
    override var isPrivate = false


    private var oFACSheetData: OFACSheetData? = null

    var binding: FragmentInformationOfacSheetBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no entry under OFAC_KEY this stays null, and onViewCreated then
        // leaves every view and button unbound.
        oFACSheetData = arguments?.getParcelable(OFAC_KEY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInformationOfacSheetBinding.inflate(inflater, container, false)
        // The !! cannot fail here because binding was assigned on the previous line.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        oFACSheetData?.let{
            binding?.apply {
                informationOFACTitleTextView.text = it.oFACTitleRes.idToString(context)
                // Without LinkMovementMethod the clickable span inside the description would not
                // react to taps.
                informationOFACDescriptionTextView.movementMethod = LinkMovementMethod.getInstance()
                informationOFACDescriptionTextView.text = it.oFACDescriptionFormatRes
                    .setSpannableStringWithClick(
                        context,
                        it.oFACDescriptionValueRes,
                        com.galvoto.global.R.color.appInteractiveColor
                    ){
                        // activity is null-checked, so a tap that arrives after the fragment has
                        // detached does nothing.
                        activity?.openWebPage(OFAC_URL)
                    }
                informationOFACDescriptionImplicationsTextView.text = it.oFACDescriptionImplicationsRes.idToString(context)
                // Each reason resource becomes a bullet on its own line. For two reasons "A" and
                // "B" the result is " • A\n • B", and an empty list gives just the prefix " • ".
                informationOFACDescriptionReasonsTextView.text =
                    it.oFACDescriptionReasonsRes
                        .joinToString(
                            separator = "\n \u2022 ",
                            prefix = " \u2022 ",
                            transform = { it.idToString(context) }
                        )
                informationOFACDescriptionRestrictionTextView.text = it.oFACDescriptionRestrictionRes.idToString(context)
                informationOFACActionPrimaryButton.apply {
                    setText(com.galvoto.translations.R.string.lb_proceed)
                    setAction {
                        // The event is emitted before dismiss(), so subscribers get it while the
                        // sheet is still attached.
                        onAcceptChangesAddress.onNext(true)
                        dismiss()
                    }
                }
                informationOFACActionSecondaryButton.apply {
                    setText(com.galvoto.translations.R.string.lb_cancel)
                    setAction {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The expand setup runs only when the base dialog is a BottomSheetDialog; any other dialog
        // is returned unchanged.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as? BottomSheetDialog)?.let { bottomSheetDialog ->
                setOnShowListener {
                    // The sheet view is looked up inside the show listener because it is only laid
                    // out once the dialog is showing.
                    val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    (bottomSheet as? FrameLayout)?.let {
                        BottomSheetBehavior.from(it).apply {
                            // With skipCollapsed set, dragging the sheet down hides it directly
                            // instead of stopping at the collapsed height.
                            skipCollapsed = true
                            state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }
            }
        }
    }

}
