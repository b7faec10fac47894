/*
 * Renders one earnings row in a FlexibleAdapter list from a single DistroEarningsValues. The
 * adapter inflates LAYOUT_ID and wraps the view in ViewHolder, which creates the view binding
 * once. bindViewHolder then copies title, performance, net, gross and quantity into that binding
 * and tints a small circle icon with the values' colour. Equality and hash go only by the wrapped
 * values, so two items holding equal values compare equal.
 */
package com.galvoto.studio.earnings.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.tintColor
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewServiceEarningsItemBinding
import com.galvoto.studio.earnings.models.DistroEarningsValues
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class ServiceEarningsHolder(private var earningValues: DistroEarningsValues) : AbstractFlexibleItem<ServiceEarningsHolder.ViewHolder>() {

    companion object {
        private const val TAG = "SERVICE_EARNINGS_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_service_earnings_item
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
                                holder: ViewHolder?,
                                position: Int,
                                payloads: MutableList<Any>?) {
        // Inside this block, title, performance, netValue and the other names resolve against the
        // values, while view names resolve on the binding. A null holder or binding leaves the row
        // unbound without any error.
        with(earningValues) {

            holder?.binding?.let {
                with(it) {

                    val context = root.context
                    // The colour resource comes from the values and is turned into a colour
                    // through the row's own context.
                    val color = getColorRes().idToColor(context)

                    // If the drawable lookup yields null, the title gets a null start drawable and
                    // shows no icon.
                    val drawable = R.drawable.bg_small_circle.idToDrawable(context)
                            ?.tintColor(color)
                    titleTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

                    titleTextView.text = title
                    // The doubled percent sign prints a literal percent, so a performance of 12.5
                    // shows as "12.5 %".
                    percentageTextView.text = String.format("%s %%", performance)
                    netEarningsValueView.updateValues(labelRes = com.galvoto.translations.R.string.lb_net_earnings,
                            value = netValue)

                    grossValueView.updateValues(labelRes = com.galvoto.translations.R.string.lb_gross,
                            value = grossValue)

                    // Quantity is converted to Double to fit updateValues, and only this row
                    // passes isMoney = false.
                    quantityValueView.updateValues(labelRes = com.galvoto.translations.R.string.lb_quantity,
                            value = quantity.toDouble(),
                            isMoney = false)
                }
            }
        }
    }

    override fun hashCode(): Int = earningValues.hashCode()

    /**
     * The exact class must match, so a subclass instance never equals this one. Otherwise the
     * wrapped values are compared, which agrees with hashCode above.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        javaClass != other?.javaClass -> false
        else -> earningValues == (other as ServiceEarningsHolder).earningValues
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        /**
         * The binding is made once per view holder and reused on every rebind.
         */
        val binding = RecyclerviewServiceEarningsItemBinding.bind(view)
    }
}
