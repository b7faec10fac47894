package com.galvoto.studio.tracks.dialogs.create

import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.api.app.enums.TrackType
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.toggleFieldVisibility
import com.galvoto.forms.extensions.toggleFieldsVisibility
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.models.DataCheckboxForm
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.global.R as GlobalR
import com.galvoto.global.extensions.idToClickableSpanArea
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.isMoneyValid
import com.galvoto.global.extensions.moneyToDouble
import com.galvoto.global.span.SpanBeat
import com.galvoto.global.span.style
import com.galvoto.models.SectionOld
import com.galvoto.models.forms.LabelData
import com.galvoto.studio.R
import com.galvoto.studio.common.enums.StudioFormField
import com.galvoto.studio.extensions.openPaymentAccount
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.licenses.models.LicenseTypeValue
import com.galvoto.studio.tracks.CreateTrackCallbacks
import com.galvoto.studio.tracks.models.form.TrackBasicInformationForm
import com.galvoto.studio.tracks.models.form.TrackSellingPreferencesForm
import com.galvoto.translations.R as TranslationsR
import com.galvoto.views.decorations.CustomItemSingleLineDecoration
import com.galvoto.views.decorations.CustomSpaceItemDecoration

import kotlin.reflect.KClass

/**
 * Builds the selling-preferences form from the parent's CreateTrackCallbacks. Edits change the
 * shared preference and license objects directly, with no copy.
 */
@Deprecated("Use Selling Preferences from Content Module")
class SellingPreferencesFragment : FormFragment() {

    companion object {
        private const val TAG = "SELLING_PREF_DIA_FRAG"
        private const val NAME = "CreateTrackSellingPreferencesPopup"

        fun newInstance() = SellingPreferencesFragment()
    }

    /**
     * One decoration sets the line and bottom spacing around sections, the other sets top and
     * bottom margins.
     */
    override fun getDecorations(): List<RecyclerView.ItemDecoration> =
        listOf(
            CustomItemSingleLineDecoration(
                context = context,
                holders = holders,
                bottomSpace = idToDimen(GlobalR.dimen.discountItemSectionBottomMargin, context),
                hideAll = true,
            ),
            CustomSpaceItemDecoration(
                holders = holders,
                topMargin = idToDimen(GlobalR.dimen.defaultFormSectionTopMargin, context),
                bottomMargin = idToDimen(GlobalR.dimen.discountItemSectionBottomMargin, context),
            ),
        )

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME
    override val formType: FormFragment.FormType
        get() = FormFragment.FormType.FILL

