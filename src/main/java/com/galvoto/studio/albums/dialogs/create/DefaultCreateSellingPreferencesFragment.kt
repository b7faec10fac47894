/*
 * Builds the selling-preferences step of album creation as a fill-in form. When the view is
 * created it sets the toolbar title and background. initForm then fills fieldsMap with a section,
 * a private checkbox, whatever the subclass hook adds, and a not-for-sale checkbox. Each checkbox
 * writes its state straight back into sellingPreferencesForm, and the not-for-sale checkbox also
 * shows or hides the pricing and license fields. Subclasses supply sellingPreferencesForm, and
 * callbacks should be set before initForm runs so the album type can be read.
 */
package com.galvoto.studio.albums.dialogs.create

import android.os.Bundle
import android.view.View

import com.galvoto.api.app.enums.AlbumType
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.extensions.toggleFieldsVisibility
import com.galvoto.forms.models.DataCheckboxForm
import com.galvoto.global.extensions.idToString
import com.galvoto.models.forms.LabelData
import com.galvoto.studio.albums.interfaces.CreateAlbumCallbacks
import com.galvoto.studio.licenses.models.LicenseTypeValue
import com.galvoto.studio.tracks.models.form.SellingPreferencesForm
import com.galvoto.translations.R

import eu.davidea.flexibleadapter.FlexibleAdapter

abstract class DefaultCreateSellingPreferencesFragment : FormFragment() {

    /**
     * Hook that does nothing by default; subclasses override it to put an extra checkbox into
     * fieldsMap between the private and not-for-sale entries.
     */
    open fun addBulkDiscountsCheckBoxField() { }

    override val formType: FormType = FormType.FILL

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped when navigationCallbacks is null.
        navigationCallbacks?.setToolbarTitle(R.string.lb_licenses_and_availability.idToString(context))
        fragmentContainer?.setBackgroundResource(com.galvoto.studio.R.color.appMainBackgroundColor)
    }

    override fun initForm() {
        // With no form, no fields are added at all.
        val sellingPreferencesForm = sellingPreferencesForm ?: return
        // If callbacks or its basic information is null, the not-for-sale checkbox below is
        // inactive.
        val basicInformation = callbacks?.basicInformation

        fieldsMap.apply {
            // Fields are keyed by string resource id; key 0 holds the section header.
            put(
                0,
                FormField.SectionField(
                    0
                )
            )

            put(
                R.string.lb_private,
                FormField.CheckboxField(
                    dataCheckboxForm = DataCheckboxForm(
                        id = R.string.lb_private,
                        title = LabelData(labelRes = R.string.lb_private),
                        isChecked = sellingPreferencesForm.isPrivate
                    ),
                    action = {
                        sellingPreferencesForm.isPrivate = it
                    }
                )
            )

            addBulkDiscountsCheckBoxField()

            // The checkbox is active only when the selected album type is SONG; otherwise it keeps
            // its stored value but cannot be changed.
            put(
                R.string.lb_not_for_sale,
                FormField.CheckboxField(
                    dataCheckboxForm = DataCheckboxForm(
                        id = R.string.lb_not_for_sale,
                        title = LabelData(labelRes = R.string.lb_not_for_sale),
                        isChecked = sellingPreferencesForm.isNotForSale,
                        isActive = if (basicInformation?.selectedAlbumType == AlbumType.SONG) true else false
                    ),
                    action = {
                        sellingPreferencesForm.isNotForSale = it

                        // Keys of the pricing fields that are shown only while the item is for sale
                        val list = mutableListOf<Int>()
                        list += R.string.lb_track_prices

                        val songPrice = sellingPreferencesForm.songPrice
                        if (songPrice != null) {
                            // Song pricing rows are toggled only when a song price exists.
                            list += R.string.lb_song_pricing
                            list += R.string.lb_song
                        }

                        if (fieldsMap.getFieldHolder(R.string.lb_exclude_from_bulk_discounts) != null) {
                            // If a subclass added the exclude-from-bulk-discounts field, licenses
                            // of the exclusive type are left out of the toggle. License fields are
                            // keyed by the license object's hashCode, so they must be registered
                            // under the same value to be found. The list is toggled with !it, so
                            // checking not-for-sale hides every key and unchecking shows them
                            // again.
                            sellingPreferencesForm.licenses
                                ?.filter { it.type != LicenseTypeValue.EXCLUSIVE.value }
                                ?.map { it.hashCode() }?.let { list += it }
                        } else {
                            sellingPreferencesForm.licenses?.map { it.hashCode() }?.let { list += it }
                        }

                        sellingPreferencesForm.exclusiveLicense?.let {
                            // The make-offer option and the exclusive license row are toggled only
                            // when an exclusive license is set.
                            list += R.string.lb_enalbe_make_offer_only_for_exclusive
                            list += it.hashCode()
                        }
                        list += R.string.txt_selling_preferences_licenses_info_no_action

                        fieldsMap
                            .toggleFieldsVisibility(
                                adapter as FlexibleAdapter<*>,
                                R.string.lb_not_for_sale,
                                list,
                                !it
                            )
                    }
                )
            )
        }
    }

    /**
     * Supplied by subclasses; callbacks is assigned from outside and read in initForm.
     */
    abstract var sellingPreferencesForm: SellingPreferencesForm?
    internal var callbacks: CreateAlbumCallbacks? = null
}
