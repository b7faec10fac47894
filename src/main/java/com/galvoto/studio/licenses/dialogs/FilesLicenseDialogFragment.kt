/*
 * Builds a form for picking which files a license delivers, editing the files-to-deliver object
 * held by a parent fragment that implements CreateLicenseCallbacks. initForm reads that object and
 * puts an MP3 option group, WAV and track stems checkboxes and an info header into fieldsMap, and
 * every field callback writes straight back into the same object. Ticking stems without a plan
 * that allows them opens a subscription sheet instead. When a matching purchase completes, an
 * observer ticks the stems box in both the data and the adapter row.
 */
package com.galvoto.studio.licenses.dialogs

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.holders.CheckboxHolder
import com.galvoto.forms.holders.InfoHeaderHolder
import com.galvoto.forms.models.DataCheckboxForm
import com.galvoto.forms.radioselectors.OptionGroupForm
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.SectionOld
import com.galvoto.models.forms.LabelData
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.studio.extensions.openSubscriptionSheet
import com.galvoto.studio.licenses.CreateLicenseCallbacks
import com.galvoto.studio.licenses.models.FilesToDeliverForm
import com.galvoto.translations.R
import com.galvoto.views.decorations.CustomItemSingleLineDecoration
import com.galvoto.views.decorations.CustomSpaceItemDecoration

import eu.davidea.flexibleadapter.FlexibleAdapter

import kotlin.reflect.KClass

@Deprecated("Remove after migration of Licenses (Contracts) to V3 is completed")
class FilesLicenseDialogFragment : FormFragment(){

    /**
     * Both decorations below receive these holder classes, so only section and info header rows
     * are named to them.
     */
    private val holders: List<KClass<out RecyclerView.ViewHolder>> =
        listOf(SectionHolder.ViewHolder::class, InfoHeaderHolder.ViewHolder::class)

    /**
     * Null when the parent fragment does not implement CreateLicenseCallbacks; then initForm adds
     * no fields and the purchase observer returns early.
     */
    private var callbacks: CreateLicenseCallbacks? = null
    /**
     * In the shown code this is only assigned, in initForm, and never read.
     */
    private var mp3FileOptionGroup: OptionGroupForm? = null

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val formType: FormType = FormType.FILL

