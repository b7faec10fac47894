/*
 * Builds one removable group of form rows for a single loop sample: a section header with a remove
 * action, a required sample-name input and a required input for where the sample came from. All
 * three are stored in the shared formFields map under ids offset by index. addGroupForm later
 * turns them into adapter items. Typing writes straight into thirdPartyLoopForm. removeGroupForm
 * takes the rows out of the adapter and can announce the removed form on the shared companion
 * subject.
 */
package com.galvoto.studio.common.forms

import android.content.Context
import android.util.Log

import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getGenericFieldHolder
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.sections.SectionActionHolder
import com.galvoto.global.extensions.idToString
import com.galvoto.models.SectionOld
import com.galvoto.models.forms.LabelData
import com.galvoto.studio.tracks.models.form.ThirdPartyLoopForm

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.subjects.PublishSubject

import com.galvoto.translations.R

@Deprecated("This will not be used in new ThirdPartySample form")
class ThirdPartySampleViewForm(
    context: Context?,
    private val formFields: MutableMap<Int, FormField<*>>,
    private val adapter: FlexibleAdapter<IFlexible<*>>,
    index: Int,
    val thirdPartyLoopForm: ThirdPartyLoopForm
) {

    companion object {
        const val TAG = "THIRD_PARTY_SAMPLE_VIEW"
        /**
         * Shared by every instance, so one subscriber hears about removals from all sample groups
         * and gets the ThirdPartyLoopForm of the group that was removed.
         */
        val thirdPartyLoopFormRemoved: PublishSubject<ThirdPartyLoopForm> =
            PublishSubject.create<ThirdPartyLoopForm>()
    }

    // Field ids are offset by the sample index so several sample groups can coexist
    private val sectionIndex = R.string.lb_loop_sample + index
    private val nameIndex = R.string.txt_name_your_sample + index
    private val descriptionIndex = R.string.txt_were_you_get_sample + index
    /**
     * This order sets the order in which addGroupForm inserts the rows: header, then name, then
     * source.
     */
    private val ids: List<Int> = listOf(sectionIndex, nameIndex, descriptionIndex)

    init {
        formFields.apply {
            // The title formats the resource with index + 1, so index 0 reads as sample 1. The
            // header's remove button calls removeGroupForm with its default, so the removal is
            // also emitted.
            put(
                sectionIndex,
                FormField.StaticField(
                    SectionActionHolder(sectionIndex,
                        SectionOld(
                            title = R.string.lb_loop_sample.idToString(context).format(index + 1),
                            actionTitleRes = R.string.lb_remove
                        )
                    ) {
                        removeGroupForm()
                    })
            )
            // A null nameOfSampleLoop shows as empty text. Each edit is written back to
            // thirdPartyLoopForm, and returning true means this check never rejects input.
            put(
                nameIndex,
                FormField.InputField(
                    DataInputForm(
                        id = nameIndex,
                        dataInputEditForm = DataInputEditForm(
                            thirdPartyLoopForm.nameOfSampleLoop ?: "",
                            LabelData(R.string.ph_type)
                        ),
                        titleMessage = LabelData(R.string.txt_name_your_sample),
                        isRequired = true,
                    ), onTypeCheck = {
                    thirdPartyLoopForm.nameOfSampleLoop = it
                    true
                }))

            // Same binding pattern as the name field, backed by whereDidYouGetSample.
            put(
                descriptionIndex,
                FormField.InputField(
                    DataInputForm(
                        id = descriptionIndex,
                        dataInputEditForm = DataInputEditForm(
                            thirdPartyLoopForm.whereDidYouGetSample ?: "",
                            LabelData(R.string.ph_type)
                        ),
                        titleMessage = LabelData(R.string.txt_were_you_get_sample),
                        isRequired = true,
                    ), onTypeCheck = {
                    thirdPartyLoopForm.whereDidYouGetSample = it
                    true
                }))
        }
    }

    fun addGroupForm(lastPosition: Int) {
            adapter.addItems(lastPosition,
                ids.mapNotNull {
                    // Only fields flagged isInitiallyLoaded become adapter items, and mapNotNull
                    // drops the rest. The group can therefore insert fewer than three rows,
                    // starting at lastPosition.
                    if (formFields[it]?.isInitiallyLoaded == true) {
                        formFields.getGenericFieldHolder(it)
                    } else {
                        null
                    }
                }
            )
    }


    fun removeGroupForm(notifyRemoved: Boolean = true) {
            // Holders not currently in the adapter are skipped. A second call, or a call before
            // addGroupForm, removes nothing yet still emits when notifyRemoved is true.
            val groupPositions: List<Int> = ids.mapNotNull { id ->
                formFields.getGenericFieldHolder(id)
                    .takeIf {
                        adapter.contains(
                            it
                        )
                    }?.let { adapter.getGlobalPositionOf(it) }
            }
            Log.d(TAG, "Positions to remove: $groupPositions")
            adapter.removeItems(groupPositions)
        // Passing false removes the rows without telling subscribers that the loop form left.
        if (notifyRemoved) {
            thirdPartyLoopFormRemoved.onNext(thirdPartyLoopForm)
        }
        }
    }
