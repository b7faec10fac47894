/*
 * Asks the user to confirm a takedown for one track, naming the track and listing the names passed
 * as dspNames. newInstance packs the title and names into arguments, onCreate copies them into
 * fields, and onViewCreated writes them into the description and a bullet list. Confirming pushes
 * true into the shared onConfirmUpdateContentId subject and closes the sheet; cancel only closes
 * it.
 */
package com.galvoto.contentid.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoto.contentid.databinding.FragmentContentIdTakedownSheetBinding
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toArrayList
import com.galvoto.sheets.fragments.SuperBottomSheetDialogFragment
import io.reactivex.rxjava3.subjects.PublishSubject

class ContentIdTakedownSheetFragment: SuperBottomSheetDialogFragment(), View.OnClickListener {
    private var binding: FragmentContentIdTakedownSheetBinding? = null

    /**
     * The defaults keep onViewCreated working without arguments: an empty list and an empty title.
     */
    private var dspNames: ArrayList<String> = arrayListOf()
    private var trackNamw: String = ""

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val isPrivate: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContentIdTakedownSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // A missing key falls back to an empty list.
            dspNames = getStringArrayList(KEY_DPS_NAMES) ?: arrayListOf()
            trackNamw = getString(KEY_NAME) ?: ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            fragmentContentIdTakedownDisableButton.setOnClickListener(this@ContentIdTakedownSheetFragment)
            fragmentContentIdTakedownCancelButton.setOnClickListener(this@ContentIdTakedownSheetFragment)
            // Names X and Y give " • X\n • Y"; an empty list still yields the bare prefix " • ".
            fragmentContentIdTakedownDspsTextView.text = dspNames.joinToString(prefix = " • ", separator = "\n • ")
            // The translated template is run through String.format with the track title as its
            // only argument.
            fragmentContentIdTakedownDescriptionTextView.text = com.galvoto.translations.R.string.txt_takedown_request_confirmation_x.idToString(context).format(trackNamw)
        }
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            com.galvoto.contentid.R.id.fragmentContentIdTakedownDisableButton -> {
                // Only true is sent, and it goes out before the sheet is dismissed.
                onConfirmUpdateContentId.onNext(true)
                dismiss()
            }
            com.galvoto.contentid.R.id.fragmentContentIdTakedownCancelButton -> {
                dismiss()
            }
        }
    }

    companion object {
        private const val TAG = "CONTENT_ID_TAKEDOWN_SHEET_FRAG"
        private const val NAME = "ContentIdIneligibilitySheet"

        private const val KEY_DPS_NAMES = "KEY_DPS_NAMES"
        private const val KEY_NAME = "KEY_NAME"

        /**
         * Shared by all instances through the companion and never replayed, so a listener must
         * already be subscribed when confirm is tapped.
         */
        val onConfirmUpdateContentId: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

        fun newInstance(trackTitle: String, dspsName: List<String>): ContentIdTakedownSheetFragment = ContentIdTakedownSheetFragment().apply {
            arguments = Bundle().apply {
                // putStringArrayList needs an ArrayList, so the incoming List is converted first.
                putStringArrayList(KEY_DPS_NAMES, dspsName.toArrayList())
                putString(KEY_NAME, trackTitle)
            }
        }
    }
}