    private var callbacks: CreateTrackCallbacks? = null
    /**
     * The decorations are applied only to SectionHolder view holders.
     */
    private val holders: List<KClass<out RecyclerView.ViewHolder>> = listOf(SectionHolder.ViewHolder::class)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the callbacks are in place when the base class runs. It is
        // null when the parent does not implement CreateTrackCallbacks.
        callbacks = parentFragment as? CreateTrackCallbacks
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallbacks?.setToolbarTitle(
            idToString(TranslationsR.string.lb_licenses_and_availability, context),
        )
        fragmentContainer?.setBackgroundResource(R.color.appMainBackgroundColor)
    }

    override fun initForm() {
        // Without either form the method returns early and no fields are added at all.
        val preferences: TrackSellingPreferencesForm = callbacks?.sellingPreferences ?: return
        val basicInformation: TrackBasicInformationForm = callbacks?.basicInformation ?: return
        // Built before the fields but used only when payment accounts are not enabled. Tapping the
        // underlined words opens payment accounts.
        val musicAccountSpan: SpanBeat = idToClickableSpanArea(
            TranslationsR.string.txt_missing_payments_accounts,
            context,
            styles = style {
                textDecorationLine = "underline"
            },
            spanWords = TranslationsR.string.lb_payment_accounts,
            onClick = { pushPaymentAccounts() },
        )

        fieldsMap.apply {
            // Pricing Section
            put(0, FormField.SectionField(0))

            // The private checkbox is added whatever the track type or payment status.
            put(
                TranslationsR.string.lb_private,
                FormField.CheckboxField(
                    DataCheckboxForm(
                        labelTxt = TranslationsR.string.lb_private,
                        labelData = LabelData(TranslationsR.string.lb_private),
                        checked = preferences.isPrivate,
                    ),
                    onCheck = { preferences.isPrivate = it },
                ),
            )

            // Pricing Fields
            if (isNotTrackTypeSong()) {
                // Bulk-discount exclusion is offered only for non-song tracks.
                put(
                    TranslationsR.string.lb_exclude_from_bulk_discounts,
                    FormField.CheckboxField(
                        DataCheckboxForm(
                            labelTxt = TranslationsR.string.lb_exclude_from_bulk_discounts,
                            labelData = LabelData(TranslationsR.string.lb_exclude_from_bulk_discounts),
                            checked = preferences.isExcludedFromBulkDiscounts,
                        ),
                        onCheck = { preferences.isExcludedFromBulkDiscounts = it },
                    ),
                )
            }

            put(
                TranslationsR.string.lb_not_for_sale,
                FormField.CheckboxField(
                    DataCheckboxForm(
                        labelTxt = TranslationsR.string.lb_not_for_sale,
                        labelData = LabelData(TranslationsR.string.lb_not_for_sale),
                        checked = preferences.isNotForSale,
                        isSkipped = isNotTrackTypeSong(),
                    ),
                    onCheck = {
                        if (isNotTrackTypeSong()) {
                            // Only non-song tracks record the flag and toggle fields. For songs,
                            // checking the box changes nothing in preferences.
                            preferences.isNotForSale = it
                            // Keys gathered here must be the same keys the fields are stored under
                            // below: section and text entries use their string resource id, and
                            // license inputs use license.hashCode(). A key with no matching entry
                            // has nothing to toggle.
                            val fields = mutableListOf<Int>(TranslationsR.string.lb_track_prices)
                            // The song pricing key is added only when a song price exists.
                            preferences.songPrice?.let {
                                fields += TranslationsR.string.lb_song_pricing
                            }
                            preferences.licenses?.filterNot { license ->
                                license.type == LicenseTypeValue.EXCLUSIVE.value
                            }?.map { license ->
                                license.hashCode()
                            }?.let {
                                fields.addAll(it)
                            }
                            // An exclusive license brings two keys, the make-offer checkbox and
                            // its price input.
                            preferences.exclusiveLicense?.let {
                                fields += TranslationsR.string.lb_enalbe_make_offer_only_for_exclusive
                                fields += it.hashCode()
                            }
                            fields += TranslationsR.string.txt_selling_preferences_licenses_info_no_action
                            // Passes !it, so checking "not for sale" hides every pricing field and
                            // unchecking shows them again.
                            toggleFieldsVisibility(fieldsMap, adapter, TranslationsR.string.lb_not_for_sale, fields, !it)
                        }
                    },
                ),
            )

            // The pricing fields appear only when the payment status is true. False or null shows
            // the payment-accounts prompt instead.
            when (MainUser.instance.paymentStatusObserver.value) {
                // if user has enabled his payment accounts
                true -> {
                    if (isNotTrackTypeSong()) {
                        // This section starts visible unless the track is already marked not for
                        // sale, matching the toggle in the checkbox above.
                        put(TranslationsR.string.lb_track_prices, FormField.SectionField(
                            titleRes = TranslationsR.string.lb_track_prices,
                            section = SectionOld(TranslationsR.string.lb_track_prices),
                            visibility = !preferences.isNotForSale,
                        ))
                        // License Fields
                        preferences.licenses
                            ?.filter { license ->
                                if (basicInformation.selectedTrackType == TrackType.SONG) {
                                    license.type == LicenseTypeValue.SONG.value
                                } else {
                                    license.type != LicenseTypeValue.SONG.value
                                }
                            }
                            ?.forEachIndexed { i, license ->
                                if (license.type != LicenseTypeValue.EXCLUSIVE.value) {
                                    put(
                                        license.hashCode(),
                                        FormField.InputField(
                                            DataInputForm(
                                                tag = license.hashCode(),
                                                inputForm = DataInputEditForm(
                                                    data = license.defaultAmount.toString(),
                                                    hint = LabelData(TranslationsR.string.placeholder_number),
                                                    typeAttribute = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED,
                                                    icon = DesignSystemR.drawable.ic_currency_dollar_line_24,
                                                    iconTint = R.color.appSecondaryColor,
                                                ),
                                                title = LabelData(null, license.inputTitle),
                                                footNote = LabelData(
                                                    null,
                                                    String.format(
                                                        idToString(TranslationsR.string.lb_including_x_license, context),
                                                        license.inputFootNote,
                                                    ),
                                                ),
                                            ),
                                            onChange = { value ->
                                                isMoneyValid(value).also { valid ->
                                                    if (valid) {
                                                        // Only values that pass isMoneyValid are written
                                                        // back. Invalid text leaves the previous amount in
                                                        // the license.
                                                        license.defaultAmount = moneyToDouble(value)

                                                        // For songs the same value is also copied into
                                                        // songPrice, so the license amount and songPrice
                                                        // stay equal.
                                                        if (basicInformation.selectedTrackType == TrackType.SONG) {
                                                            preferences.songPrice = moneyToDouble(value)
                                                        }
                                                    }
                                                }
                                            },
                                            visibility = !preferences.isNotForSale,
                                        ),
                                    )
                                }
                            }

                        // Exclusive
                        preferences.exclusiveLicense?.let { license ->
                            put(
                                TranslationsR.string.lb_enalbe_make_offer_only_for_exclusive,
                                FormField.CheckboxField(
                                    DataCheckboxForm(
                                        labelTxt = TranslationsR.string.lb_enalbe_make_offer_only_for_exclusive,
                                        labelData = LabelData(TranslationsR.string.lb_enalbe_make_offer_only_for_exclusive),
                                        checked = preferences.isExclusiveMakeOfferOnly,
                                    ),
                                    onCheck = {
                                        preferences.isExclusiveMakeOfferOnly = it
                                        toggleFieldVisibility(
                                            fieldMap = fieldsMap,
                                            adapter = adapter,
                                            sectionTag = TranslationsR.string.lb_enalbe_make_offer_only_for_exclusive,
                                            fieldTag = license.hashCode(),
                                            visibility = !it,
                                        )
                                    },
                                    visibility = !preferences.isNotForSale,
                                ),
                            )
                            put(
                                license.hashCode(),
                                FormField.InputField(
                                    DataInputForm(
                                        tag = license.hashCode(),
                                        inputForm = DataInputEditForm(
                                            data = license.defaultAmount.toString(),
                                            hint = LabelData(TranslationsR.string.placeholder_number),
                                            typeAttribute = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED,
                                            icon = DesignSystemR.drawable.ic_currency_dollar_line_24,
                                            iconTint = R.color.appSecondaryColor,
                                        ),
                                        title = LabelData(null, license.inputTitle),
                                        footNote = LabelData(
                                            null,
                                            String.format(
                                                idToString(TranslationsR.string.lb_including_x_license, context),
                                                license.inputFootNote,
                                            ),
                                        ),
                                    ),
                                    onChange = { value ->
                                        isMoneyValid(value).also { valid ->
                                            if (valid) {
                                                license.defaultAmount = moneyToDouble(value)
                                            }
                                        }
                                    },
                                    visibility = !preferences.isNotForSale && !preferences.isExclusiveMakeOfferOnly,
                                ),
                            )
                        }

                        put(
                            TranslationsR.string.txt_selling_preferences_licenses_info_no_action,
                            StudioFormField.SimpleTextField(
                                txt = idToString(TranslationsR.string.txt_selling_preferences_licenses_info_no_action, context),
                                gravity = Gravity.START,
                                font = GlobalR.font.poppins_regular,
                                txtSize = 12f,
                                visibility = !preferences.isNotForSale,
                            ),
                        )
                    }
                }
                // if user has not enabled his payment accounts yet
                else -> {
                    // The text itself is empty. The span carries the message, and both the linked
                    // words and the whole field open payment accounts.
                    put(
                        TranslationsR.string.txt_need_payments_accounts_enabled,
                        StudioFormField.SimpleTextField(
                            txt = "",
                            txtClickable = musicAccountSpan,
                            txtColorRes = R.color.appInteractiveColor,
                            backgroundColorRes = R.color.appFill01BackgroundColor,
                            gravity = Gravity.START,
                            txtSize = 13f,
                            onClick = { pushPaymentAccounts() },
                        ),
                    )
                }
            }
            // Closing section, added after the pricing fields or the payment prompt.
            put(1, FormField.SectionField(1))
        }
    }

    // region Logic
    private fun isNotTrackTypeSong(): Boolean {
        // Returns true when callbacks, basic information or the track type is missing, so an
        // unknown type is treated as not a song.
        callbacks?.basicInformation?.selectedTrackType?.also {
            return it != TrackType.SONG
        }
        return true
    }
    // endregion

    // region UI Logic
    private fun pushPaymentAccounts() {
        // Does nothing when no navigation callbacks are attached.
        navigationCallbacks?.openPaymentAccount()
    }
    // endregion
}
