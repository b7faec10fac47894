/*
 * Builds the selling-preferences step of the album flow on top of the shared default
 * selling-preferences fragment. It gets its form data through CreateAlbumCallbacks from the parent
 * fragment and lets the base class fill fieldsMap. It then adds album-specific fields: a price
 * section, one price input per license and an explanatory note for every album type except SONG.
 * The price inputs write valid amounts straight back into the license objects held by the shared
 * form.
 */
package com.galvoto.studio.albums.dialogs.create

import android.os.Bundle
import android.text.InputType
import android.view.Gravity

import com.galvoto.api.app.enums.AlbumType
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.isMoneyValid
import com.galvoto.global.extensions.moneyToDouble
import com.galvoto.models.SectionOld
import com.galvoto.models.forms.LabelData
import com.galvoto.studio.albums.interfaces.CreateAlbumCallbacks
import com.galvoto.studio.common.enums.StudioFormField
import com.galvoto.studio.tracks.models.form.SellingPreferencesForm
import com.galvoto.translations.R

class AlbumSellingPreferencesFragment : DefaultCreateSellingPreferencesFragment() {

    override val tagName: String = TAG

    override val propertyName: String = NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        // A parent that does not implement CreateAlbumCallbacks leaves this null, and initForm
        // then returns before building any fields.
        callbacks = parentFragment as? CreateAlbumCallbacks
        super.onCreate(savedInstanceState)
    }

    override var sellingPreferencesForm: SellingPreferencesForm? = null

    override fun initForm() {
        // Assigned before the early return, so the form reference is kept even when no fields get
        // built.
        sellingPreferencesForm = callbacks?.sellingPreferences

        // Without basic information the album type is unknown, so neither the base fields nor the
        // album fields are added.
        val basicInformation = callbacks?.basicInformation ?: return

        super.initForm()

        with(fieldsMap) {
            // A SONG album gets no price section, license inputs or license note; every other type
            // gets all three.
            if (basicInformation.selectedAlbumType != AlbumType.SONG) {
                // The isInitiallyLoaded flag of the section, inputs and note is true only when
                // isNotForSale is exactly false. A null form or a null flag gives null, which
                // fails the comparison, so these fields start hidden.
                put(
                    R.string.lb_album_price,
                    FormField.SectionField(
                        R.string.lb_album_price,
                        SectionOld(R.string.lb_album_price),
                        sellingPreferencesForm?.isNotForSale == false
                    )
                )
                // Each license input is keyed and identified by license.hashCode(). Its text
                // starts as defaultAmount printed as a Double, so 30.0 shows as "30.0". The
                // keyboard accepts decimal and signed numbers, and the footer fills the license
                // footnote into a format string.
                sellingPreferencesForm?.licenses?.forEachIndexed { _, license ->
                    put(
                        license.hashCode(),
                        FormField.InputField(
                            DataInputForm(
                                license.hashCode(),
                                DataInputEditForm(
                                    license.defaultAmount.toString(),
                                    LabelData(R.string.placeholder_number),
                                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED,
                                    drawableIcon = com.galvoto.designsystem.R.drawable.ic_currency_dollar_line_24,
                                    drawableIconRes = com.galvoto.studio.R.color.appSecondaryColor
                                ),
                                titleMessage = LabelData(label = license.inputTitle),
                                footMessage = LabelData(
                                    label = String.format(
                                        R.string.lb_including_x_license.idToString(context),
                                        license.inputFootNote
                                    )
                                )
                            ),
                            { licensePrice ->
                                val isValid = licensePrice.isMoneyValid()
                                // The entered text is parsed into defaultAmount only when
                                // isMoneyValid accepts it. Otherwise the license keeps its
                                // previous amount and false is returned to the input.
                                if (isValid) {
                                    license.defaultAmount = licensePrice.moneyToDouble()
                                }
                                isValid
                            },
                            isInitiallyLoaded = sellingPreferencesForm?.isNotForSale == false
                        )
                    )
                }
                // Informational license text, shown under the same not-for-sale condition as the
                // price inputs.
                put(
                    R.string.txt_selling_preferences_licenses_info_no_action,
                    StudioFormField.SimpleTextField(
                        R.string.txt_selling_preferences_licenses_info_no_action.idToString(context),
                        fontFamily = com.galvoto.global.R.font.poppins_regular,
                        alignment = Gravity.START,
                        textSizeSp = 12.0f,
                        isInitiallyLoaded = sellingPreferencesForm?.isNotForSale == false
                    )
                )
            }

            // Added for every album type, including SONG, where the price block is skipped.
            put(1, FormField.SectionField(1))
        }
    }

    companion object {
        private const val TAG = "SELLING_PREF_DIA_FRAG"
        private const val NAME = "CreateAlbumSellingPreferencesPopup"

        fun newInstance() = AlbumSellingPreferencesFragment()
    }
}
