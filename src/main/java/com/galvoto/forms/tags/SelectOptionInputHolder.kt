/*
 * Shows a form input that pairs option tags, laid out in wrapping rows, with a typing view, and
 * keeps at most one tag selected. The outer item builds a single inner FlexibleAdapter of
 * SelectOptionTagHolder items and attaches that same adapter to the nested RecyclerView on every
 * bind. A tap on a tag container clears the selection, selects that tag and reports its value.
 * Typing in the input view clears any selected tag before the caller's type check runs.
 */
package com.galvoto.forms.tags

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewSelectOptionInputBinding
import com.galvoto.forms.models.SelectOptionInputForm
import com.galvoto.views.layoutmanagers.FlexibleFlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SelectOptionInputHolder(
    private val selectOptionInputForm: SelectOptionInputForm,
    private val formatTag: (String) -> String,
    private val isPossibleToSelect: ((String) -> Boolean)? = null,
    private val onSelectItem: ((String) -> Unit)? = null,
    private val onTypeCheck: ((String) -> Boolean) = { _ -> true }
) : AbstractFlexibleItem<SelectOptionInputHolder.ViewHolder>(), IHolder<SelectOptionInputForm> {
    // Built once per holder and reused on every bind, so the selected position survives rebinds
    // and recycling of the outer view holder.
    private val selectOptionsAdapter: FlexibleAdapter<SelectOptionTagHolder> =
        FlexibleAdapter(selectOptionInputForm.items.map { SelectOptionTagHolder(it, formatTag) }).apply {
            mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position ->
                return@OnItemClickListener if (getItem(position) != null && view.id == R.id.selectOptionTagContainer) {
                    // With no isPossibleToSelect callback, the elvis gives false and taps never
                    // select anything. The callback gets the raw value, not the formatted text.
                    if (isPossibleToSelect?.invoke(getItem(position)!!.model.value) ?: false) {
                        // Clearing before adding keeps a single selection: tapping position 2
                        // after position 0 leaves only 2 selected. notifyDataSetChanged then
                        // rebinds every tag so each one redraws its isSelected state.
                        clearSelection()
                        addSelection(position)
                        notifyDataSetChanged()
                        onSelectItem?.invoke(getItem(position)!!.model.value)
                    }
                    true
                } else {
                    false
                }
            }
        }

    companion object {
        private const val TAG = "ADD_TAGS_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_select_option_input
    }

    class ViewHolder (view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        /**
         * Runs once per created view holder, not once per bind, and gives the nested list a
         * flexbox layout that places tags in rows from the start edge.
         */
        val binding: RecyclerviewSelectOptionInputBinding =
            RecyclerviewSelectOptionInputBinding.bind(view).apply {
                val context = formSelectOptionInputRecyclerView.context
                val layoutM = FlexibleFlexboxLayoutManager(context)
                layoutM.flexDirection = FlexDirection.ROW
                layoutM.justifyContent = JustifyContent.FLEX_START

                formSelectOptionInputRecyclerView.layoutManager = layoutM

            }
    }

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): ViewHolder {
        return ViewHolder(view!!, adapter!!)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.binding?.apply {
            formSelectOptionInputRecyclerView.adapter = selectOptionsAdapter
            // Wrapping the caller's onTypeCheck means typing cancels any chosen tag; the caller's
            // Boolean result is passed back unchanged.
            formSelectOptionInputView.updateView(
                dataInputForm = selectOptionInputForm.dataInputForm,
                onTypeCheck = {
                    selectOptionsAdapter.clearSelection()
                    selectOptionsAdapter.notifyDataSetChanged()
                    onTypeCheck(it)
                }
            )
        }
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    // Hash and equality follow the form model rather than the instance, so holders over equal
    // forms count as the same item.
    override fun hashCode(): Int = model.hashCode()

    override fun equals(other: Any?): Boolean {
        return (this === other) ||
                (javaClass == other?.javaClass && other is SelectOptionInputHolder && model == other.model)
    }

    override fun getModel(): SelectOptionInputForm = selectOptionInputForm
}
