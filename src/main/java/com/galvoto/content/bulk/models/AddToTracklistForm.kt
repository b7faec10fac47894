/*
 * Turns a bulk track selection into request parameters for adding tracks to tracklists. initWith
 * seeds the form from a BulkForm, copying the selected ids and filters but leaving tracklistIds
 * empty, so missingRequiredFields reports 1 until tracklists are set. getParams then builds two
 * BulkFilterInput values, one for tracklists and one for tracks, each through the same select-all
 * switch.
 */
package com.galvoto.content.bulk.models

import com.apollographql.apollo3.api.Optional
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studioapi.bulk.BulkRequestsApollo
import com.galvoto.type.BulkFilterInput

class AddToTracklistForm(
    var ids: List<String> = listOf(),
    var tracklistIds: List<String>? = listOf(),
    var filters: Map<String, String> = mutableMapOf()
) : ModelForm {

    override fun missingRequiredFields(): Int {
        var fieldCount = 0

        // Counts 1 only for an empty list; a null tracklistIds counts 0 because null is not equal
        // to true.
        if (tracklistIds?.isEmpty() == true)
            fieldCount++

        return fieldCount
    }

    companion object {
        fun initWith(bulkForm: BulkForm?): AddToTracklistForm {
            // A null bulkForm throws a ParsingException instead of producing a form.
            return (bulkForm ?: throw ParsingException.decodingException(
                bulkForm.toString(),
                "BulkForm is Null"
            ))
                .let {
                    AddToTracklistForm(
                        ids = it.idsSelecteds,
                        filters = it.filters
                    )
                }
        }


    }

    fun getParams(isSelectAllEnable: Boolean, isSelectAllTrackList: Boolean): BulkRequestsApollo.Params {
        return BulkRequestsApollo.Params.build {
            // Tracklists are sent without filters, and a null tracklistIds is sent as an empty
            // list.
            trackListsFilter = (
                getBulkFilterInput(
                    isSelectAllTrackList,
                    tracklistIds ?: listOf(),
                    mutableMapOf()
                )
            )
            tracksFilter = getBulkFilterInput(isSelectAllEnable, ids, this@AddToTracklistForm.filters)
            filters = this@AddToTracklistForm.filters
        }
    }

    /**
     * Quando [isSelectAllEnable] é verdadeiro, os ids são enviados como itemIds;
     * caso contrário, são enviados como excluded.
     */
    private fun getBulkFilterInput(
        isSelectAllEnable: Boolean,
        listIds: List<String>,
        filters: Map<String, String>
    ): BulkFilterInput =
        if (isSelectAllEnable) {
            // In select-all mode the listed ids become exclusions, so ids [a, b] with select-all
            // true mean every matching item except a and b.
            BulkFilterInput(
                excludedIds = Optional.presentIfNotNull(listIds),
                filters = Optional.presentIfNotNull(filters),
                ids = Optional.Absent,
                selectAll = Optional.presentIfNotNull(isSelectAllEnable)
            )
        } else {
            BulkFilterInput(
                excludedIds = Optional.Absent,
                filters = Optional.presentIfNotNull(filters),
                ids = Optional.presentIfNotNull(listIds),
                selectAll = Optional.presentIfNotNull(isSelectAllEnable)
            )
        }


}
