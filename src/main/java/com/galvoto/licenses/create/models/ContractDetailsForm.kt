/*
 * Holds the field models for the contract-details form step, built from the constructor arguments:
 * territory, term, the distribution counts, live performance, broadcasting and royalty
 * percentages. Most count fields come as a numeric input paired with an "unlimited" toggle, both
 * seeded from the same ContractDetailsValue. getGenericInputForm turns one such pair into two
 * adapter items and wires the toggle so that flipping it rewrites the input shown in the adapter.
 * missingRequiredFields counts the unfilled required fields, taking the percentage branch or the
 * distribution branch depending on pubPercentBeats, and getLabel and filledFields turn that count
 * into a progress label.
 */
package com.galvoto.licenses.create.models

import android.content.Context
import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.forms.holders.ToggleFieldHolder
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.inputs.InputFieldHolder
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.forms.models.DataToggleForm
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToString
import com.galvoto.licenses.extensions.getAudioStreamsMissingFields
import com.galvoto.licenses.extensions.getCopiesMissingFields
import com.galvoto.licenses.extensions.getDownloadsMissingFields
import com.galvoto.licenses.extensions.getMonetizedMusicVideoStreamsMissingFields
import com.galvoto.licenses.extensions.getMonetizedVideoStreamsMissingFields
import com.galvoto.licenses.extensions.getMusicVideosMissingFields
import com.galvoto.licenses.extensions.getVideoStreamsMissingFields
import com.galvoto.models.forms.LabelData
import com.galvoto.models.location.Country
import com.galvoto.translations.R
import eu.davidea.flexibleadapter.items.IFlexible
import java.util.Locale

/**
 * Constructor parameters are plain arguments, not properties; the field initializers below read
 * them directly, and only country and pubPercentBeats are kept afterwards, through init. Each
 * ContractDetailsValue argument seeds one input/toggle pair. With the defaults, copies start at
 * 2500, audio and video streams at 500000, and radio stations at 2, while free downloads and
 * non-profit performances are built with unlimited = true.
 */
