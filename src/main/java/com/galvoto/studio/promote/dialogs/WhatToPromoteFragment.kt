/*
 * First step of a promotion stepper: the user picks a campaign type and the item to promote, and
 * both are written into the parent's shared whatToPromoteForm. The parent fragment supplies both
 * callback interfaces and owns that form, so this fragment only reads and writes it. Choices
 * arrive two ways: the option group's lambda sets the campaign type, and
 * SearchPickerFragment.onItemSelect results set the form data and redraw the matching picker row.
 * The action button and onNextPressed both gate on the form having no missing required fields, and
 * moving on pushes BudgetAndDurationFragment.
 */
package com.galvoto.studio.promote.dialogs

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View

import com.galvoto.api.promote.models.CampaignType
import com.galvoto.content.albums.models.AlbumReview
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.models.DataFieldLineForm
import com.galvoto.forms.models.DataInfoHeaderForm
import com.galvoto.fragments.SearchPickerFragment
import com.galvoto.global.extensions.addObservable
import com.galvoto.models.auth.AbFeature
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.models.interfaces.SimplePresentation
import com.galvoto.studio.R
import com.galvoto.studio.albums.models.Album
import com.galvoto.studio.common.extensions.initWithID
import com.galvoto.studio.common.extensions.labelRes
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.promote.CreatePromoteCallbacks
import com.galvoto.studio.promote.forms.FileTypePromoteOptionsGroupForm
import com.galvoto.studio.promote.holders.PromoteHeaderTitleHolder
import com.galvoto.studio.promote.holders.PromoteSelectItemHolder
import com.galvoto.studio.tracks.models.Track
import com.galvoto.translations.R as TranslationsR

class WhatToPromoteFragment : FormFragment() {

    companion object {
        const val STEP = 0

        private const val NAME: String = "WhatToPromotePopup"
        private val TAG = "WHAT_TO_PROMOTE_FRAG"

        fun newInstance(): WhatToPromoteFragment = WhatToPromoteFragment()
    }

    override val propertyName: String = NAME
    override val tagName: String = TAG
    override val formType: FormFragment.FormType = FormFragment.FormType.STEPPER

    private var createPromoteCallbacks: CreatePromoteCallbacks? = null
    private var stepperCallbacks: StepperCallbacks? = null
    private var newCampaignGroupForm: FileTypePromoteOptionsGroupForm? = null

    /**
     * A missing parent or form counts as one missing field, so the step reads as not ready rather
     * than ready when no form is reachable.
     */
    internal fun isReadyForStep() = (createPromoteCallbacks?.whatToPromoteForm?.missingRequiredFields() ?: 1) == 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both casts give null if the parent lacks the interface, and every later use goes through
        // safe calls, so the fragment then does nothing instead of crashing.
        createPromoteCallbacks = parentFragment as? CreatePromoteCallbacks
        stepperCallbacks = parentFragment as? StepperCallbacks
        addOnItemSelectObservable()

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recomputed on each view creation from the shared form, so coming back to this step shows
        // the button state for earlier choices.
        toggleActionButton(isReadyForStep())
        stepperCallbacks?.setCurrentStep(STEP)
        // The option group gets false while the step is not ready; the picker observer passes true
        // once a selection arrives.
        if (!isReadyForStep()) {
            newCampaignGroupForm?.updateOption(false)
        }

