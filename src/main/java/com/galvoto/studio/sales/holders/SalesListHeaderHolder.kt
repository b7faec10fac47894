/*
 * Describes the header row of the sales list as a FlexibleAdapter item. The row shows a title
 * string and a filter label with a trailing arrow that reflects the sort direction. The adapter
 * calls createViewHolder to bind the layout, then bindViewHolder to fill it from the three
 * constructor values. updateSorting changes only the stored direction, so the arrow flips only
 * when the adapter binds this item again. Equality and hashing rest on the title resource alone.
 */
package com.galvoto.studio.sales.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.setDrawableColor
import com.galvoto.global.span.spanBeat
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewSalesListHeaderBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SalesListHeaderHolder(private var listTitleRes: Int, private var filterLabelRes: Int,
                            private var isSortingDescending: Boolean) :
    AbstractFlexibleItem<SalesListHeaderHolder.ViewHolder>(), IHolder<Int> {

    //region Public-----
    override fun equals(other: Any?): Boolean {
        // Two headers with the same title resource are equal even when their filter label or sort
        // direction differ.
        return if (this === other) {
            true
        } else if (javaClass != other?.javaClass) {
            false
        } else other is SalesListHeaderHolder && model == other.model
    }

    /**
     * The model is the title string resource id, an Int, and both equals and hashCode read it.
     */
    override fun getModel() = listTitleRes

    override fun getLayoutRes() = LAYOUT_ID

    override fun hashCode() = model.hashCode()

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
        ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?,
        position: Int, payloads: List<Any>
    ) {
        holder?.binding?.let { binding ->
            val context = binding.root.context

            binding.salesListHeaderSectionTextView.text = listTitleRes.idToString(context)

            // Descending selects the downward arrow and ascending the upward one.
            val imgRes = if (isSortingDescending)
                com.galvoto.designsystem.R.drawable.ic_direction_bottom_24
            else
                com.galvoto.designsystem.R.drawable.ic_direction_top_24

            binding.salesListHeaderFilterTextView.apply {
                text = spanBeat {
                    spanBeat {
                        text = filterLabelRes.idToString(context)
                        textColor = R.color.appInteractiveColor.idToColor(context)
                    }
                }

                // If the drawable lookup yields null, the end slot gets null and the label shows
                // only its text.
                val filter = imgRes.idToDrawable(context)?.apply {
                    setDrawableColor(R.color.appInteractiveColor.idToColor(context))
                }

                // Relative placement puts the arrow on the end side, which follows layout
                // direction, so it sits on the left in right-to-left locales.
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, filter, null)
            }
        }
    }
    //endregion

    //region UI-----
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewSalesListHeaderBinding.bind(view)

        init {
            // Only the filter label is a click target. FlexibleViewHolder receives the click and
            // forwards it to the adapter's item click listener with this row's position.
            binding.salesListHeaderFilterTextView.setOnClickListener(this)
        }

    }
    //endregion

    fun updateSorting(isSortingDescending: Boolean) {
        // Stores the new direction without touching the view, so the adapter must rebind this item
        // for the arrow to change.
        this.isSortingDescending = isSortingDescending
    }

    //region Static-----
    companion object {
        //region Vars-----
        private const val TAG = "SALES_LIST_HEADER_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_sales_list_header

        //endregion
    }
    //endregion
}
