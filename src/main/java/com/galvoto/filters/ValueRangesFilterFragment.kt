/*
 * Shows a numeric range filter as a form: an optional segment for choosing the range kind, a from
 * input, a to input and tappable presets, laid out in a two-column grid. The filter arrives as a
 * Parcelable argument, is read in onCreate and drives initForm, which keys the inputs by string
 * resource ids and the presets by list index. Changing the segment runs updateForms to retitle and
 * clear inputs, then hides, shows, removes and inserts fields to match. Preset taps write values
 * into the inputs and emit the filter on a shared subject, while the clear action emits the filter
 * id on another subject and resets the segment to its first option.
 */
package com.galvoto.filters

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import com.galvoto.filters.enums.FilterField
import com.galvoto.filters.models.DataPresetOptionFilter
import com.galvoto.filters.models.DataValueRangesFilter
import com.galvoto.filters.models.RangeType
import com.galvoto.filters.models.ValueType
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.asFrameLayoutParams
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.isIntValid
import com.galvoto.global.extensions.isMoneyValid
import com.galvoto.global.extensions.updateHeightToMatchParent
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import com.galvoto.models.presentation.RangePresentation
import com.galvoto.translations.R
import io.reactivex.rxjava3.subjects.PublishSubject

class ValueRangesFilterFragment<A>: FormFragment() where A: Parcelable, A: LabelPresentation, A: NumberFormatPresentation{
    override val propertyName = NAME

    override val tagName: String = TAG

    override val isPrivate: Boolean
        get() = isPrivateFlag

    override val formType: FormFragment.FormType = FormFragment.FormType.TOP_ACTION_NAME
    override var topActionLabelToolbar: Int = R.string.lb_clear

    /**
     * Stays null when no bundle or no value under KEY_DATA was given; every handler then returns
     * early, and initForm adds no fields.
     */
    private var dataValueRangesFilter: DataValueRangesFilter<A>? = null

    private var isPrivateFlag = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The filter is read before super.onCreate, so it is already set when the base class's
        // creation work runs.
        dataValueRangesFilter = arguments?.getParcelable(KEY_DATA)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallbacks?.setToolbarTitle(dataValueRangesFilter?.getTitle(context))

