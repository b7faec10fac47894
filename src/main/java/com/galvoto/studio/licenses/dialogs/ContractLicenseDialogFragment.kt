/*
 * Builds a form for editing the contract terms of a license. It uses an exclusive layout with
 * three publishing percentage inputs, or a non-exclusive layout with count inputs that each pair
 * with an Unlimited toggle, plus broadcasting and profit sections. The contract models come from
 * the parent fragment through CreateLicenseCallbacks, and every input and toggle writes its change
 * straight back into those models. Fields go into the inherited fieldsMap keyed by string resource
 * ids. The toggle handlers later look holders up by the same keys to insert, remove or refresh
 * rows in the adapter. onCreate has to set the callbacks and license type before initForm runs,
 * since initForm reads both.
 */
package com.galvoto.studio.licenses.dialogs

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.holders.InfoHeaderHolder
import com.galvoto.forms.holders.ToggleFieldHolder
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.inputs.InputFieldHolder
import com.galvoto.forms.models.DataToggleForm
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.licenses.decorations.ContractDetailsDividerItemDecoration
import com.galvoto.models.SectionOld
import com.galvoto.models.forms.DataTitleHeaderForm
import com.galvoto.models.forms.LabelData
import com.galvoto.studio.licenses.CreateLicenseCallbacks
import com.galvoto.studio.licenses.models.ContractDetailsForm
import com.galvoto.translations.R
import com.galvoto.views.decorations.CustomItemSingleLineDecoration
import com.galvoto.views.decorations.CustomSpaceItemDecoration
import com.galvoto.designsystem.R as DesignR
import com.galvoto.global.R as GlobalR
import com.galvoto.studio.R as StudioR

@Deprecated("Remove after migration of Licenses (Contracts) to V3 is completed")
class ContractLicenseDialogFragment : FormFragment() {

    /**
     * Parent fragment that owns the contract models. It is null when the parent does not implement
     * CreateLicenseCallbacks; then initForm adds nothing and every change handler does nothing.
     */
    private var callbacks: CreateLicenseCallbacks? = null
    /**
     * Compared with 2 in initForm to choose the exclusive layout; any other value, including null,
     * gives the non-exclusive one.
     */
    private var licenseType: Int? = null

    companion object {

        private const val KEY_LICENSE_TYPE = "LICENSE_TYPE_KEY"

        private const val NAME = "CreateLicenseContractPopup"
        private const val TAG = "CONT_LICENSE_DIA_FRAG"

        fun newInstance(licenseType: Int?) =
            ContractLicenseDialogFragment().apply {
                arguments = Bundle().apply {
                    // A null license type leaves the key out of the arguments instead of storing a
                    // placeholder value.
                    licenseType?.let { putInt(KEY_LICENSE_TYPE, it) }
                }
            }
    }

    /**
     * Passed to both the single-line and the spacing decoration below, so the two work from the
     * same set of holder types.
     */
    private val holders = listOf(SectionHolder.ViewHolder::class, InfoHeaderHolder.ViewHolder::class)

    override val formType: FormType = FormType.FILL
    override val tagName: String = TAG
    override val propertyName: String = NAME

