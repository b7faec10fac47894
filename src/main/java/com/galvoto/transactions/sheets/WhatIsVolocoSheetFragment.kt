/*
 * Fills a generic information sheet with the Voloco title, description and one record button, and
 * reports taps on that button through a subject shared by all instances. The primary action emits
 * true and then dismisses the sheet, so code subscribed to onRecordButtonClicked learns of the tap
 * without holding a reference to the fragment.
 */
package com.galvoto.transactions.sheets

import android.os.Bundle
import android.view.View

import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.sheets.fragments.InformationWithActionSheetFragment
import io.reactivex.rxjava3.subjects.PublishSubject

class WhatIsVolocoSheetFragment : InformationWithActionSheetFragment() {

    companion object {
        private const val TAG = "WHAT_VOLOCO_FRAG"
        private const val NAME = "WhatIsVolocoSheet"
        fun newInstance(): WhatIsVolocoSheetFragment = WhatIsVolocoSheetFragment()

        /**
         * Being in the companion, it outlives each sheet; as a PublishSubject it delivers only to
         * observers that are subscribed when the tap happens.
         */
        val onRecordButtonClicked: PublishSubject<Boolean> = PublishSubject.create()
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val isPrivate: Boolean = false

    override val buttonActionPrimary: () -> Unit
        get() = {
            onRecordButtonClicked.onNext(true)
            dismiss()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If binding is null, none of the texts or the button are set up.
        binding?.run {
            informationActionTitleTextView.text = idToString(com.galvoto.translations.R.string.lb_what_is_voloco, context)
            informationActionDescriptionTextView.text = idToString(com.galvoto.translations.R.string.txt_what_is_voloco_description, context)

            changeVisibility(informationActionSecondaryButton, false)
            informationActionPrimaryButton.run {
                setText(com.galvoto.translations.R.string.lb_record)
                setAction { buttonActionPrimary.invoke() }
                setBackgroundActionButton(
                    idToDrawable(com.galvoto.global.R.drawable.bt_app_interactive_secondary, context)
                )
                setDrawableIconStart(com.galvoto.designsystem.R.drawable.ic_special_voloco_24)
            }
        }
    }
}