open class ContractDetailsForm(
    state: String = "",
    country: Country? = null,
    termYears: Int? = null,
    pubPercentBeats: Double? = null,
    pubPercentWithHook: Double? = null,
    pubPercentOther: Double? = null,
    royaltyAmount: Double? = null,
    numberOfCopies: ContractDetailsValue = ContractDetailsValue(2500),
    numberOfFreeDownloads: ContractDetailsValue = ContractDetailsValue(unlimited = true),
    numberOfAudioStreams: ContractDetailsValue = ContractDetailsValue(500000),
    numberOfMusicVideos: ContractDetailsValue = ContractDetailsValue(1),
    numberOfMonetizedMusicVideoStreams: ContractDetailsValue = ContractDetailsValue(1),
    numberOfVideoStreams: ContractDetailsValue = ContractDetailsValue(500000),
    numberOfMonetizedVideoStreams: ContractDetailsValue = ContractDetailsValue(1),
    allowBroadcasting: Boolean = true,
    numberOfRadioStations: ContractDetailsValue = ContractDetailsValue(2),
    allowProfitPerformances: Boolean = true,
    numberOfNonProfitPerformances: ContractDetailsValue = ContractDetailsValue(unlimited = true)
) : ModelForm {
    /**
     * Assigned from the constructor argument in init. It is not used to preselect anything in
     * countryDataSelectItemForm.
     */
    var country: Country? = null
    /**
     * Chooses the branch in missingRequiredFields: non-null counts the three publishing
     * percentages, null counts the distribution fields instead. Because it is a var, reassigning
     * it later switches which fields are treated as required.
     */
    var pubPercentBeats: Double? = null
    /**
     * Total used both as the denominator in getLabel and as the base filledFields subtracts from.
     * Subclasses may override it to report a different total.
     */
    open val itemCount: Int = 1

    // Header
    val headerDataStepSectionForm = DataStepSectionForm(
        id = R.string.lb_contract_details,
        currentStep = 2,
        totalSteps = 2,
        titleRes = R.string.lb_contract_details
    )

    // Territory
    val stateDataInputForm = DataInputForm(
        id = R.string.lb_state_or_province,
        dataInputEditForm = DataInputEditForm(
            hint = LabelData(R.string.ph_type),
            imeOptions = EditorInfo.IME_ACTION_DONE,
            value = state
        ),
        titleMessage = LabelData(R.string.txt_territory_state_or_province),
        isNarrow = true
    )
    /**
     * Starts with no values and no selection, so it counts as missing in getAddressMissingFields
     * until something fills values and a selection is made. Single selection means only the first
     * entry of selected is consulted.
     */
    val countryDataSelectItemForm = DataSelectItemForm<Country>(
        id = R.string.lb_country,
        titleMessage = LabelData(R.string.txt_territory_country),
        values = emptyList(),
        hint = LabelData(R.string.ph_tap_to_choose),
        selectedIndexes = mutableListOf(),
        isRequired = true,
        isSingleSelection = true
    )

    // Distribution
    val termYearsDataInputForm = DataInputForm(
        id = R.string.lb_term_years,
        dataInputEditForm = DataInputEditForm(
            hint = LabelData(R.string.hint_number),
            inputType = InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL or
                        InputType.TYPE_NUMBER_FLAG_SIGNED,
            imeOptions = EditorInfo.IME_ACTION_DONE,
            value = "$termYears"
        ),
        titleMessage = LabelData(R.string.lb_term_years)
    )

    /**
     * Shows numberAllowed as text, or "0" when it is null. The field is editable only when
     * unlimited equals false. For example, ContractDetailsValue(2500) produces the text "2500".
     * The same pattern repeats for every count input below.
     */
    val numberOfCopiesDataInputForm = DataInputForm(
        id = R.string.txt_distribution_copies,
        dataInputEditForm = DataInputEditForm(
            hint = LabelData(R.string.hint_number),
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED,
            value = (numberOfCopies.numberAllowed ?: 0).toString(),
            isActive = numberOfCopies.unlimited == false
        ),
        titleMessage = LabelData(R.string.txt_distribution_copies)
    )
    /**
     * The id is the sum of the two string resource ints, so it does not reuse the input's own id.
     * The toggle starts on only when unlimited equals true, which makes it the counterpart of the
     * input's isActive.
     */
    val unlimitedNumberOfCopiesDataToggleForm = DataToggleForm(
        id = R.string.txt_distribution_copies + R.string.lb_unlimited,
        titleRes = R.string.lb_unlimited,
        isOn = numberOfCopies.unlimited == true
    )

    /**
     * The audio streams pair follows the copies pattern, defaulting to 500000 from the
     * constructor.
     */
    val numberOfAudioStreamsDataInputForm = DataInputForm(
        id = R.string.txt_audio_streams,
        dataInputEditForm = DataInputEditForm(
            hint = LabelData(R.string.hint_number),
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED,
            value = (numberOfAudioStreams.numberAllowed ?: 0).toString(),
            isActive = numberOfAudioStreams.unlimited == false
        ),
        titleMessage = LabelData(R.string.txt_audio_streams)
    )
    val unlimitedNumberOfAudioStreamsDataToggleForm = DataToggleForm(
        id = R.string.txt_audio_streams + R.string.lb_unlimited,
        titleRes = R.string.lb_unlimited,
        isOn = numberOfAudioStreams.unlimited == true
    )

    /**
     * Filled from numberOfFreeDownloads. With the default built using unlimited = true, the input
     * is created inactive.
     */
    val numberOfDownloadsDataInputForm = DataInputForm(
        id = R.string.txt_free_downloads,
        dataInputEditForm = DataInputEditForm(
            hint = LabelData(R.string.hint_number),
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED,
            value = (numberOfFreeDownloads.numberAllowed ?: 0).toString(),
            isActive = numberOfFreeDownloads.unlimited == false
        ),
        titleMessage = LabelData(R.string.txt_free_downloads)
    )
    /**
     * The downloads toggle starts on with the default argument. getGenericInputForm then replaces
     * the input's "0" with the localized unlimited label.
     */
    val unlimitedNumberOfDownloadsDataToggleForm = DataToggleForm(
        id = R.string.txt_free_downloads + R.string.lb_unlimited,
        titleRes = R.string.lb_unlimited,
        isOn = numberOfFreeDownloads.unlimited == true
    )

    /**
     * This pair is fed by numberOfMonetizedMusicVideoStreams, defaulting to 1.
     */
    val numberOfMonetizedMusicVideoStreamsDataInputForm = DataInputForm(
        id = R.string.txt_monetized_music_videos,
        dataInputEditForm = DataInputEditForm(
            hint = LabelData(R.string.hint_number),
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED,
            value = (numberOfMonetizedMusicVideoStreams.numberAllowed ?: 0).toString(),
            isActive = numberOfMonetizedMusicVideoStreams.unlimited == false
        ),
        titleMessage = LabelData(R.string.txt_monetized_music_videos)
    )
    /**
     * Same derivation as the other toggles: the music-video resource id plus the unlimited
     * resource id.
     */
    val unlimitedNumberOfMonetizedMusicVideoStreamsDataToggleForm = DataToggleForm(
        id = R.string.txt_monetized_music_videos + R.string.lb_unlimited,
        titleRes = R.string.lb_unlimited,
        isOn = numberOfMonetizedMusicVideoStreams.unlimited == true
    )

    /**
     * Backed by numberOfMusicVideos, defaulting to 1, under the non-monetized music videos title.
     */
    val numberOfMusicVideosDataInputForm = DataInputForm(
        id = R.string.txt_non_monetized_music_videos,
        dataInputEditForm = DataInputEditForm(
            hint = LabelData(R.string.hint_number),
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED,
            value = (numberOfMusicVideos.numberAllowed ?: 0).toString(),
            isActive = numberOfMusicVideos.unlimited == false
        ),
        titleMessage = LabelData(R.string.txt_non_monetized_music_videos)
    )
    /**
     * This toggle is paired with numberOfMusicVideosDataInputForm through getGenericInputForm.
     */
    val unlimitedNumberOfMusicVideosDataToggleForm = DataToggleForm(
        id = R.string.txt_non_monetized_music_videos + R.string.lb_unlimited,
        titleRes = R.string.lb_unlimited,
        isOn = numberOfMusicVideos.unlimited == true
    )

    /**
     * Fed by numberOfMonetizedVideoStreams, defaulting to 1.
     */
    val numberOfMonetizedVideoStreamsDataInputForm = DataInputForm(
        id = R.string.txt_monetized_video_streams,
        dataInputEditForm = DataInputEditForm(
            hint = LabelData(R.string.hint_number),
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED,
            value = (numberOfMonetizedVideoStreams.numberAllowed ?: 0).toString(),
            isActive = numberOfMonetizedVideoStreams.unlimited == false
        ),
        titleMessage = LabelData(R.string.txt_monetized_video_streams)
    )
    /**
     * Toggle for the monetized video streams input above.
     */
    val unlimitedNumberOfMonetizedVideoStreamsDataToggleForm = DataToggleForm(
        id = R.string.txt_monetized_video_streams + R.string.lb_unlimited,
        titleRes = R.string.lb_unlimited,
        isOn = numberOfMonetizedVideoStreams.unlimited == true
    )

    /**
     * Fed by numberOfVideoStreams, defaulting to 500000, under the non-monetized video streams
     * title.
     */
    val numberOfVideoStreamsDataInputForm = DataInputForm(
        id = R.string.txt_non_monetized_video_streams,
        dataInputEditForm = DataInputEditForm(
            hint = LabelData(R.string.hint_number),
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED,
            value = (numberOfVideoStreams.numberAllowed ?: 0).toString(),
            isActive = numberOfVideoStreams.unlimited == false
        ),
        titleMessage = LabelData(R.string.txt_non_monetized_video_streams)
    )
    /**
     * Toggle for the non-monetized video streams input.
     */
    val unlimitedNumberOfVideoStreamsDataToggleForm = DataToggleForm(
        id = R.string.txt_non_monetized_video_streams + R.string.lb_unlimited,
        titleRes = R.string.lb_unlimited,
        isOn = numberOfVideoStreams.unlimited == true
    )

    // Live Performance
    val allowPerformancesForProfitToggleDataForm = DataToggleForm(
        id = R.string.txt_allow_profit_performances,
        titleRes = R.string.txt_allow_profit_performances,
        isOn = allowProfitPerformances
    )
    /**
     * Fed by numberOfNonProfitPerformances, whose default is built with unlimited = true, so the
     * input starts inactive.
     */
    val numberOfNonProfitPerformancesDataInputForm = DataInputForm(
        id = R.string.txt_not_for_profit_performances,
        dataInputEditForm = DataInputEditForm(
            hint = LabelData(R.string.hint_number),
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED,
            value = (numberOfNonProfitPerformances.numberAllowed ?: 0).toString(),
            isActive = numberOfNonProfitPerformances.unlimited == false
        ),
        titleMessage = LabelData(R.string.txt_not_for_profit_performances)
    )
    /**
     * Toggle for the non-profit performances input.
     */
    val unlimitedNumberOfNonProfitPerformancesDataToggleForm = DataToggleForm(
        id = R.string.txt_not_for_profit_performances + R.string.lb_unlimited,
        titleRes = R.string.lb_unlimited,
        isOn = numberOfNonProfitPerformances.unlimited == true
    )

    // Radio Broadcasting
    val allowBroadcastingToggleDataForm = DataToggleForm(
        id = R.string.lb_allow_broadcasting_rights,
        titleRes = R.string.lb_allow_broadcasting_rights,
        isOn = allowBroadcasting
    )
    /**
     * Fed by numberOfRadioStations, defaulting to 2.
     */
    val numberOfRadioStationsDataInputForm = DataInputForm(
        id = R.string.txt_number_of_radio_stations,
        dataInputEditForm = DataInputEditForm(
            hint = LabelData(R.string.hint_number),
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED,
            value = (numberOfRadioStations.numberAllowed ?: 0).toString(),
            isActive = numberOfRadioStations.unlimited == false
        ),
        titleMessage = LabelData(R.string.txt_number_of_radio_stations)
    )
    /**
     * Toggle for the radio stations input.
     */
    val unlimitedNumberOfRadioStationsDataToggleForm = DataToggleForm(
        id = R.string.txt_number_of_radio_stations + R.string.lb_unlimited,
        titleRes = R.string.lb_unlimited,
        isOn = numberOfRadioStations.unlimited == true
    )

    // Royalties
    val percentBeatsDataInputForm = DataInputForm(
        id = R.string.lb_beats_publishing_percentage,
        dataInputEditForm = DataInputEditForm(
            hint = LabelData(R.string.hint_number),
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
            value = "$pubPercentBeats"
        ),
        titleMessage = LabelData(R.string.lb_beats_publishing_percentage)
    )
    /**
     * The with-hook percentage is one of the three inputs counted in the percentage branch of
     * missingRequiredFields.
     */
    val percentWithHookDataInputForm = DataInputForm(
        id = R.string.lb_beats_with_hook_publishing_percentage,
        dataInputEditForm = DataInputEditForm(
            hint = LabelData(R.string.hint_number),
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
            value = "$pubPercentWithHook"
        ),
        titleMessage = LabelData(R.string.lb_beats_with_hook_publishing_percentage)
    )
    /**
     * The top-lines and vocals percentage is the third input in that percentage branch.
     */
    val percentOtherDataInputForm = DataInputForm(
        id = R.string.lb_top_lines_and_vocals_publishing_percentage,
        dataInputEditForm = DataInputEditForm(
            hint = LabelData(R.string.hint_number),
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
            value = "$pubPercentOther"
        ),
        titleMessage = LabelData(R.string.lb_top_lines_and_vocals_publishing_percentage)
    )
    /**
     * The royalty amount is not referenced by missingRequiredFields in this class.
     */
    val royaltyAmountDataInputForm = DataInputForm(
        id = R.string.lb_percentage_of_licensee_net_receipts,
        dataInputEditForm = DataInputEditForm(
            hint = LabelData(R.string.hint_number),
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
            value = "$royaltyAmount"
        ),
        titleMessage = LabelData(R.string.lb_percentage_of_licensee_net_receipts)
    )

    // region UI Data
    fun getHeaderDataSubtitle(context: Context): String {
        // Joins the localized "creating a contract" text and the header's step label with a bullet
        // (U+2022) between them. The whole string is then uppercased using the device's default
        // locale.
        return "${R.string.lb_creating_a_contract.idToString(context)} \u2022 ${
            headerDataStepSectionForm.getStepLabel(
                context
            )
        }".uppercase(
            Locale.getDefault()
        )
    }

    /**
     * Passes filledFields() and itemCount, in that order, as the two format arguments of the
     * localized "x/x filled" string.
     */
    override fun getLabel(context: Context): String =
        R.string.lb_x_slash_x_filled.idToString(context).format(filledFields(), itemCount)

        /**
         * Each of these getters pairs a section title string with a design-system icon to head one
         * group of fields.
         */
        fun getTerritoryLabelData(): LabelData =
            LabelData(R.string.lb_territory, drawableIcon = DesignSystemR.drawable.ic_marker_pin_line_24)

        fun getDistributionLabelData(): LabelData =
            LabelData(R.string.lb_distribution, drawableIcon = DesignSystemR.drawable.ic_layers_line_24)

        fun getMusicVideosLabelData(): LabelData =
            LabelData(R.string.lb_music_videos, drawableIcon = DesignSystemR.drawable.ic_video_stream_line_24)

        fun getLivePerformanceLabelData(): LabelData =
            LabelData(R.string.lb_live_performance, drawableIcon = DesignSystemR.drawable.ic_mic_03_line_24)

        fun getRadioBroadcastingLabelData(): LabelData =
            LabelData(R.string.lb_radio_broadcasting, drawableIcon = DesignSystemR.drawable.ic_radio_line_24)

        fun getRoyaltiesLabelData(): LabelData =
            LabelData(R.string.lb_royalties, drawableIcon = DesignSystemR.drawable.ic_currency_dollar_line_24)

        /**
         * Derived by subtraction rather than by counting filled fields. For example, with
         * itemCount 1 and no missing fields this returns 1, and with one missing field it returns
         * 0.
         */
        open fun filledFields(): Int {
            return itemCount - missingRequiredFields()
        }
    // endregion

    // region Fields
    fun getGenericInputForm(
        context: Context,
        adapter: GalvoToAdapter<IFlexible<*>>,
        dataInputForm: DataInputForm,
        dataToggleForm: DataToggleForm
    ): List<IFlexible<*>> {
        // The initial value is overwritten before the holder is created, so the first render
        // already shows the unlimited label instead of the number.
        if (dataToggleForm.isOn) {
            dataInputForm.dataInputEditForm.value = R.string.lb_unlimited.idToString(context)
        }

        // create the data input field
        val fields = mutableListOf<IFlexible<*>>()
        // The input holder is added before the toggle holder, so each pair renders as the field
        // with its switch beneath it.
        fields.add(
            InputFieldHolder(
                dataInputForm = dataInputForm
            )
        )

        // then setup an action so toggling the switch will update the data input form value
        dataToggleForm.action = { isOn ->
            adapter.getCurrentItems().filterIsInstance<InputFieldHolder>()
                .find { it.getModel().id == dataInputForm.id }?.let {
                    // The holder is looked up in the adapter's current items by dataInputForm.id
                    // at toggle time. If the input is not displayed, the find yields null and
                    // nothing changes. Switching off resets the text to "0" and does not restore
                    // the earlier number.
                    it.getModel().dataInputEditForm.value =
                        if (isOn) R.string.lb_unlimited.idToString(context) else "0"
                    // Unlimited and editable stay mutually exclusive, which mirrors how isActive
                    // and isOn are seeded in the initializers.
                    it.getModel().dataInputEditForm.isActive = !isOn
                    // Only the changed input row is rebound, using its global position in the
                    // adapter.
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
                }
        }
        // finally add the toggle to the fields
        fields.add(ToggleFieldHolder(dataToggleForm))

        // Callers add these two items to the adapter themselves. The toggle action only works once
        // the input holder is among the adapter's current items.
        return fields
    }

    /**
     * Returns 0, 1 or 2. It adds one for a blank sanitized state or province and one when no
     * country is selected.
     */
    private fun getAddressMissingFields(): Int {
        var numberMissing = 0
        if (stateDataInputForm.getSanitizedValue().isBlank()) {
            numberMissing++
        }
        if (countryDataSelectItemForm.selected.firstOrNull() == null) {
            numberMissing++
        }
        return numberMissing
    }

    /**
     * Always includes the address count and the term-years count. The rest depends on
     * pubPercentBeats: when it is non-null, the three percentage inputs are counted. Royalty
     * amount is not counted in either branch.
     */
    override fun missingRequiredFields(): Int =
        getAddressMissingFields() +
                termYearsDataInputForm.missingRequiredFields() +
                if (pubPercentBeats != null) {
                    // the with-hook, top-lines and beats percentages are summed
                    percentWithHookDataInputForm.missingRequiredFields() +
                    percentOtherDataInputForm.missingRequiredFields() +
                    percentBeatsDataInputForm.missingRequiredFields()
                } else {
                    // This branch applies when pubPercentBeats is null. It sums the seven
                    // distribution checks defined as extensions in the licenses module.
                    getCopiesMissingFields() +
                            getDownloadsMissingFields() +
                            getAudioStreamsMissingFields() +
                            getMusicVideosMissingFields() +
                            getMonetizedMusicVideoStreamsMissingFields() +
                            getMonetizedVideoStreamsMissingFields() +
                            getVideoStreamsMissingFields()
                }


    // endregion

    init {
        // Runs after all the property initializers above, which read the constructor parameters
        // directly. Until this line, the country and pubPercentBeats properties still hold null.
        this.country = country
        // Storing this value here fixes which branch missingRequiredFields takes from now on,
        // until the property is reassigned.
        this.pubPercentBeats = pubPercentBeats
    }
}