    /**
     * A getter, so a new list of decorations is built with the current context each time it is
     * read.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() = listOf(
        CustomItemSingleLineDecoration(
            context,
            holders,
            GlobalR.dimen.discountItemSectionBottomMargin.idToDimen(context),
            true
        ),
        CustomSpaceItemDecoration(
            holders,
            GlobalR.dimen.defaultFormSectionTopMargin.idToDimen(context),
            GlobalR.dimen.discountItemSectionBottomMargin.idToDimen(context)
        ),
        ContractDetailsDividerItemDecoration(context)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so both values are already in place for any form setup the
        // base class starts from its own onCreate.
        callbacks = parentFragment as? CreateLicenseCallbacks
        // When newInstance got null the key is missing and Bundle.getInt returns 0, so licenseType
        // becomes 0 rather than null and the non-exclusive form is chosen.
        licenseType = arguments?.getInt(KEY_LICENSE_TYPE)

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallbacks?.setToolbarTitle(R.string.lb_contract_details.idToString(context))

        // add padding to the bottom of form
        fragmentRecyclerView?.apply {
            // The padding is in raw pixels, not dp. With clipToPadding off, the last rows can
            // scroll up past the bottom edge instead of stopping at it.
            setPadding(0, 0, 0, 300)
            clipToPadding = false
        }
    }

    override fun initForm() {
        // Both layouts need contractDetails here because the closing tip text comes from it.
        // Without it nothing is added, even for an exclusive license.
        val contractDetails = callbacks?.contractDetails ?: return

        // This section header is added before either layout's fields.
        fieldsMap[R.string.lb_quick_customization] = FormField.SectionField(
            R.string.lb_quick_customization,
            SectionOld(R.string.lb_quick_customization)
        )

        if (licenseType == 2)
            loadExclusiveLicenseForm()
        else
            loadNonExclusiveLicenseForm()

        // info about customizing the contract at the bottom
        fieldsMap[R.string.txt_license_customization_tip] =
            FormField.InfoHeaderField(contractDetails.tipInfoText)
    }


    private fun loadNonExclusiveLicenseForm() {
        val contractDetails = callbacks?.contractDetails ?: return

        fieldsMap[R.string.lb_set_number_of] = FormField.TitleHeaderField(
            DataTitleHeaderForm(R.string.lb_set_number_of)
        )

        // Each call adds two entries: the count input under the label id, and its Unlimited toggle
        // under the label id plus lb_unlimited.
        addInputField(R.string.lb_distribution_copies, contractDetails.distributionCopies, DesignR.drawable.ic_distro_copies_line_24)
        addInputField(R.string.lb_free_downloads, contractDetails.freeDownloads, DesignR.drawable.ic_download_01_line_24)
        addInputField(R.string.lb_audio_streams, contractDetails.audioStreams, DesignR.drawable.ic_signal_stream_line_24)
        addInputField(R.string.lb_music_videos, contractDetails.musicVideos, DesignR.drawable.ic_video_stream_line_24)
        addInputField(
            R.string.lb_non_monetized_video_streams,
            contractDetails.videoStreams,
            DesignR.drawable.ic_player_play_line_24
        )
        addInputField(
            R.string.lb_monetized_video_streams,
            contractDetails.monetizedVideoStreams,
            DesignR.drawable.ic_player_play_line_24
        )

        // broadcasting rights
        fieldsMap[R.string.lb_broadcasting_rights] = FormField.SectionField(
            R.string.lb_broadcasting_rights,
            SectionOld(R.string.lb_broadcasting_rights)
        )

        // The toggle's action adds or removes the radio stations input and its Unlimited toggle
        // directly below this row.
        fieldsMap[R.string.lb_allow_broadcasting_rights] = FormField.ToggleField(
            DataToggleForm(
                R.string.lb_allow_broadcasting_rights,
                R.string.lb_allow_broadcasting_rights,
                contractDetails.allowBroadcastingRights
            ).apply {
                action = ::contractActionToggle
            }
        )

        // The stored allow flag is passed as isInitiallyLoaded for both the input and its
        // Unlimited toggle. After that, contractActionToggle is what adds the pair under the allow
        // toggle or takes it away.
        addInputField(
            R.string.lb_number_of_radio_stations, contractDetails.radioStations,
            DesignR.drawable.ic_radio_line_24, contractDetails.allowBroadcastingRights
        )

        // profit performances
        fieldsMap[R.string.lb_profit_performances] = FormField.SectionField(
            R.string.lb_profit_performances,
            SectionOld(R.string.lb_profit_performances)
        )

        // Same arrangement as the broadcasting toggle, with profitActionToggle managing the not
        // for profit performances pair.
        fieldsMap[R.string.lb_allow_profit_perfomances] = FormField.ToggleField(
            DataToggleForm(
                R.string.lb_allow_profit_perfomances,
                R.string.lb_allow_profit_perfomances,
                contractDetails.allowProfitPerformance
            ).apply {
                action = ::profitActionToggle
            }
        )

        addInputField(
            R.string.lb_not_for_profit_performances,
            contractDetails.notForProfitPerformances, DesignR.drawable.ic_mic_01_line_24,
            contractDetails.allowProfitPerformance
        )
    }

    private fun loadExclusiveLicenseForm() {
        // Reads exclusiveContractDetails rather than contractDetails. If it is null, the exclusive
        // fields are skipped while the section and tip from initForm are still added.
        val contractDetails = callbacks?.exclusiveContractDetails ?: return

        // publishing percentage
        val publishingPercentageBeatsLabel =
            LabelData(R.string.lb_beats_publishing_percentage)
        // The stored Double is shown through toString, so 50.0 appears as "50.0". The input takes
        // decimals but no sign, and each edit goes to onTypePercentageBeatsChanged.
        fieldsMap[R.string.lb_beats_publishing_percentage] = FormField.InputField(
            DataInputForm(
                R.string.lb_beats_publishing_percentage,
                DataInputEditForm(
                    contractDetails.publishingPercentageBeats.toString(),
                    LabelData(R.string.hint_number),
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                ),
                publishingPercentageBeatsLabel
            ), ::onTypePercentageBeatsChanged
        )

        val publishingPercentageWithHookLabel =
            LabelData(R.string.lb_beats_with_hook_publishing_percentage)
        // Same pattern as the beats field, writing edits through onTypePercentageWithHookChanged.
        fieldsMap[R.string.lb_beats_with_hook_publishing_percentage] = FormField.InputField(
            DataInputForm(
                R.string.lb_beats_with_hook_publishing_percentage,
                DataInputEditForm(
                    contractDetails.publishingPercentageWithHooks.toString(),
                    LabelData(R.string.hint_number),
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                ),
                publishingPercentageWithHookLabel
            ), ::onTypePercentageWithHookChanged
        )

        val publishingPercentageOtherLabel =
            LabelData(R.string.lb_top_lines_and_vocals_publishing_percentage)
        // Same pattern again, writing edits through onTypePercentageOtherChanged.
        fieldsMap[R.string.lb_top_lines_and_vocals_publishing_percentage] = FormField.InputField(
            DataInputForm(
                R.string.lb_top_lines_and_vocals_publishing_percentage,
                DataInputEditForm(
                    contractDetails.publishingPercentageOther.toString(),
                    LabelData(R.string.hint_number),
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                ),
                publishingPercentageOtherLabel,
            ), ::onTypePercentageOtherChanged
        )
    }

    // adds a numeric input and its "Unlimited" toggle, the toggle is keyed by resId + lb_unlimited
    private fun addInputField(
        @StringRes resId: Int,
        numOf: ContractDetailsForm.NumOf,
        resIcon: Int?,
        isInitiallyLoaded: Boolean = true
    ) {
        val label = LabelData(resId)

        // The shown text comes from numOf.getLabel, with null shown as empty. The field is
        // inactive while the count is unlimited, and it accepts signed whole numbers but not
        // decimals.
        val inputForm = DataInputEditForm(
            value = numOf.getLabel(requireContext()).orEmpty(),
            hint = LabelData(R.string.hint_number),
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED,
            drawableIconRes = StudioR.color.appInteractiveColor,
            isActive = !numOf.isUnlimited,
            drawableIcon = resIcon
        )

        // The change check stores the raw text in numOf.numOf, except that a blank field stores
        // "0", and it accepts every edit by returning true. For example, typing 25 stores "25",
        // and deleting it again stores "0".
        fieldsMap[resId] = FormField.InputField(
            DataInputForm(resId, inputForm, label),
            onTypeCheck = {
                if (it.isBlank()) {
                    numOf.numOf = "0"
                } else {
                    numOf.numOf = it
                }
                true
            },
            isInitiallyLoaded = isInitiallyLoaded
        )

        // The toggle key is the sum of two resource ids, resId plus R.string.lb_unlimited.
        // profitActionToggle and contractActionToggle rebuild the same sum to find this holder.
        fieldsMap[resId + R.string.lb_unlimited] = FormField.ToggleField(
            DataToggleForm(resId + R.string.lb_unlimited, R.string.lb_unlimited, numOf.isUnlimited)
                .apply {
                    // If the input holder is not found, nothing changes, not even isUnlimited.
                    // Otherwise the model is updated first so getLabel reflects the new state.
                    // Then the input's text and active flag are rewritten, and its row is rebound
                    // through notifyItemChanged so the adapter redraws it.
                    action = { isOn ->
                        val holder = fieldsMap.getFieldHolder(resId) as? InputFieldHolder
                        holder?.let { inputHolder ->
                            numOf.isUnlimited = isOn
                            inputHolder.model.dataInputEditForm.value = numOf.getLabel(requireContext()).orEmpty()
                            inputHolder.model.dataInputEditForm.isActive = !isOn

                            // update holder
                            val position = adapter.getGlobalPositionOf(inputHolder)
                            adapter.notifyItemChanged(position)
                        }
                    }
                }, isInitiallyLoaded = isInitiallyLoaded
        )
    }

    /**
     * Every edit is accepted by returning true, and nothing is written when
     * exclusiveContractDetails is null. Typing "12.5" stores 12.5.
     */
    private fun onTypePercentageOtherChanged(value: String): Boolean {
        val formModel = callbacks?.exclusiveContractDetails
        // Text that does not parse is stored as 0.0. For example, a lone "." or an empty field
        // gives 0.0.
        formModel?.publishingPercentageOther = value.toDoubleOrNull() ?: 0.0
        return true
    }

