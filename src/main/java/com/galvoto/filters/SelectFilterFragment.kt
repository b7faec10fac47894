/*
 * Presents a list of filter options, either single-choice or multi-choice, as a form, and reports
 * each change on a shared stream. The mode is fixed by which parcel the arguments carry. That
 * parcel sets the toolbar style, the adapter's selection mode and the field type built in
 * initForm. Clicks flow from a field's lambda into onControlClicked, which updates the parcel's
 * selection and publishes the pair (dataID, selected indexes). In single mode the screen then
 * closes. The top "clear" action resets a multi-choice parcel and publishes an empty list.
 */
package com.galvoto.filters

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoto.filters.enums.FilterField
import com.galvoto.filters.holders.FilterControlHolder
import com.galvoto.filters.holders.FilterControlSingleOptionHolder
import com.galvoto.filters.models.DataControlFilter
import com.galvoto.filters.models.DataMultiOption
import com.galvoto.filters.models.DataSingleOption
import com.galvoto.forms.FormFragment
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.asFrameLayoutParams
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.updateHeightToMatchParent
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import com.galvoto.models.interfaces.presentation.DrawablePresentation
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.models.interfaces.presentation.StatePresentation
import io.reactivex.rxjava3.subjects.PublishSubject

class SelectFilterFragment<A> : FormFragment()
        where A : Parcelable, A : Any, A : LabelPresentation, A : MatchFilter, A : DrawablePresentation, A : StatePresentation, A : NumberFormatPresentation {

    companion object {
        const val TAG = "SL_FILTER_FRAG"
        private const val NAME = "SelectFilterPopup"
        private const val KEY_DATA_MULTI = "DATA_MULTI_KEY"
        private const val KEY_DATA_SINGLE = "DATA_SINGLE_KEY"
        /**
         * The subject lives in the companion, so every instance of every type argument emits on
         * this one stream. Subscribers receive only the events sent after they subscribe.
         */
        val onOptionsSelected: PublishSubject<Pair<Int, List<Int>>> = PublishSubject.create()

        fun <B> newInstance(dataFilterMultiOption: DataMultiOption<B>): SelectFilterFragment<B>
                where B : Parcelable, B : Any, B : LabelPresentation, B : MatchFilter, B : DrawablePresentation, B : StatePresentation, B : NumberFormatPresentation {
            val args = Bundle()
            args.putParcelable(KEY_DATA_MULTI, dataFilterMultiOption)
            return newInstance(args)
        }

        fun <B> newInstance(dataFilterSingleOption: DataSingleOption<B>): SelectFilterFragment<B>
                where B : Parcelable, B : Any, B : LabelPresentation, B : MatchFilter, B : DrawablePresentation, B : StatePresentation, B : NumberFormatPresentation {
            val args = Bundle()
            args.putParcelable(KEY_DATA_SINGLE, dataFilterSingleOption)
            return newInstance(args)
        }

        /**
         * Both typed overloads end here. With no arguments, neither data field is set, so the
         * fragment runs in multi mode with no options and a dataID of -1.
         */
        fun <B> newInstance(args: Bundle? = null): SelectFilterFragment<B>
                where B : Parcelable, B : Any, B : LabelPresentation, B : MatchFilter, B : DrawablePresentation, B : StatePresentation, B : NumberFormatPresentation {
            return SelectFilterFragment<B>().apply {
                arguments = args
            }
        }
    }

    override val isPrivate = false

    private var dataFilterMultiChoice: DataMultiOption<A>? = null
    private var dataFilterSingleChoice: DataSingleOption<A>? = null
    /**
     * The value is recomputed on each read. Only multi mode gets the top action, whose label is
     * the clear string below.
     */
    override val formType get() = if (dataFilterMultiChoice != null) FormType.TOP_ACTION_NAME else FormType.NORMAL

    override var topActionLabelToolbar: Int = com.galvoto.translations.R.string.lb_clear
    /**
     * This holds the filter id echoed in every emitted pair. It stays -1 when neither parcel is
     * present.
     */
    private var dataID = -1

    override val tagName = TAG
    override val propertyName = NAME

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The parcels are read before super.onCreate, so the data fields and formType are already
        // set while the base onCreate runs.
        arguments?.let {
            dataFilterMultiChoice = it.getParcelable<DataMultiOption<A>>(KEY_DATA_MULTI)
            dataFilterSingleChoice = it.getParcelable<DataSingleOption<A>>(KEY_DATA_SINGLE)
        }
        super.onCreate(savedInstanceState)
        // For example, a multi parcel with id 5 gives 5. A single parcel alone gives its own id,
        // and no parcel gives -1.
        dataID = dataFilterMultiChoice?.id ?: dataFilterSingleChoice?.id ?: -1

        // 1 = single selection mode, 2 = multi selection mode
        adapter.mode = if (dataFilterSingleChoice != null) 1 else 2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The single title wins when it is non-null. Otherwise the multi title is used, or an
        // empty string when there is no multi parcel.
        navigationCallbacks?.let { navigationCallbacks ->
            val title = dataFilterSingleChoice?.getTitle(context)
                    ?: dataFilterMultiChoice.let { multi -> if (multi != null) multi.getTitle(context) else "" }
            navigationCallbacks.setToolbarTitle(title)
        }

        fragmentRecyclerView?.let { rv ->
            val innerPadding = com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(rv.context)
            rv.setPadding(0, innerPadding, 0, innerPadding)
            // If the params can't be converted, the existing params are kept.
            rv.layoutParams = rv.layoutParams?.asFrameLayoutParams()?.updateHeightToMatchParent() ?: rv.layoutParams
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.clipToPadding = false
        }

        // Preselect the stored options, mapping each option index to its adapter position per holder type
        getSelectedIndexes().map { it.toInt() }
            .map { adapter.currentItems.filterIsInstance<FilterControlSingleOptionHolder<*>>().getOrNull(it) }
            .map { adapter.getGlobalPositionOf(it) }
            .forEach { it ->
                adapter.toggleSelection(it)
                // The first pass treats each stored index as the nth
                // FilterControlSingleOptionHolder among the current items. getOrNull gives null
                // once the index is past that count.
                adapter.notifyItemChanged(it)
            }
        // The second pass repeats the lookup against FilterControlHolder items, which initForm
        // creates for multi mode.
        getSelectedIndexes().map { it.toInt() }
            .map { adapter.currentItems.filterIsInstance<FilterControlHolder<*>>().getOrNull(it) }
            .map { adapter.getGlobalPositionOf(it) }
            .forEach { it ->
                adapter.toggleSelection(it)
                adapter.notifyItemChanged(it)
            }
    }

    /**
     * Fields are keyed by option index, so field i shows option i. Both field types send their
     * click position to onControlClicked.
     */
    override fun initForm() {
        dataFilterSingleChoice?.let {
            it.options.forEachIndexed { index, a ->
                fieldsMap.put(index,
                    FilterField.FilterControlSingleOptionField(
                        DataControlFilter(a),
                        { adapterPosition ->
                            onControlClicked(adapterPosition)
                        }
                    ))
            }
        }
        dataFilterMultiChoice?.let {
            it.options.forEachIndexed { index, a ->
                fieldsMap.put(index,
                    FilterField.FilterControlField(
                        DataControlFilter(a),
                        { adapterPosition ->
                            onControlClicked(adapterPosition)
                        }
                    ))
            }
        }
    }

    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        // toList takes a snapshot, so toggling each index does not iterate the collection it
        // changes.
        dataFilterMultiChoice?.let { multi -> multi.selectedIndexes.toList().forEach { multi.togglePosition(it) } }
        // Listeners see the clear as an empty selection for this filter id. The method returns
        // true once the adapter's visible selection has also been reset.
        onOptionsSelected.onNext(Pair(dataID, emptyList()))
        adapter.clearSelection()
        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
        onTopActionAsyncButtonView?.hideLoading()
        return true
    }

    fun onControlClicked(selectedValue: Int) {
        updateSelectedPosition(selectedValue)
        // The emitted list is the whole current selection, not just the clicked value. For
        // example, with id 7 it is (7, selectedIndexes) after the toggle.
        onOptionsSelected.onNext(Pair(dataID, getSelectedIndexes()))
        // Closing happens only in single mode, right after the one pick is published.
        dataFilterSingleChoice?.let {
            navigationCallbacks?.popFragment()
        }
    }

    /**
     * Only one parcel is normally non-null, so just one of these calls takes effect.
     */
    private fun updateSelectedPosition(selectedValue: Int) {
        dataFilterMultiChoice?.togglePosition(selectedValue)
        dataFilterSingleChoice?.setSelectedOption(selectedValue)
    }

    /**
     * Multi mode's indexes come first. Otherwise the single selection is wrapped in a one-item
     * list, and with neither parcel the result is empty.
     */
    private fun getSelectedIndexes(): List<Int> {
        return dataFilterMultiChoice?.selectedIndexes
            ?: dataFilterSingleChoice?.let { listOf(it.getSelectedIndex()) }
            ?: emptyList<Int>()
    }
}
