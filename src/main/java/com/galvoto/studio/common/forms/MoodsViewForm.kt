/*
 * Builds two select-box form fields, primary mood and secondary mood, over the same list of moods,
 * and keeps the two choices from holding the same mood. The constructor writes both fields into
 * the shared formFields map, keyed by their label resource ids, with each mood's matching index
 * preselected. Each field's select action opens a bottom sheet showing that field's current
 * selection. The sheet's result, a pair of field id and position, is then handed to
 * handleSelection, which updates that field, reports the mood through its callback and clears the
 * other field if it now holds the same mood.
 */
package com.galvoto.studio.common.forms

import android.content.Context
import com.galvoto.filters.models.oldfilters.MoodV2
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.extensions.updateFormSelector
import com.galvoto.forms.holders.SelectBoxHolder
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMutableList
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.translations.R
import eu.davidea.flexibleadapter.FlexibleAdapter

/**
 * The caller owns formFields, and this class mutates it; the R.string ids used as map keys are
 * also the sheet ids and the tags that handleSelection switches on.
 */
class MoodsViewForm(
    context: Context?,
    private val mainCallbacks: MainActivityCallbacks?,
    private val adapter: FlexibleAdapter<*>,
    private val formFields: MutableMap<Int, FormField<*>>,
    moods: List<MoodV2>,
    primaryMood: MoodV2?,
    secondaryMood: MoodV2?,
    private val onPrimaryMoodSelected: (mood: MoodV2?) -> Unit,
    private val onSecondaryMoodSelected: (mood: MoodV2?) -> Unit,
    areMoodsOptional: Boolean? = false
){

    init {
        // Returns the index of the first mood whose id equals primaryMood's id, with return@run
        // leaving the lambda early, or -1 when nothing matches; for moods with ids [4, 7, 9] and a
        // primary id of 7 this gives 1.
        val primaryMoodPosition = run {
            moods.forEachIndexed { index, mood ->
                if(mood.id == primaryMood?.id) {
                    return@run index
                }
            }

            -1
        }

        // Same search for the secondary mood, so the two preselections are found independently and
        // may point at the same index.
        val secondaryMoodPosition = run {
            moods.forEachIndexed { index, mood ->
                if(mood.id == secondaryMood?.id) {
                    return@run index
                }
            }

            -1
        }

        // Both fields get this one list, so a position means the same mood in either field, which
        // lets handleSelection compare the two choices.
        val selectableMoodOptions = moods.map {
            Selectable(
                data = it,
                name = it.name
            )
        }

        // Only an explicit true adds the optional label in parentheses; false or null leaves the
        // plain label.
        val primaryMoodLabel = if(areMoodsOptional == true) {
            String.format(
                "%s (%s)",
                R.string.lb_primary_mood.idToString(context),
                R.string.lb_optional.idToString(context)
            )
        } else {
            R.string.lb_primary_mood.idToString(context)
        }

        val secondaryMoodLabel = if(areMoodsOptional == true) {
            String.format(
                "%s (%s)",
                R.string.lb_secondary_mood.idToString(context),
                R.string.lb_optional.idToString(context)
            )
        } else {
            R.string.lb_secondary_mood.idToString(context)
        }

        // Overwrites any field already stored under this key, and the -1 "not found" index is
        // passed through toMutableList as the initial selection.
        formFields[R.string.lb_primary_mood] = FormField.SelectBoxField(
            context = context,
            dataSelectItemForm = DataSelectItemForm(
                id = R.string.lb_primary_mood,
                titleMessage = LabelData(label = primaryMoodLabel),
                values = selectableMoodOptions,
                selectedIndexes = primaryMoodPosition.toMutableList()

            ),
            selectAction = { _, moodsList ->
                formFields.getFieldHolder<SelectBoxHolder<*>>(
                    R.string.lb_primary_mood
                )?.let { holder ->

                    mainCallbacks?.showBottomSheet(
                        SelectBoxOptionsSheetFragment.newInstance(
                            id = R.string.lb_primary_mood,
                            titleRes = R.string.lb_primary_mood,
                            values = moodsList,
                            selectedPositions = holder.dataSelectItemForm.selectedIndexes
                        )
                    )
                }
            }
        )

        formFields[R.string.lb_secondary_mood] = FormField.SelectBoxField(
            context = context,
            dataSelectItemForm = DataSelectItemForm(
                id = R.string.lb_secondary_mood,
                titleMessage = LabelData(label = secondaryMoodLabel),
                values = selectableMoodOptions,
                selectedIndexes = secondaryMoodPosition.toMutableList()
            ),
            selectAction = { _, moodsList ->
                formFields.getFieldHolder<SelectBoxHolder<*>>(
                    R.string.lb_secondary_mood
                )?.let { holder ->

                    mainCallbacks?.showBottomSheet(
                        SelectBoxOptionsSheetFragment.newInstance(
                            id = R.string.lb_secondary_mood,
                            titleRes = R.string.lb_secondary_mood,
                            values = moodsList,
                            selectedPositions = holder.dataSelectItemForm.selectedIndexes
                        )
                    )
                }
            }
        )
    }

    /**
     * result.first is the field id that was given to the sheet and result.second is the chosen
     * position in the mood list; any other tag is ignored.
     */
    fun handleSelection(
        result: Pair<Int, Int>
    ) {
        val tag = result.first
        val position = result.second

        when (tag) {

            R.string.lb_primary_mood -> {

                // The first mood in the returned list is taken as the choice, and a null or empty
                // result becomes null.
                val primaryMoodResult = formFields.updateFormSelector<MoodV2>(
                    adapter = adapter,
                    selectListResId = R.string.lb_primary_mood,
                    newSelectedIndexes = mutableListOf(position)
                )

                val selectedPrimaryMood = primaryMoodResult?.firstOrNull()

                onPrimaryMoodSelected(
                    selectedPrimaryMood
                )

                // Check if the secondary mood holds the same value
                // as the primary mood and clear it if so

                val secondaryMoodHolder = formFields.getFieldHolder<SelectBoxHolder<MoodV2>>(
                    R.string.lb_secondary_mood
                ) ?: return

                // Only a non-null choice is checked against the other field, so clearing the
                // primary mood leaves the secondary untouched.
                if(selectedPrimaryMood != null) {

                    val moodSelected = secondaryMoodHolder
                        .model
                        .selected
                        .firstOrNull()

                    // Moods are compared by id against the secondary holder's current selection.
                    // For example, if the secondary holds id 7 and the primary is then set to id
                    // 7, the secondary is emptied.
                    if(selectedPrimaryMood.id == moodSelected?.data?.id) {

                        // After the selection is cleared, the row is redrawn at its global adapter
                        // position, and the callback reports null so the caller's state matches
                        // the form.
                        secondaryMoodHolder
                            .dataSelectItemForm
                            .selectedIndexes = arrayListOf()

                        val notifyPosition = adapter.getGlobalPositionOf(secondaryMoodHolder)

                        adapter.notifyItemChanged(notifyPosition)

                        onSecondaryMoodSelected(null)
                    }
                }
            }

            // Mirror of the primary branch: it updates the secondary field and clears the primary
            // field when both hold the same mood.
            R.string.lb_secondary_mood -> {

                val secondaryMoodResult = formFields.updateFormSelector<MoodV2>(
                    adapter = adapter,
                    selectListResId = R.string.lb_secondary_mood,
                    newSelectedIndexes = mutableListOf(position)
                )

                val selectedSecondaryMood = secondaryMoodResult?.firstOrNull()

                onSecondaryMoodSelected(
                    selectedSecondaryMood
                )

                // Check if the primary mood holds the same value
                // as the secondary mood and clear it if so

                val primaryMoodHolder = formFields.getFieldHolder<SelectBoxHolder<MoodV2>>(
                    R.string.lb_primary_mood
                ) ?: return

                // A null secondary choice skips the comparison, so the primary selection stays as
                // it is.
                if(selectedSecondaryMood != null) {

                    val moodSelected = primaryMoodHolder
                        .model
                        .selected
                        .firstOrNull()

                    if(selectedSecondaryMood.id == moodSelected?.data?.id) {
                        
                        // Emptying the index list, redrawing the row and then reporting null keeps
                        // the form and the caller's primary mood consistent.
                        primaryMoodHolder
                            .dataSelectItemForm
                            .selectedIndexes = arrayListOf()

                        val notifyPosition = adapter.getGlobalPositionOf(primaryMoodHolder)

                        adapter.notifyItemChanged(notifyPosition)

                        onPrimaryMoodSelected(null)
                    }
                }
            }
        }
    }
}
