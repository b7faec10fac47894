/*
 * Builds the "selling preferences" step of track creation as a fill-type form, reading and writing
 * the preference and basic-information objects exposed by the parent fragment's
 * CreateTrackCallbacks. The callbacks are captured in onCreate, and initForm then fills fieldsMap
 * with checkbox, price input, section and text rows keyed by string resource ids, license hash
 * codes or the section ids 0 and 1. Every edit is written straight back into those shared objects
 * rather than copied. The user's payment status picks between the pricing rows and a prompt that
 * opens the payment-account screen. The not-for-sale checkbox shows or hides the pricing rows by
 * passing their keys to toggleFieldsVisibility.
 */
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

@Deprecated("Use Selling Preferences from Content Module")
class SellingPreferencesFragment : FormFragment() {

    companion object {
        /**
         * Returned through the tagName override.
         */
        private const val TAG = "SELLING_PREF_DIA_FRAG"
        /**
         * Returned through the propertyName override.
         */
        private const val NAME = "CreateTrackSellingPreferencesPopup"

        /**
         * Takes no arguments because all form data comes from the parent fragment; if the parent
         * does not implement CreateTrackCallbacks, initForm returns before adding any field.
         */
        fun newInstance() = SellingPreferencesFragment()
    }

    /**
     * Being a getter, this builds new decoration instances on each access and reads holders at
     * that moment, so declaring holders further down does not matter. Both decorations apply only
     * to the holder types in holders, using the same bottom margin resource.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() =
        listOf(
            CustomItemSingleLineDecoration(
                context = context,
                holders = holders,
                bottomSpace = idToDimen(GlobalR.dimen.discountItemSectionBottomMargin, context),
                isDisableDuringAnimations = true,
            ),
            CustomSpaceItemDecoration(
                holders = holders,
                topSpace = idToDimen(GlobalR.dimen.defaultFormSectionTopMargin, context),
                bottomSpace = idToDimen(GlobalR.dimen.discountItemSectionBottomMargin, context),
            ),
        )

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME
    /**
     * FILL mode tells the base FormFragment that this form is being filled in, not edited.
     */
    override val formType: FormFragment.FormType
        get() = FormFragment.FormType.FILL