        fragmentRecyclerView?.setBackgroundResource(R.color.appMainBackgroundColor)
        // Rebinds every current row so each holder redraws from the shared form's values.
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
    }

    public override fun initForm() {
        // With no shared form, none of this step's rows are added to fieldsMap.
        createPromoteCallbacks?.whatToPromoteForm?.let { form ->
            val fieldsMap = fieldsMap
            fieldsMap[TranslationsR.string.lb_what_do_you_want_to_promote] = FormField.StaticField(
                PromoteHeaderTitleHolder(TranslationsR.string.lb_what_do_you_want_to_promote)
            )
            // Preselects the option whose label resource matches the stored campaign type, or -1
            // when none is stored; the callback turns the chosen ID back into a CampaignType.
            newCampaignGroupForm = FileTypePromoteOptionsGroupForm(
                navigationCallbacks,
                adapter,
                fieldsMap,
                form.campaignType?.labelRes ?: -1,
                MainUser.instance.hasAbFeature(AbFeature.MIGRATION_STUDIO_2)
            ) { newCampaignType ->
                form.campaignType = CampaignType.initWithID(newCampaignType)
                // A profile campaign promotes the current user, so its data is filled at once; any
                // other type clears the data, so a previously picked item must be chosen again.
                form.data = if (form.campaignType == CampaignType.PROFILE) MainUser.user else null
                toggleActionButton(isReadyForStep())
            }

            // The separator line and price footnote are added only when the user has the TAX
            // feature.
            if (MainUser.instance.hasAbFeature(AbFeature.TAX)) {
                fieldsMap[TranslationsR.string.lb_top_line] = FormField.FormLineField(
                    DataFieldLineForm(marginTop = R.dimen.promoteDefaultLineMargin)
                )
                fieldsMap[TranslationsR.string.txt_prices_may_change_footnote] = FormField.InfoHeaderField(
                    DataInfoHeaderForm(LabelDataSpan(TranslationsR.string.txt_prices_may_change_footnote), DataInfoHeaderForm.Style.WHITE)
                )
            }
        }
    }

    /**
     * Readiness is checked again here instead of relying on the button state.
     */
    override fun onNextPressed() {
        if (isReadyForStep()) {
            navigationCallbacks?.pushFragment(BudgetAndDurationFragment.newInstance())
        } else {
            ToastMessageManager.getInstance()
                .showMessage(context,
                             parentFragment?.view,
                             ToastMessageBuilderHelper.getErrorMessageBuilder()
                                 .setTitle(TranslationsR.string.txt_missing_fields))
        }
    }

    /**
     * Sets the holder's data and redraws only that row, found by its global adapter position.
     */
    private fun <A : SimplePresentation> updatePromoteSelectHolder(holder: PromoteSelectItemHolder<A>, data: A) {
        holder.apply {
            this.data = data
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(this))
        }
    }

    private fun addOnItemSelectObservable() {
        // Runs for every picker selection; the option group is marked true before the request key
        // is examined.
        SearchPickerFragment.onItemSelect.addObservable(onCreateCompositeDisposable) {
            newCampaignGroupForm?.updateOption(true)

            // it.first is the request key and it.second the picked item; only the "what do you
            // want to promote" key is handled.
            when (it.first) {
                TranslationsR.string.lb_what_do_you_want_to_promote -> {
                    createPromoteCallbacks?.whatToPromoteForm?.let { form ->
                        val result = it.second
                        // A result that is not Parcelable is stored as null.
                        form.data = result as? Parcelable
                        toggleActionButton(form.missingRequiredFields() == 0)

                        if (result is Track) {
                            // Holder keys are the label ID plus one; if no matching holder exists,
                            // the observer returns early, though form.data was already set above.
                            val holder = fieldsMap.getFieldHolder(TranslationsR.string.lb_track + 1)
                                    as? PromoteSelectItemHolder<SimplePresentation> ?: return@addObservable
                            updatePromoteSelectHolder(holder, result)
                        } else if (result is TrackReview) {
                            val holder = fieldsMap.getFieldHolder(TranslationsR.string.lb_track + 1)
                                    as? PromoteSelectItemHolder<SimplePresentation> ?: return@addObservable
                            updatePromoteSelectHolder(holder, result)
                        } else if (result is Album) {
                            val holder = fieldsMap.getFieldHolder(TranslationsR.string.lb_album + 1)
                                    as? PromoteSelectItemHolder<SimplePresentation> ?: return@addObservable
                            updatePromoteSelectHolder(holder, result)
                        } else if (result is AlbumReview) {
                            val holder = fieldsMap.getFieldHolder(TranslationsR.string.lb_album + 1)
                                    as? PromoteSelectItemHolder<SimplePresentation> ?: return@addObservable
                            updatePromoteSelectHolder(holder, result)
                        } else {
                            // An unexpected type leaves every row untouched, while the data
                            // assignment above still applies.
                            Log.w(TAG, "Not prepared to handle this type: ${result::class.java.name}")
                        }
                    }
                }
            }
        }
    }
}
