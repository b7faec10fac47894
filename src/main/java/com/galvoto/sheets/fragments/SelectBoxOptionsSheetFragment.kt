/*
 * Shows a bottom sheet of options read from the fragment arguments and reports picks through the
 * two subjects in the companion, paired with the caller's id. onCreate reads the arguments and
 * sets the selection mode and the click handler. The base onViewCreated then calls loadOptions,
 * which builds the rows and fills listData, and this class's onViewCreated marks the preselected
 * rows afterwards. Single mode emits on each tap and then dismisses. Multi mode toggles rows under
 * an optional cap and emits only when the header's save action calls onMultiOptionSelectedTapped.
 */
package com.galvoto.sheets.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.annotation.StringRes
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.getMainLooperOrDefault
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.notifyDataChangeExceptPosition
import com.galvoto.global.extensions.toArrayList
import com.galvoto.global.extensions.toList
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.SearchCallbacks
import com.galvoto.models.Selectable
import com.galvoto.sheets.R
import com.galvoto.sheets.holders.HeaderSheetHolder
import com.galvoto.sheets.holders.MultiOptionBoxSheetHolder
import com.galvoto.sheets.holders.OptionBoxSheetHolder
import com.galvoto.sheets.model.OptionBoxdata
import com.galvoto.views.holders.SearchHeaderHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.SelectableAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class SelectBoxOptionsSheetFragment<A:Parcelable> : SimpleOptionsSheetFragment(),
    SearchCallbacks {
    /**
     * Counts every option passed in, hidden ones included. Above 15, the sheet gets a search
     * header and opens at full height.
     */
    private var sizeItems:Int = 0
    /**
     * Holds one OptionBoxdata per option, shown or hidden, in argument order. The rows are built
     * from these same objects, and the multi-select cap and the save action both read the
     * selection flags here.
     */
    private val listData = arrayListOf<OptionBoxdata>()
    /**
     * Null means no cap. Only the multi-select branch reads it.
     */
    var numberMaxOfSelections: Int? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val list = arguments?.getParcelableArrayList<Selectable<A>>(KEY_SELECT_OPTIONS)?.toList()
        sizeItems = list?.size ?: 0
        val id:Int? = this.arguments?.getInt(KEY_ID)
        val isSingleSelection = this.arguments?.getBoolean(KEY_IS_SINGLE_SELECTION) ?: false

        // containsKey is checked because getInt returns 0 for a missing key, which would read as a
        // cap of zero.
        this.numberMaxOfSelections =  if(this.arguments?.containsKey(KEY_NUMBER_MAX_SELECTIONS) == true) {
            this.arguments?.getInt(KEY_NUMBER_MAX_SELECTIONS)
        } else null

        adapter.mode = if(isSingleSelection) SelectableAdapter.Mode.SINGLE else SelectableAdapter.Mode.MULTI
        adapter.mItemClickListener = FlexibleAdapter.OnItemClickListener mItemClickListener@{v,position ->

            when(v.id) {
                R.id.sheetOptionRadioButton -> {
                    // id is null only when arguments is absent. A bundle without KEY_ID yields 0.
                    if(id == null)
                        return@mItemClickListener false

                    // Clears the previously selected row first. If the tapped row was that row,
                    // the toggle below sets it back, so a tap always leaves the tapped row
                    // selected.
                    adapter.currentItems.filterIsInstance<OptionBoxSheetHolder>()
                        .firstOrNull { it.model.isSelected }
                        ?.let {
                            it.model.isSelected = false
                            adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
                        }
                    val item = adapter.getItem(position, OptionBoxSheetHolder::class.java) ?: return@mItemClickListener false

                    item.model.isSelected = !item.model.isSelected
                    // Refreshes every row except the tapped one.
                    adapter.notifyDataChangeExceptPosition(position)

                    @Suppress("DEPRECATION")
                    onOptionSelected.onNext(Pair(id, item.model.id))
                    // Both subjects live in the companion and are shared by every instance, so
                    // subscribers must check the first value of the pair to know which sheet
                    // emitted.
                    onOptionsSelected.onNext(Pair(id, item.model.id.toList()))

                    // The sheet closes 350 ms after both emissions.
                    Handler(context.getMainLooperOrDefault()).postDelayed(Runnable {
                        dismiss()
                    },350)
                }
                R.id.sheetMultiOptionRadioButton -> {
                    val item = adapter.getItem(position, MultiOptionBoxSheetHolder::class.java) ?: return@mItemClickListener false

                    // Only blocks turning a row on. With a cap of 3 and 3 entries already selected
                    // in listData, tapping a fourth shows the error. Deselecting is always
                    // allowed.
                    if(!item.model.isSelected && this.numberMaxOfSelections != null &&  this.numberMaxOfSelections!! <= listData.filter { it.isSelected }.size ) {

                        ToastMessageManager.getInstance().showMessage(
                            context,
                            v,
                            ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(
                                    String.format(
                                        com.galvoto.translations.R.string.error_max_amount.idToString(context),
                                        this.numberMaxOfSelections
                                    )
                                )
                        )
                        // Rebinds the row from its unchanged model so its control shows as
                        // unselected again.
                        adapter.notifyItemChanged(position)
                        return@mItemClickListener false
                    }

                    item.model.isSelected = !item.model.isSelected
                    adapter.notifyItemChanged(position)

                }

                else -> {
                    Log.w(TAG, "Not implemented")
                    return@mItemClickListener false
                }

            }


            return@mItemClickListener true
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each entry is a position in the original values list, which is what loadOptions stores
        // as the model id.
        val selectedIndexes = this.arguments?.getIntegerArrayList(KEY_SELECTED_INDEXES) ?: arrayListOf<Int>()

        // Positions of hidden options have no row and map to null, which the safe cast below
        // skips.
        selectedIndexes.map {
            if(adapter.mode == SelectableAdapter.Mode.SINGLE)
                adapter.currentItems.filterIsInstance<OptionBoxSheetHolder>()
                    .firstOrNull { option -> option.model.id == it }
            else
                adapter.currentItems.filterIsInstance<MultiOptionBoxSheetHolder>()
                    .firstOrNull { option -> option.model.id == it }

        }.forEach {
            (it as? IHolder<*>)?.model?.let { optionBox -> (optionBox as OptionBoxdata).isSelected = true }
        }

        // The flags above were set without notifying the adapter, so all rows are refreshed in one
        // call.
        adapter.notifyItemRangeChanged(0, adapter.currentItems.count())
    }

    override fun loadOptions(): List<IFlexible<*>>  {
        val isSingleSelection = this.arguments?.getBoolean(KEY_IS_SINGLE_SELECTION) ?: false

        // getInt gives 0 rather than null for a missing key, so this returns early only when
        // arguments itself is absent.
        val titleSheet = this.arguments?.getInt(KEY_TITLE_ID) ?: return  emptyList()

        val options:List<Selectable<A>> = this.arguments?.getParcelableArrayList<Selectable<A>>(KEY_SELECT_OPTIONS)?.toList() ?: return emptyList()



        // The header gets the save callback only in multi mode. In single mode, the row tap emits
        // instead.
        val items = arrayListOf<IFlexible<*>>(
            HeaderSheetHolder(titleSheet, com.galvoto.translations.R.string.lb_save, if(isSingleSelection) null else ::onMultiOptionSelectedTapped)
        ).apply {
            // Long lists get a search header instead of the drag indicator
            if(sizeItems > 15) {
                this@SelectBoxOptionsSheetFragment.binding?.indicatorImageView?.visibility = View.GONE

                add(
                    SearchHeaderHolder(
                        activity,
                        this@SelectBoxOptionsSheetFragment,
                        com.galvoto.translations.R.string.lb_search.idToString(context),
                        this@SelectBoxOptionsSheetFragment
                    )
                )
            }
        }

        // The ids are positions in the full list, so they stay aligned with selectedPositions when
        // hidden options are skipped. For example, with three options and the middle one hidden,
        // the rows carry ids 0 and 2.
        val optionsMapped = options.mapIndexedNotNull{ position, option ->

            val boxData =
                OptionBoxdata(
                    id = position,
                    labelPresentation = option as LabelPresentation,
                    description = option.description,
                    isPossibleToSelect = option.isPossibleToSelect,
                    blockedMessage = option.blockedMessage,
                    artworkRes = option.artworkRes
                )

            // Every option is recorded, including one that is returned as null below and gets no
            // row.
            listData.add(boxData)

            if(!option.isToShowTheOption ) { null }
            else if(isSingleSelection) {  OptionBoxSheetHolder(boxData) }
            else { MultiOptionBoxSheetHolder(boxData) }
        }
        items.addAll(optionsMapped)

        return items
    }

    /**
     * Emits the ids of all selected entries in list order, for example [0, 2], then closes after
     * 350 ms. It does nothing when arguments is absent.
     */
    internal fun onMultiOptionSelectedTapped() {
        val id: Int =this.arguments?.getInt(KEY_ID) ?: return

        val selected = listData.filter { it.isSelected }.map { it.id }
        onOptionsSelected.onNext(Pair(id,selected))


        Handler(context.getMainLooperOrDefault()).postDelayed(Runnable {
            dismiss()
        },350)
    }


    companion object {
        const val TAG = "SCT_OPT_SHEET_FRAG"
        private val KEY_ID =   "ID_KEY"
        private val KEY_IS_SINGLE_SELECTION =   "IS_SINGLE_SELECTION_KEY"
        private val KEY_TITLE_ID =             "TITLE_KEY"
        private val KEY_SELECT_OPTIONS =       "SELECTBOX_OPTIONS_KEY"
        private val KEY_SELECTED_INDEXES =      "SELECTED_INDEXES_KEY"
        private val KEY_NUMBER_MAX_SELECTIONS =      "NUMBER_MAX_SELECTIONS_KEY"
        private val NAME = "SelectBoxOptionsSheet"

        @Deprecated("Use onOptionsSelected for all places, remove after verification")
        val onOptionSelected: PublishSubject<Pair<Int, Int>> = PublishSubject.create()
        val onOptionsSelected: PublishSubject<Pair<Int, List<Int>>> = PublishSubject.create()

        fun<B:Parcelable> newInstance(bundle: Bundle) = SelectBoxOptionsSheetFragment<B>().apply {
            arguments = bundle
        }

        /**
         * selectedPositions are indexes into values. numberMaxOfSelections is stored only when it
         * is given, so a missing key means no cap.
         */
        fun<B:Parcelable>  newInstance(id: Int, @StringRes titleRes: Int,  values: List<Selectable<B>>, selectedPositions:List<Int>, isSingleSelection: Boolean = true, numberMaxOfSelections: Int? = null)  : SelectBoxOptionsSheetFragment<B> {
            val bundle = Bundle().apply {
                putInt(KEY_ID, id)
                putInt(KEY_TITLE_ID, titleRes)
                putIntegerArrayList(KEY_SELECTED_INDEXES, selectedPositions.toArrayList())
                putParcelableArrayList(KEY_SELECT_OPTIONS, values.toArrayList())
                putBoolean(KEY_IS_SINGLE_SELECTION, isSingleSelection)

                numberMaxOfSelections?.let { this.putInt(KEY_NUMBER_MAX_SELECTIONS, numberMaxOfSelections) }
            }
            return  newInstance(bundle)
        }
    }

    override fun onTextChanged(text: String) {
        // Unchanged text does not re-filter. filterItems applies the filter after a 500 ms delay.
        if(adapter.hasNewFilter(text)) {
            adapter.setFilter(text)
             adapter.filterItems(500)
        }
    }

    override fun onSearchTapped(searchWord: String?) { }

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val isPrivate: Boolean = false

    override fun onStart() {
        super.onStart()
        // Uses the same threshold as loadOptions: long lists make the recycler as tall as the
        // display and open the sheet expanded.
        if (sizeItems > 15) {

            binding?.recyclerViewSheetContainer?.let { it ->
                val layoutParams = it.layoutParams
                // System metrics give the full display height in pixels, not the window's height.
                val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
                layoutParams.height = metrics.heightPixels
                it.layoutParams = layoutParams

                val parent = it.parent as View
                // The recycler's direct parent must be the view that carries the
                // BottomSheetBehavior.
                val behavior = BottomSheetBehavior.from(parent)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