        fragmentRecyclerView?.apply {
            val paddingMargin = com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(context)
            setPadding(0, paddingMargin, 0, paddingMargin)

            // Two columns, with the span lookup using the adapter to decide how many columns each
            // item takes.
            val layoutManager = GridLayoutManager(context, 2)
            layoutManager.spanSizeLookup = ValueRangesFilterSpanLookup(this@ValueRangesFilterFragment.adapter)
            setLayoutManager(layoutManager)

            // Converted to FrameLayout params with match-parent height when possible; otherwise
            // the current params are kept.
            layoutParams = layoutParams
                ?.asFrameLayoutParams()
                ?.updateHeightToMatchParent() ?: layoutParams

            // Lets the list scroll under its top and bottom padding instead of clipping items at
            // the padded edge.
            clipToPadding = false
        }
    }

    override fun initForm() {
        val data = dataValueRangesFilter ?: return

        // The range selector is only shown when there is more than one option to choose from
        if (data.dataControlSegmentForm.options.size > 1) {
            fieldsMap[R.string.lb_range] = FormField.ControlSegmentField(
                data.dataControlSegmentForm,
                ::onControlSegmentCheckedChanged
            )
        }
        // LESS_THAN shows only the to input and MORE_THAN only the from input; RANGE shows both.
        // For example, MORE_THAN gives showFrom true and showTo false.
        val showFrom = data.valueRangeSelected != RangeType.LESS_THAN
        val showTo = data.valueRangeSelected != RangeType.MORE_THAN

        fieldsMap[R.string.lb_from] = FormField.InputField(
            data.fromDataInputForm,
            ::checkValue,
            isInitiallyLoaded = showFrom
        )

        fieldsMap[R.string.lb_to] = FormField.InputField(
            data.toDataInputForm,
            ::checkValue,
            isInitiallyLoaded = showTo
        )

        // RANGE uses the paired presetRangeOptions, and every other kind uses the single-value
        // presetOptions. Both sets are keyed by index from 0.
        when(data.valueRangeSelected){
            RangeType.RANGE -> data.presetRangeOptions.forEachIndexed { index, presetOptionData ->
                fieldsMap[index] = FilterField.FilterPresetOptionField(presetOptionData, ::onRangePresetClicked)
            }
            else -> data.presetOptions.forEachIndexed { index, presetOptionData ->
                fieldsMap[index] = FilterField.FilterPresetOptionField(presetOptionData, ::onPresetClicked)
            }
        }

        // Sets the input titles to match the current range kind.
        updateForms()
    }

    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        // The clear event goes out before the inputs are reset. It carries -1 when there is no
        // filter.
        onValueRangeCleared.onNext(Pair(dataValueRangesFilter?.id ?: -1, true))
        dataValueRangesFilter?.apply {
            dataControlSegmentForm.selected = ValueRangesFilterFragment.DEFAULT_RANGE_SELECTED
            fromDataInputForm.dataInputEditForm.value = ""
            toDataInputForm.dataInputEditForm.value = ""
        }
        // Rebuilds the fields for the default segment position, so inputs and presets match the
        // first range option.
        onControlSegmentCheckedChanged(ValueRangesFilterFragment.DEFAULT_RANGE_SELECTED)
        fieldsMap.notifyFieldHolder(adapter, R.string.lb_range)
        onTopActionAsyncButtonView?.hideLoading()
        return true
    }

    private fun onControlSegmentCheckedChanged(position: Int){
        val data = dataValueRangesFilter ?: return
        val previousState = data.valueRangeSelected

        // Retitles the inputs and clears the one that is hidden, before the field list is
        // reshaped.
        updateForms()

        // The branch follows valueRangeSelected as read on entry. In the RANGE branch both inputs
        // are shown and range presets added, so that value is treated as the kind to display now.
        when(previousState){
            RangeType.RANGE -> {
                data.fromDataInputForm.apply {
                    // With both inputs visible, the from keyboard action moves on to the to input.
                    dataInputEditForm.imeOptions = EditorInfo.IME_ACTION_NEXT
                }

                removeFormFields(*data.presetOptions.mapIndexed { index, _ -> index }.toIntArray())
                hideFormField(R.string.lb_from)
                hideFormField(R.string.lb_to)
                // Both inputs are hidden and then shown again, the to field placed after the from
                // field, before the range presets are inserted after the to field.
                showFormField(adapter.itemCount, R.string.lb_from)
                showFormField(R.string.lb_from, R.string.lb_to)
                addNewFormFields(R.string.lb_to, data.presetRangeOptions.mapIndexed{ index, rangePresentation ->
                    Pair(index, FilterField.FilterPresetOptionField(rangePresentation, ::onRangePresetClicked))
                })
            }
            else -> {
                // Both preset sets share index keys, so removing both index lists clears whichever
                // presets were showing.
                removeFormFields(*data.presetRangeOptions.mapIndexed { index, _ -> index }.toIntArray())
                removeFormFields(*data.presetOptions.mapIndexed { index, _ -> index }.toIntArray())

                data.apply {
                    fromDataInputForm.apply {
                        // Only one input is visible in these kinds, so each one's keyboard action
                        // finishes input.
                        dataInputEditForm.imeOptions = EditorInfo.IME_ACTION_DONE
                    }
                    toDataInputForm.apply {
                        dataInputEditForm.imeOptions = EditorInfo.IME_ACTION_DONE
                    }
                    // Presets are inserted after the input field that stays visible
                    val anchorField = when(previousState) {
                        RangeType.LESS_THAN -> {
                            hideFormField(R.string.lb_from)
                            showFormField(adapter.itemCount, R.string.lb_to)
                            R.string.lb_to
                        }
                        RangeType.MORE_THAN -> {
                            hideFormField(R.string.lb_to)
                            showFormField(adapter.itemCount, R.string.lb_from)
                            R.string.lb_from
                        }
                        else -> R.string.lb_from
                    }
                    addNewFormFields(anchorField, presetOptions.mapIndexed{ index, rangePresentation ->
                        Pair(index, FilterField.FilterPresetOptionField(rangePresentation, ::onPresetClicked))
                    })
                }
            }
        }
        // Refreshes the from field holder so its new title and value are shown.
        fieldsMap.notifyFieldHolder(adapter, R.string.lb_from)
    }

    private fun updateForms(){
        dataValueRangesFilter?.apply {
            when(valueRangeSelected) {
                RangeType.LESS_THAN -> {
                    toDataInputForm.titleMessage.labelValue = RangeType.LESS_THAN.labelRes
                    // The from input is hidden in LESS_THAN, so its value is emptied; MORE_THAN
                    // does the same for the to input.
                    fromDataInputForm.dataInputEditForm.value = ""
                }
                RangeType.MORE_THAN -> {
                    fromDataInputForm.titleMessage.labelValue = RangeType.MORE_THAN.labelRes
                    toDataInputForm.dataInputEditForm.value = ""
                }
                RangeType.RANGE -> {
                    fromDataInputForm.titleMessage.labelValue = R.string.lb_from
                    toDataInputForm.titleMessage.labelValue = R.string.lb_to
                }
                else -> {}
            }
        }
    }

    private fun onPresetClicked(dataPresetOption: DataPresetOptionFilter<A>) {
        val filter = dataValueRangesFilter ?: return
        // Returns without changes if there is no context or the preset gives no number.
        val numberToString = dataPresetOption.filter.getNumberValue(context ?: return) ?: return

        // The preset fills the single visible input. In RANGE no input is written, but both
        // holders are still refreshed and the filter is emitted.
        when(filter.valueRangeSelected){
            RangeType.LESS_THAN -> filter.toDataInputForm
            RangeType.MORE_THAN -> filter.fromDataInputForm
            else -> null
        }?.apply {
            dataInputEditForm.value = numberToString
        }

        fieldsMap.notifyFieldHolder(adapter, R.string.lb_to)
        fieldsMap.notifyFieldHolder(adapter, R.string.lb_from)
        onValueRangeSelected.onNext(filter)
    }

    private fun onRangePresetClicked(dataPresetOption: DataPresetOptionFilter<RangePresentation<A>>) {
        val valueRangesFilter = dataValueRangesFilter ?: return
        // If either end gives no number, neither input is written and nothing is emitted.
        val fromPresent = dataPresetOption.filter.startValue.getNumberValue(context ?: return) ?: return
        val toPresent = dataPresetOption.filter.endValue.getNumberValue(context ?: return) ?: return

        valueRangesFilter.apply {
            fromDataInputForm.dataInputEditForm.value = fromPresent
            toDataInputForm.dataInputEditForm.value = toPresent
        }

        fieldsMap.notifyFieldHolder(adapter, R.string.lb_from)
        fieldsMap.notifyFieldHolder(adapter, R.string.lb_to)
        onValueRangeSelected.onNext(valueRangesFilter)
    }

    /**
     * Validates typed input by the filter's value type: INT uses isIntValid and DOUBLE uses
     * isMoneyValid. Any other type, or no filter, is rejected.
     */
    private fun checkValue(value: String) = when(dataValueRangesFilter?.type) {
        ValueType.INT -> value.isIntValid()
        ValueType.DOUBLE -> value.isMoneyValid()
        else -> false
    }

    companion object {
        /**
         * Companion subjects are shared by every instance. Only observers subscribed at the time
         * an event is emitted receive it.
         */
        val onValueRangeSelected = PublishSubject.create<DataValueRangesFilter<*>>()
        val onValueRangeCleared = PublishSubject.create<Pair<Int, Boolean>>()

        private const val KEY_DATA = "DATA_KEY"

        const val TAG = "VALUE_RGS_FILTER_FRAG"
        private const val NAME = "SelectValueRangesFilterPopup"

        /**
         * Segment position that the clear action restores.
         */
        private const val DEFAULT_RANGE_SELECTED = 0

        /**
         * With no bundle, no filter is set, and the form stays empty.
         */
        fun <B> newInstance(bundle: Bundle? = null)
                : ValueRangesFilterFragment<B> where B: Parcelable, B: LabelPresentation, B: NumberFormatPresentation  =
                ValueRangesFilterFragment<B>().apply {
                    arguments = bundle
                }

        fun <B> newInstance(dataValuesRangesFilter: DataValueRangesFilter<B>)
                : ValueRangesFilterFragment<B> where B: Parcelable, B: LabelPresentation, B: NumberFormatPresentation = newInstance(
            Bundle().apply {
                // Stored under the same key that onCreate reads.
                putParcelable(KEY_DATA, dataValuesRangesFilter)
            }
        )
    }
}
