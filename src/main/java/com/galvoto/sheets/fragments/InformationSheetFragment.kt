/*
 * Shows a single information popup built from a DataInformationSheet. newInstance parcels the data
 * into the arguments, onCreate unparcels it, and onViewCreated, which runs after both, writes the
 * title, the description and its alignment into the inflated layout.
 */
package com.galvoto.sheets.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvoto.sheets.databinding.FragmentInformationSheetBinding
import com.galvoto.sheets.model.DataInformationSheet

class InformationSheetFragment: SuperBottomSheetDialogFragment() {

    companion object {
        private const val TAG = "INFORMATION_SHEET_FRAG"
        private const val NAME = "InformationPopup"

        private const val KEY_DATA = "DATA_KEY"

        fun newInstance(data: DataInformationSheet) = InformationSheetFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable(KEY_DATA, data)

            arguments = bundle
        }
    }


    override val isPrivate: Boolean = false
    override val tagName: String = TAG
    override val propertyName: String = NAME

    private var binding: FragmentInformationSheetBinding? = null
    private var data: DataInformationSheet? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInformationSheetBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when no data was passed or the arguments are missing.
        data = this.arguments?.getParcelable(KEY_DATA)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // With no data, the title and description are both set to null.
            informationSheetFragmentTitleTextView.text = data?.getTitle(context)
            // Uses the text from getDescription when it is non-null, otherwise falls back to
            // descriptionLabelSpan.
            informationSheetFragmentDescriptionTextView.text = data?.getDescription(informationSheetFragmentDescriptionTextView.context)
                ?: data?.descriptionLabelSpan

            // Only true centers the text; false, or null when there is no data, aligns it to the
            // start.
            informationSheetFragmentDescriptionTextView.gravity = when (data?.isDescriptionCenter) {
                true -> {
                    Gravity.CENTER
                }
                else -> {
                    Gravity.START
                }
            }
        }
    }
}