    private fun onTypePercentageWithHookChanged(value: String): Boolean {
        val formModel = callbacks?.exclusiveContractDetails
        // Same parsing rule as onTypePercentageOtherChanged, applied to the with-hook percentage.
        formModel?.publishingPercentageWithHooks = value.toDoubleOrNull() ?: 0.0
        return true
    }

    private fun onTypePercentageBeatsChanged(value: String): Boolean {
        val formModel = callbacks?.exclusiveContractDetails
        // Same parsing rule, applied to the beats percentage.
        formModel?.publishingPercentageBeats = value.toDoubleOrNull() ?: 0.0
        return true
    }

    /**
     * Stores allowProfitPerformance = isOn.
     * On: adds the not for profit performances input and its Unlimited toggle below the allow toggle.
     * Off: removes both when they are shown.
     */
    private fun profitActionToggle(isOn: Boolean) {
        // All three holder lookups must succeed before the model is touched. If any is missing,
        // the call returns and allowProfitPerformance keeps its old value.
        val formModel = callbacks?.contractDetails ?: return
        val allowProfitPerformanceToggle =
            fieldsMap.getFieldHolder(R.string.lb_allow_profit_perfomances) as? ToggleFieldHolder
                ?: return
        val profitPerformance =
            fieldsMap.getFieldHolder(R.string.lb_not_for_profit_performances) as? InputFieldHolder
                ?: return
        val profitPerformanceToggleFieldHolder =
            fieldsMap.getFieldHolder(
                R.string.lb_not_for_profit_performances + R.string.lb_unlimited
            ) as? ToggleFieldHolder
                ?: return
        formModel.allowProfitPerformance = isOn

        // handle inputs
        val containsProfit = adapter.contains(profitPerformance)
        val contains = adapter.contains(profitPerformanceToggleFieldHolder)
        // Adding needs both rows to be absent, and they go right after the allow toggle. With the
        // toggle at position 7, the input lands at 8 and its Unlimited toggle at 9. When only one
        // of the two rows is in the adapter, neither branch runs.
        if (isOn && !containsProfit && !contains) {
            val position = adapter.getGlobalPositionOf(allowProfitPerformanceToggle)
            adapter.addItem(position + 1, profitPerformance)
            adapter.addItem(position + 2, profitPerformanceToggleFieldHolder)
        } else if (containsProfit && contains) {
            // Each position is looked up just before its own removal. That way, an index taken
            // before the first removal is never reused after the list has shifted.
            val positionToggle = adapter.getGlobalPositionOf(profitPerformanceToggleFieldHolder)
            adapter.removeItem(positionToggle)
            val positionProfitPerformance = adapter.getGlobalPositionOf(profitPerformance)
            adapter.removeItem(positionProfitPerformance)
        }
    }

