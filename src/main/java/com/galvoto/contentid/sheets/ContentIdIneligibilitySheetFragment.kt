/*
 * Shows a bottom sheet explaining why Content ID can't be used, with the validation error messages
 * as a bullet list, a tappable help link and, when allowed, an option to go on without it.
 * newInstance stores a ContentIdValidation and a hasAction flag in the arguments, onCreate reads
 * them back, and onViewCreated uses them to fill the text and choose which buttons show. Tapping
 * disable pushes true into the shared onPublishWithoutContentId subject and closes the sheet;
 * cancel only closes it.
 */
package com.galvoto.contentid.sheets

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoto.contentid.R
import com.galvoto.contentid.databinding.FragmentContentIdIneligilitySheetBinding
import com.galvoto.contentid.models.ContentIdValidation
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.setSpannableStringWithClick
import com.galvoto.sheets.fragments.SuperBottomSheetDialogFragment
import io.reactivex.rxjava3.subjects.PublishSubject

class ContentIdIneligibilitySheetFragment: SuperBottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Set in onCreateView; every later use goes through ?., so nothing touches the views before
     * they exist.
     */
    private var binding: FragmentContentIdIneligilitySheetBinding? = null

    private var contentIdValidation: ContentIdValidation? = null
    /**
     * Chooses between two buttons (disable plus cancel) and a single close button; stays false if
     * the argument is missing, because getBoolean defaults to false.
     */
    private var hasAction: Boolean = false

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val isPrivate: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContentIdIneligilitySheetBinding.inflate(inflater, container, false).apply {
            // LinkMovementMethod lets the clickable span set in onViewCreated receive taps;
            // without it the help text would not react.
            fragmentContentIdIneligibilityLearnTextView.movementMethod = LinkMovementMethod.getInstance()
        }

        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            contentIdValidation = getParcelable(KEY_CONTENT_ID)
            hasAction = getBoolean(KEY_HAS_ACTION)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            fragmentContentIdIneligibilityDisableButton.setOnClickListener(this@ContentIdIneligibilitySheetFragment)
            fragmentContentIdIneligibilityDisableButton.changeVisibility(hasAction)
            // With the disable button hidden, this is the only button, so it is labelled close
            // instead of cancel.
            fragmentContentIdIneligibilityCancelButton.text = if (hasAction) com.galvoto.translations.R.string.lb_cancel.idToString(fragmentContentIdIneligibilityCancelButton.context) else com.galvoto.translations.R.string.lb_close.idToString(fragmentContentIdIneligibilityCancelButton.context)
            fragmentContentIdIneligibilityCancelButton.setOnClickListener(this@ContentIdIneligibilitySheetFragment)
            // Errors without a message are dropped and the rest become bullets, e.g. messages A
            // and B give " • A\n • B"; a null anywhere in the chain leaves the text null.
            fragmentContentIdIneligibilityErrorsTextView.text = contentIdValidation?.fields?.listErrors?.mapNotNull { error -> error.message }?.joinToString(prefix = " • ", separator = "\n • ")
            fragmentContentIdIneligibilityLearnTextView.text = com.galvoto.translations.R.string.txt_content_id_fingerprinting_ineligibility_learn_x.setSpannableStringWithClick(context, com.galvoto.translations.R.string.lb_click_here, com.galvoto.global.R.color.appInteractiveColor) {
                activity?.openWebPage("https://help.music-marketplace.example/hc/en-us/articles/content-id-fingerprinting-requirements")
            }
        }
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.fragmentContentIdIneligibilityDisableButton -> {
                // Only true is ever sent, and it goes out before dismiss.
                onPublishWithoutContentId.onNext(true)
                dismiss()
            }
            R.id.fragmentContentIdIneligibilityCancelButton -> {
                dismiss()
            }
        }
    }

    companion object {
        private const val TAG = "CONTENT_ID_INELIGIBILITY_SHEET_FRAG"
        private const val NAME = "ContentIdIneligibilitySheet"

        private const val KEY_CONTENT_ID = "CONTENT_ID_KEY"
        private const val KEY_HAS_ACTION = "KEY_HAS_ACTION"

        /**
         * One subject in the companion is shared by every instance for the life of the process; a
         * PublishSubject does not replay, so a listener must subscribe before the tap.
         */
        val onPublishWithoutContentId: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

        /**
         * Values go into the arguments Bundle so they come back when the system recreates the
         * fragment.
         */
        fun newInstance(contentIdValidation: ContentIdValidation, hasAction: Boolean): ContentIdIneligibilitySheetFragment = ContentIdIneligibilitySheetFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_CONTENT_ID, contentIdValidation)
                putBoolean(KEY_HAS_ACTION, hasAction)
            }
        }
    }
}