    /**
     * Null when the parent fragment is missing or does not implement CreateTrackCallbacks; every
     * later read goes through a safe call.
     */
    private var callbacks: CreateTrackCallbacks? = null
    /**
     * Only section view holders receive the spacing and line decorations.
     */
    private val holders: List<KClass<out RecyclerView.ViewHolder>> = listOf(SectionHolder.ViewHolder::class)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so callbacks is already set for anything the base class
        // runs during its own onCreate.
        callbacks = parentFragment as? CreateTrackCallbacks
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallbacks?.setToolbarTitle(
            idToString(TranslationsR.string.lb_licenses_and_availability, context),
        )
        // Overrides the container background once the base view exists, which is why it follows
        // super.onViewCreated.
        fragmentContainer?.setBackgroundResource(R.color.appMainBackgroundColor)
    }

    /**
     * Builds the field rows. Each key used here is also the id that the visibility toggles later
     * look up, so a key must stay the same as the one listed in the not-for-sale and make-offer
     * actions.
     */
    override fun initForm() {
        // If either shared object is missing, the method returns without adding any field and the
        // form stays empty.
        val preferences: TrackSellingPreferencesForm = callbacks?.sellingPreferences ?: return
        val basicInformation: TrackBasicInformationForm = callbacks?.basicInformation ?: return
        // Turns the payment-accounts words inside the missing-accounts message into an underlined,
        // tappable area that opens the payment-account screen. It is used only in the branch where
        // payments are not enabled.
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

            put(
                TranslationsR.string.lb_private,
                FormField.CheckboxField(
                    DataCheckboxForm(
                        id = TranslationsR.string.lb_private,
                        title = LabelData(TranslationsR.string.lb_private),
                        isChecked = preferences.isPrivate,
                    ),
                    action = { preferences.isPrivate = it },
                ),
            )

            // Pricing Fields
            if (isNotTrackTypeSong()) {
                // Also shown when the track type is unknown, because isNotTrackTypeSong treats a
                // missing type as non-song.
                put(
                    TranslationsR.string.lb_exclude_from_bulk_discounts,
                    FormField.CheckboxField(
                        DataCheckboxForm(
                            id = TranslationsR.string.lb_exclude_from_bulk_discounts,
                            title = LabelData(TranslationsR.string.lb_exclude_from_bulk_discounts),
                            isChecked = preferences.isExcludedFromBulkDiscounts,
                        ),
                        action = { preferences.isExcludedFromBulkDiscounts = it },
                    ),
                )
            }

            // For songs the checkbox is inactive, and its action also does nothing, so
            // isNotForSale cannot change for a song through this row.
            put(
                TranslationsR.string.lb_not_for_sale,
                FormField.CheckboxField(
                    DataCheckboxForm(
                        id = TranslationsR.string.lb_not_for_sale,
                        title = LabelData(TranslationsR.string.lb_not_for_sale),
                        isChecked = preferences.isNotForSale,
                        isActive = isNotTrackTypeSong(),
                    ),
                    action = {
                        if (isNotTrackTypeSong()) {
                            preferences.isNotForSale = it
                            // Collects the keys of every row that depends on the sale state.
                            // Example: with two non-exclusive licenses, an exclusive license and
                            // no song price, the list holds the track prices id, two license
                            // hashes, the make-offer id, the exclusive hash and the info text id,
                            // which is six keys.
                            val fields = mutableListOf<Int>(TranslationsR.string.lb_track_prices)
                            preferences.songPrice?.let {
                                // Added only when songPrice is non-null.
                                fields += TranslationsR.string.lb_song_pricing
                            }
                            // Exclusive licenses are left out here because their price row is
                            // keyed by the exclusiveLicense hash, which is added below.
                            preferences.licenses?.filterNot { license ->
                                license.type == LicenseTypeValue.EXCLUSIVE.value
                            }?.map { license ->
                                license.hashCode()
                            }?.let {
                                fields.addAll(it)
                            }
                            preferences.exclusiveLicense?.let {
                                fields += TranslationsR.string.lb_enalbe_make_offer_only_for_exclusive
                                fields += it.hashCode()
                            }
                            fields += TranslationsR.string.txt_selling_preferences_licenses_info_no_action
                            // Checking "not for sale" passes false and hides all collected rows;
                            // unchecking shows them again, anchored after the not-for-sale row.
                            fieldsMap.toggleFieldsVisibility(adapter, TranslationsR.string.lb_not_for_sale, fields, !it)
                        }
                    },
                ),
            )

            // Only a value of true shows the pricing rows; any other value goes to the else branch
            // and shows the payment-accounts prompt instead.
            when (MainUser.instance.paymentStatusObserver.value) {
                // if user has enabled his payment accounts
                true -> {
                    // For songs, or when the type is set to SONG, nothing from this branch is
                    // added, not even the info text.
                    if (isNotTrackTypeSong()) {
                        // Initial visibility matches the saved not-for-sale flag, so a track
                        // reopened as not for sale starts with its prices hidden.
                        put(TranslationsR.string.lb_track_prices, FormField.SectionField(
                            id = TranslationsR.string.lb_track_prices,
                            section = SectionOld(TranslationsR.string.lb_track_prices),
                            isInitiallyLoaded = !preferences.isNotForSale,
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
                                    // One price input per non-exclusive license, keyed by
                                    // license.hashCode() so that the not-for-sale toggle can find
                                    // it by the same value.
                                    put(
                                        license.hashCode(),
                                        FormField.InputField(
                                            DataInputForm(
                                                id = license.hashCode(),
                                                dataInputEditForm = DataInputEditForm(
                                                    value = license.defaultAmount.toString(),
                                                    hint = LabelData(TranslationsR.string.placeholder_number),
                                                    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED,
                                                    drawableIcon = DesignSystemR.drawable.ic_currency_dollar_line_24,
                                                    drawableIconRes = R.color.appSecondaryColor,
                                                ),
                                                titleMessage = LabelData(null, license.inputTitle),
                                                footMessage = LabelData(
                                                    null,
                                                    String.format(
                                                        idToString(TranslationsR.string.lb_including_x_license, context),
                                                        license.inputFootNote,
                                                    ),
                                                ),
                                            ),
                                            onTypeCheck = { value ->
                                                value.isMoneyValid().also { valid ->
                                                    if (valid) {
                                                        // onTypeCheck returns whether the text is a valid
                                                        // money value, and only valid input is stored, so
                                                        // invalid text leaves the previous defaultAmount in
                                                        // place.
                                                        license.defaultAmount = value.moneyToDouble()

                                                        if (basicInformation.selectedTrackType == TrackType.SONG) {
                                                            preferences.songPrice = value.moneyToDouble()
                                                        }
                                                    }
                                                }
                                            },
                                            isInitiallyLoaded = !preferences.isNotForSale,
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
                                        id = TranslationsR.string.lb_enalbe_make_offer_only_for_exclusive,
                                        title = LabelData(TranslationsR.string.lb_enalbe_make_offer_only_for_exclusive),
                                        isChecked = preferences.isExclusiveMakeOfferOnly,
                                    ),
                                    action = {
                                        preferences.isExclusiveMakeOfferOnly = it
                                        fieldsMap.toggleFieldVisibility(
                                            adapter = adapter,
                                            afterResId = TranslationsR.string.lb_enalbe_make_offer_only_for_exclusive,
                                            targetResId = license.hashCode(),
                                            isVisible = !it,
                                        )
                                    },
                                    isInitiallyLoaded = !preferences.isNotForSale,
                                ),
                            )
                            // Price input for the exclusive license. The make-offer checkbox above
                            // hides it when checked. It starts hidden if either flag is set: with
                            // isNotForSale false and isExclusiveMakeOfferOnly true,
                            // isInitiallyLoaded is false.
                            put(
                                license.hashCode(),
                                FormField.InputField(
                                    DataInputForm(
                                        id = license.hashCode(),
                                        dataInputEditForm = DataInputEditForm(
                                            value = license.defaultAmount.toString(),
                                            hint = LabelData(TranslationsR.string.placeholder_number),
                                            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED,
                                            drawableIcon = DesignSystemR.drawable.ic_currency_dollar_line_24,
                                            drawableIconRes = R.color.appSecondaryColor,
                                        ),
                                        titleMessage = LabelData(null, license.inputTitle),
                                        footMessage = LabelData(
                                            null,
                                            String.format(
                                                idToString(TranslationsR.string.lb_including_x_license, context),
                                                license.inputFootNote,
                                            ),
                                        ),
                                    ),
                                    onTypeCheck = { value ->
                                        value.isMoneyValid().also { valid ->
                                            if (valid) {
                                                // As with the other licenses, only amounts that pass
                                                // isMoneyValid are written back to the license.
                                                license.defaultAmount = value.moneyToDouble()
                                            }
                                        }
                                    },
                                    isInitiallyLoaded = !preferences.isNotForSale && !preferences.isExclusiveMakeOfferOnly,
                                ),
                            )
                        }

                        // Closing note for the pricing block; its key is also part of the
                        // not-for-sale toggle list, so it hides together with the prices.
                        put(
                            TranslationsR.string.txt_selling_preferences_licenses_info_no_action,
                            StudioFormField.SimpleTextField(
                                label = idToString(TranslationsR.string.txt_selling_preferences_licenses_info_no_action, context),
                                alignment = Gravity.START,
                                fontFamily = GlobalR.font.poppins_regular,
                                textSizeSp = 12f,
                                isInitiallyLoaded = !preferences.isNotForSale,
                            ),
                        )
                    }
                }
                // if user has not enabled his payment accounts yet
                else -> {
                    // The label is left empty and labelSpan supplies the text. Tapping the whole
                    // row, and not only the underlined words, also opens the payment-account
                    // screen.
                    put(
                        TranslationsR.string.txt_need_payments_accounts_enabled,
                        StudioFormField.SimpleTextField(
                            label = "",
                            labelSpan = musicAccountSpan,
                            textColorRes = R.color.appInteractiveColor,
                            bgColorRes = R.color.appFill01BackgroundColor,
                            alignment = Gravity.START,
                            textSizeSp = 13f,
                            action = { pushPaymentAccounts() },
                        ),
                    )
                }
            }
            // Trailing section with id 1, added after either payment branch so the form always
            // ends with a section row.
            put(1, FormField.SectionField(1))
        }
    }

    // region Logic
    private fun isNotTrackTypeSong(): Boolean {
        // Returns false only when a track type is known and equals SONG.
        callbacks?.basicInformation?.selectedTrackType?.also {
            return it != TrackType.SONG
        }
        // Reached when callbacks, basicInformation or the selected type is null, so an unknown
        // type counts as not a song and song-only restrictions are not applied.
        return true
    }
    // endregion

    // region UI Logic
    private fun pushPaymentAccounts() {
        // Does nothing if navigationCallbacks is null.
        navigationCallbacks?.openPaymentAccount()
    }
    // endregion
}
