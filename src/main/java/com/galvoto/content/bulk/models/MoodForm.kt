/*
 * Holds the state of a bulk mood edit: the chosen item ids, the list filters and a data-select
 * form over the moods offered by MainFiltersStore, and turns the selection into BulkRequestsApollo
 * parameters. initWith builds it from a BulkForm, copying ids and filters but leaving no mood
 * preselected. The UI then changes moodsDataSelectForm, and getMoodsParams reads its selection at
 * call time, so it reflects whatever was selected before the call.
 */
package com.galvoto.content.bulk.models

import com.apollographql.apollo3.api.Optional
import com.galvoto.filters.stores.MainFiltersStore
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.Selectable
import com.galvoto.models.content.Mood
import com.galvoto.models.forms.LabelData
import com.galvoto.studioapi.bulk.BulkRequestsApollo
import com.galvoto.translations.R
import com.galvoto.type.MetadataInput
import com.galvoto.type.TrackInput

class MoodForm(
    var ids: List<String> = listOf(),
    moods: List<Mood> = listOf(),
    val filters: Map<String, String> = mutableMapOf()
) : ModelForm {

    /**
     * Selected indexes are looked up in a second fetchMoods result, so they match the right
     * options only if both calls return the moods in the same order.
     */
    val moodsDataSelectForm = DataSelectItemForm<Mood>(
        id = R.string.lb_moods,
        titleMessage = LabelData(labelRes = R.string.lb_moods),
        hint = LabelData(labelRes = R.string.ph_tap_to_choose),
        values = MainFiltersStore.fetchMoods().map {
            Selectable(
                keyPrefix = "al_",
                data = it,
                name = it.value
            )
        },
        // Positions of the given moods in the store list; moods not found there are dropped
        selectedIndexes = moods.map { selectedMood ->
            MainFiltersStore.fetchMoods().indexOfFirst { selectedMood.key == it.key }
        }.filter {
            it != -1
        }.toMutableList()
    )

    override fun missingRequiredFields(): Int =
        if (moodsDataSelectForm.values.isEmpty())
            1
        else 0

    /**
     * Maps each entry the select form reports as selected back to its Mood.
     */
    private val moodsValue: List<Mood>
        get() {
            return moodsDataSelectForm.selected.map {
                it.data
            }
        }


    fun getMoodsParams(isSelectAllEnable: Boolean) =
        BulkRequestsApollo.Params.build {
            itemIds = ids
            // Both Optionals wrap non-null values, so they are always Present; with nothing
            // selected the request still carries an empty moods list instead of leaving the field
            // out.
            val firstMetadata: Optional<MetadataInput> =
                Optional.presentIfNotNull(moodsValue.map { it.key }).let { keys ->
                    Optional.presentIfNotNull(
                        MetadataInput(
                            moods = keys
                        )
                    )
                }
            val firstTrack = TrackInput(
                metadata = firstMetadata
            )

            trackInput = firstTrack
            this.isSelectAllEnable = isSelectAllEnable
            this.filters = this@MoodForm.filters
        }

    companion object {
        @Throws
        fun initWith(
            bulkForm: BulkForm?
        ): MoodForm {
            // A null form throws instead of yielding an empty form; moods keep their empty
            // default, so nothing starts selected.
            if (bulkForm != null) {
                val ids = bulkForm.idsSelecteds

                return MoodForm(ids, filters = bulkForm.filters)
            } else {
                throw ParsingException.decodingException("", message = "BulkForm is Null")
            }

        }
    }
}
