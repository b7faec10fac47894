/*
 * Shows one filter as a tappable tag with a close icon and keeps its state in the shared
 * FilterCollapseHeaderData object. Binding copies the filter and both callbacks into the
 * ViewHolder, sets the label unless the bind is a PAYLOAD_CLICKED partial update, and styles
 * colors, background and icons from the filter. Taps change the same object's isClicked and
 * isSelected flags, restyle the views in place through updateView, and report to the action or
 * close callback, while resetClicked and setSelectState let outside code change those flags on
 * that object.
 */
package com.galvoto.views.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.tintColor
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewFilterTagBinding
import com.galvoto.views.models.FilterCollapseHeaderData

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class FilterTagHolder(
    private val filter: FilterCollapseHeaderData,
    private val action: ((FilterCollapseHeaderData) -> Unit)? = null,
    private val actionClose: ((FilterCollapseHeaderData) -> Unit)? = null
) : AbstractFlexibleItem<FilterTagHolder.ViewHolder>(), IHolder<FilterCollapseHeaderData> {

    companion object {
        private const val TAG = "FILTER_TAG_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_filter_tag

        /**
         * Passing this as a notify payload makes bindViewHolder keep the current label text and
         * only restyle.
         */
        const val PAYLOAD_CLICKED = "PAYLOAD_CLICKED"
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.let {
            // Runs before styling so a later tap acts on this item's filter and callbacks, not
            // those of the item previously shown in the recycled view.
            it.update(filter, action, actionClose)
            val binding = it.binding
            val ctx = binding.root.context
            // True when payloads is null, empty or lacks the marker, so a full bind or
            // notifyItemChanged without a payload sets the text.
            if (payloads?.contains(PAYLOAD_CLICKED) != true) {
                binding.filterTagNameTextView.text = filter.label.getLabelBasic(ctx)
            }

            // The end icon is cleared when getDrawableEndRes returns null, since setImageDrawable
            // then receives null.
            binding.filterCloseImageView.let {
                it.setImageDrawable(
                    filter.getDrawableEndRes()?.idToDrawable(ctx)
                        ?.tintColor(ctx, filter.getDrawableColorRes())
                )
            }

            binding.filterTagNameTextView.let {
                it.setTextColor(filter.getDrawableColorRes().idToColor(ctx))
                it.background = filter.getBackgroundDrawableRes().idToDrawable(ctx)
                it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    filter.label.drawableIcon?.idToDrawable(ctx)
                        ?.tintColor(ctx, filter.getDrawableColorRes()),
                    null,
                    null,
                    null
                )
            }
        }
    }

    /**
     * Identity is filter.fixedId, so two tags wrapping different objects with the same fixedId are
     * treated as one item, and hashCode uses the same key.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (javaClass != other?.javaClass) {
            false
        } else {
            model.fixedId == (other as FilterTagHolder).model.fixedId
        }
    }

    override fun hashCode(): Int {
        return model.fixedId.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * These change only the shared filter object; the views show the change after the next bind or
     * updateView.
     */
    fun resetClicked() {
        filter.isClicked = false
    }

    fun setSelectState(isSelected: Boolean) {
        filter.isSelected = isSelected
    }

    override fun getModel(): FilterCollapseHeaderData {
        return filter
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewFilterTagBinding.bind(view).apply {
            filterTagContainer.setOnClickListener(this@ViewHolder)
            filterCloseImageView.setOnClickListener(this@ViewHolder)
        }

        private var action: ((FilterCollapseHeaderData) -> Unit)? = null
        private var actionClose: ((FilterCollapseHeaderData) -> Unit)? = null

        private var filterCollapseHeaderData: FilterCollapseHeaderData? = null

        override fun onClick(view: View?) {
            super.onClick(view)
            val data = filterCollapseHeaderData ?: return
            val resId = view?.id
            // The close icon on a selected tag deselects it and redraws before calling
            // actionClose; on an unselected tag it behaves like a tap on the tag body.
            if (resId == R.id.filterCloseImageView) {
                if (data.isSelected) {
                    data.isClicked = false
                    data.isSelected = false
                    updateView()
                    actionClose?.invoke(data)
                } else {
                    data.isClicked = true
                    // The callback runs before updateView, so changes it makes to the data are
                    // shown by the redraw.
                    action?.invoke(data)
                    updateView()
                }
            } else if (resId == R.id.filterTagContainer) {
                data.isClicked = true
                action?.invoke(data)
                updateView()
            }
        }

        fun update(
            filterCollapseHeaderData: FilterCollapseHeaderData,
            action: ((FilterCollapseHeaderData) -> Unit)?,
            actionClose: ((FilterCollapseHeaderData) -> Unit)?
        ) {
            this.action = action
            this.actionClose = actionClose
            this.filterCollapseHeaderData = filterCollapseHeaderData
        }

        /**
         * Repeats the styling of bindViewHolder without touching the label text, and does nothing
         * until update has supplied data.
         */
        fun updateView() {
            val data = filterCollapseHeaderData ?: return
            binding.apply {
                filterCloseImageView.let {
                    it.setImageDrawable(
                        data.getDrawableEndRes()?.idToDrawable(root.context)
                            ?.tintColor(root.context, data.getDrawableColorRes())
                    )
                }

                filterTagNameTextView.let {
                    it.setTextColor(data.getDrawableColorRes().idToColor(it.context))
                    it.background = data.getBackgroundDrawableRes().idToDrawable(it.context)
                    it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        data.label.drawableIcon?.idToDrawable(it.context)
                            ?.tintColor(it.context, data.getDrawableColorRes()),
                        null,
                        null,
                        null
                    )
                }
            }
        }
    }
}