    /**
     * A getter, so each access builds new decoration objects from the current context.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() = listOf(
        CustomItemSingleLineDecoration(
            context,
            holders,
            com.galvoto.global.R.dimen.discountItemSectionBottomMargin.idToDimen(context),
            true
        ),
        CustomSpaceItemDecoration(
            holders,
            com.galvoto.global.R.dimen.defaultFormSectionTopMargin.idToDimen(context),
            com.galvoto.global.R.dimen.discountItemSectionBottomMargin.idToDimen(context)
        ),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the callbacks are already in place when the base class runs
        // its creation steps.
        callbacks = parentFragment as? CreateLicenseCallbacks
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on each view creation, with the subscription added to
        // onCreateViewCompositeDisposable.
        addOnPurchaseSubscriptionCompleteObservable()
        (navigationCallbacks)?.setToolbarTitle(R.string.lb_files_to_deliver.idToString(context))
    }

    override fun initForm() {
        // Without callbacks or files-to-deliver data, the form is left with no fields.
        val formData = callbacks?.filesToDeliver ?: return

        //region mp3 file section
        fieldsMap[R.string.lb_mp3_file] = FormField.SectionField(
            R.string.lb_mp3_file,
            SectionOld(
                R.string.lb_mp3_file
            )
        )
        // Two choices, keyed by their title resources, with the current selection taken from
        // formData. The lambda maps a picked title back to an MP3File.
        mp3FileOptionGroup = OptionGroupForm(
            adapter as FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<*>>,
            fieldsMap,
            fieldsMap,
            R.string.lb_mp3_file,
            listOf(
                FilesToDeliverForm.MP3File.UNTAGGED_320.titleRes,
                FilesToDeliverForm.MP3File.WITH_VOICE_TAG.titleRes
            ),
            formData.selectedMP3File.titleRes,
        ) { title ->
            val selectedMP3File = FilesToDeliverForm.MP3File.initWithTitleRes(title)
            // A title that maps to no MP3File leaves the stored selection unchanged.
            selectedMP3File?.let { formData.selectedMP3File = it }
        }
        //endregion

        //region extra files section
        fieldsMap[R.string.lb_extra_files] = FormField.SectionField(
            R.string.lb_extra_files,
            SectionOld(
                R.string.lb_extra_files
            )
        )

        //wav data objects
        val wavFileData = LabelData(
            R.string.lb_wav
        )
        // The box starts from formData.hasWavFile, and wavFileCallback writes each toggle back to
        // it.
        val wavFileForm = DataCheckboxForm(
            R.string.lb_wav,
            wavFileData,
            isChecked = formData.hasWavFile
        )
        val wavFileCallback: (Boolean) -> Unit = { isChecked ->
            formData.hasWavFile = isChecked
        }

        fieldsMap[R.string.lb_wav] = FormField.CheckboxField(
            wavFileForm,
            wavFileCallback
        )

        // track stems data objects
        val trackStemsData = LabelData(
            R.string.lb_track_stems
        )
        val trackStemsForm = DataCheckboxForm(
            R.string.lb_track_stems, trackStemsData,
            isChecked = formData.hasTrackStems
        )
        val trackStemsCallback: (Boolean) -> Unit= { isChecked ->
            formData.hasTrackStems = isChecked
        }
        // Checking stems requires a plan that allows them; otherwise the subscription sheet is shown instead
        val trackStemsShouldProceed: (Boolean) -> Boolean = { isChecked ->
            if(!isChecked || GlobalExposedConfigurationManager.instance.globalExposedConfiguration.track.canUseStems) {
                // Unchecking is always allowed, as is checking when the plan allows stems.
                true
            } else {
                // For example, if canUseStems is false and the user ticks the box, the sheet opens
                // with CONTRACT_FILE_DELIVER and CONTRACT_STEMS_CODE and false is returned. The
                // purchase observer matches on those same two values.
                mainCallbacks?.openSubscriptionSheet(SubscriptionCTAType.CONTRACT_FILE_DELIVER, CONTRACT_STEMS_CODE, navigationCallbacks as NavigationCallbacks?)
                false
            }
        }

        // Unlike the WAV field, this one also receives a proceed check that runs before the
        // change.
        fieldsMap[R.string.lb_track_stems] = FormField.CheckboxField(
            trackStemsForm,
            trackStemsCallback,
            trackStemsShouldProceed
        )
        //endregion

        fieldsMap[R.string.txt_files_to_deliver] = FormField.InfoHeaderField(
            formData.filesToDeliverInfoText
        )

    }

    private fun addOnPurchaseSubscriptionCompleteObservable() {
        SuperMainUser.onUserPurchaseSubscriptionCompleted.addObservable(onCreateViewCompositeDisposable) { pair ->
            if(pair.first != SubscriptionCTAType.CONTRACT_FILE_DELIVER || pair.second != CONTRACT_STEMS_CODE) {
                return@addObservable
            }
            val adapter = adapter ?: return@addObservable
            val formData = callbacks?.filesToDeliver ?: return@addObservable
            // The row is found by its model id, which is the R.string.lb_track_stems passed to
            // DataCheckboxForm. If the row is not shown, the method returns before formData is
            // changed.
            val trackStemHolder =
                (adapter as FlexibleAdapter<*>).currentItems?.filterIsInstance<CheckboxHolder>()
                    ?.find { it.model.id == R.string.lb_track_stems } ?: return@addObservable
            // The data and the row model are both set so they stay in agreement. notifyItemChanged
            // at the global position then redraws the row.
            formData.hasTrackStems = true
            trackStemHolder.model.isChecked = true
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(trackStemHolder))
        }
    }

    companion object {
        private const val NAME = "CreateLicenseFilesPopup"
        private const val TAG = "FILES_LICENSE_DIA_FRAG"
        /**
         * Shared by the sheet call and the purchase filter, so these two must stay equal.
         */
        private const val CONTRACT_STEMS_CODE = "CONTRACT_STEMS_CODE"

        /**
         * Takes no arguments, because the form data comes from the parent through
         * CreateLicenseCallbacks.
         */
        fun newInstance(): FilesLicenseDialogFragment {
            return FilesLicenseDialogFragment()
        }
    }

}
