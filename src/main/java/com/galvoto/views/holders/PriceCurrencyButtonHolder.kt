/*
 * Shows one currency price button in a FlexibleAdapter list from a DataCurrencyButton model. On
 * bind it sets the background, visibility and icon. It then either writes the translated
 * make-offer label, or passes the model and the RxDisposer to the button's setPrice with a block
 * that sets the title label. Price actions from the button reach the constructor's action callback
 * as a Double.
 */
package com.galvoto.views.holders

import android.view.View

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.isValidPrice
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.views.R
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.databinding.RecyclerviewPriceCurrencyBinding
import com.galvoto.views.models.DataCurrencyButton

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PriceCurrencyButtonHolder(
    private var dataButton: DataCurrencyButton,
    private var rxDisposer: RxDisposer,
    private var action: (Double) -> Unit
) : AbstractFlexibleItem<PriceCurrencyButtonHolder.ViewHolder>(), IHolder<DataCurrencyButton> {

    companion object {
        private const val TAG = "PRICE_CURRENCY_HOLDER"

        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_price_currency
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder?.let { innerHolder ->
            innerHolder.binding?.let { binding ->
                val context = binding.root.context
                val button = binding.priceCurrencyButton
                button.background = dataButton.backgroundDrawableRes.idToDrawable(context)
                // An offer button stays visible even when its price fails isValidPrice. A button
                // with neither a valid price nor an offer is hidden.
                button.changeVisibility(dataButton.price.isValidPrice() || dataButton.isOffer)
                // A null price (nothing entered) does not reach the action.
                button.setPriceAction { price -> price?.let(action) }

                // In the offer branch, clearAll is called before the text is assigned, so the
                // make-offer label is the last thing written to the button.
                if (dataButton.isOffer) {
                    button.clearAll()
                    button.text = com.galvoto.translations.R.string.lb_make_offer.idToString(context)
                } else {
                    button.setPrice(dataButton, rxDisposer) {
                        button.text = dataButton.titleLabel.getLabelBasic(context)
                    }
                }

                button.setIcon(dataButton.drawableIcon.idToDrawable(context))
            }
        }
    }

    override fun getModel(): DataCurrencyButton {
        return dataButton
    }

    /**
     * Equality depends only on dataButton, and hashCode follows dataButton to match. The
     * rxDisposer and the action lambda are ignored, so two items with equal models but different
     * callbacks count as the same item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PriceCurrencyButtonHolder

        if (dataButton != other.dataButton) return false

        return true
    }

    override fun hashCode(): Int {
        return dataButton.hashCode()
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewPriceCurrencyBinding = RecyclerviewPriceCurrencyBinding.bind(view)
    }

}