    /**
     * Stores allowBroadcastingRights = isOn.
     * On: adds the radio stations input and its Unlimited toggle below the allow toggle.
     * Off: removes both when they are shown.
     */
    private fun contractActionToggle(isOn: Boolean) {
        // Same flow as profitActionToggle for the broadcasting section. All three holders must be
        // found before allowBroadcastingRights is stored.
        val formModel = callbacks?.contractDetails ?: return
        val contractBroadcastingToggle =
            fieldsMap.getFieldHolder(R.string.lb_allow_broadcasting_rights) as? ToggleFieldHolder
                ?: return
        val activePositions =
            fieldsMap.getFieldHolder(R.string.lb_number_of_radio_stations) as? InputFieldHolder
                ?: return
        val infiniteActivePositions =
            fieldsMap.getFieldHolder(
                R.string.lb_number_of_radio_stations + R.string.lb_unlimited
            ) as? ToggleFieldHolder
                ?: return
        formModel.allowBroadcastingRights = isOn

        val containsActivePositions = adapter.contains(activePositions)
        val containsPrevious = adapter.contains(infiniteActivePositions)
        // With the allow toggle at position 3, the radio stations input goes to 4 and its
        // Unlimited toggle to 5.
        if (isOn && !containsActivePositions && !containsPrevious) {
            val position = adapter.getGlobalPositionOf(contractBroadcastingToggle)
            adapter.addItem(position + 1, activePositions)
            adapter.addItem(position + 2, infiniteActivePositions)
        } else if (containsActivePositions && containsPrevious) {
            // The Unlimited toggle is removed first, and the input's position is read again
            // afterwards, as in profitActionToggle.
            val positionPrevious = adapter.getGlobalPositionOf(infiniteActivePositions)
            adapter.removeItem(positionPrevious)

            val positionActivePositions = adapter.getGlobalPositionOf(activePositions)
            adapter.removeItem(positionActivePositions)
        }
    }
}
