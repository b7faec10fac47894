/*
 * Holds a bulk release-date edit for a set of item ids and turns the date in
 * releaseDateDataPickerForm into BulkRequestsApollo parameters. The item type, fixed at
 * construction, decides which input object of the request carries the date: sound kit, track or
 * album. initWith fills ids, type and filters from a BulkForm and starts the picker at the current
 * time. getReleaseDateParams reads the picker's date when it is called, so edits made before the
 * call are what gets sent.
 */
package com.galvoto.content.bulk.models

import com.apollographql.apollo3.api.Optional
import com.galvoto.forms.dateselectors.models.DataDatePickerForm
import com.galvoto.forms.dateselectors.models.DataDateSelectorForm
import com.galvoto.forms.dateselectors.models.DateTypePresentation
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.forms.LabelData
import com.galvoto.studioapi.bulk.BulkRequestsApollo
import com.galvoto.translations.R
import com.galvoto.type.AlbumInput
import com.galvoto.type.ItemType
import com.galvoto.type.SoundKitInput
import com.galvoto.type.TrackInput
import java.util.Date

class ReleaseDateForm(
    var ids: List<String> = listOf(),
    releaseDate: Date = Date(),
    val itemType: ItemType = ItemType.ALBUM,
    val filters: Map<String, String> = mutableMapOf()
) : ModelForm {

    /**
     * The picker starts at releaseDate, which is the moment of construction by default, and its
     * lower bound Date(1L) is one millisecond after the Unix epoch.
     */
    internal val releaseDateDataPickerForm =
        DataDatePickerForm(
            R.string.lb_release_date,
            title = LabelData(labelRes = R.string.lb_release_date),
            dataDateSelectorForm = DataDateSelectorForm(
                id = R.string.lb_release_date,
                currentDate = releaseDate,
                minDate = Date(1L),
                dateTypePresentation = DateTypePresentation.BOTH
            )
        )

    /**
     * Delegates to the picker, so the count follows the picker's own rules.
     */
    override fun missingRequiredFields(): Int =
        releaseDateDataPickerForm.missingRequiredFields()


    fun getReleaseDateDataPickerForm() = this.releaseDateDataPickerForm


    /**
     * Each branch copies the ids, the select-all flag and the filters, and puts the date into the
     * input that matches itemType. Any other type returns null, so callers must handle a null
     * result. presentIfNotNull leaves releaseDate Absent when currentDate is null.
     */
    fun getReleaseDateParams(isSelectAllEnable: Boolean): BulkRequestsApollo.Params? {
        return when (itemType) {
            ItemType.SOUNDKIT -> {
                BulkRequestsApollo.Params.build {
                    itemIds = ids

                    val firstReleaseDate = SoundKitInput(
                        releaseDate = Optional.presentIfNotNull(releaseDateDataPickerForm.dataDateSelectorForm.currentDate)
                    )

                    soundKitInput = firstReleaseDate
                    this.isSelectAllEnable = isSelectAllEnable
                    this.filters = this@ReleaseDateForm.filters
                }
            }
            ItemType.TRACK -> {
                BulkRequestsApollo.Params.build {
                    itemIds = ids

                    val firstReleaseDate = TrackInput(
                        releaseDate = Optional.presentIfNotNull(releaseDateDataPickerForm.dataDateSelectorForm.currentDate)
                    )

                    trackInput = firstReleaseDate
                    this.isSelectAllEnable = isSelectAllEnable
                    this.filters = this@ReleaseDateForm.filters
                }
            }
            ItemType.ALBUM -> {
                BulkRequestsApollo.Params.build {
                    itemIds = ids

                    val firstReleaseDate = AlbumInput(
                        releaseDate = Optional.presentIfNotNull(releaseDateDataPickerForm.dataDateSelectorForm.currentDate)
                    )

                    albumInput = firstReleaseDate
                    this.isSelectAllEnable = isSelectAllEnable
                    this.filters = this@ReleaseDateForm.filters
                }
            }
            else -> {
                null
            }
        }
    }

    companion object {
        @Throws
        fun initWith(
            bulkForm: BulkForm?
        ): ReleaseDateForm {
            if (bulkForm != null) {
                val ids = bulkForm.idsSelecteds
                // releaseDate is not taken from the BulkForm, so the picker opens at the moment
                // this form is created.
                return ReleaseDateForm(ids, itemType = bulkForm.itemType, filters = bulkForm.filters)
            } else {
                throw ParsingException.decodingException("", message = "BulkForm is Null")
            }

        }
    }
}
