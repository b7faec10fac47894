/*
 * Renders the header row of an asset details list as a FlexibleAdapter item. The row has an image
 * view fed the asset's details data and a button that reports how many copies exist.
 * bindViewHolder builds the button label from a translated format string, wires the click to the
 * asset's optional callback, and then lets setButtonVisibility dim or enable the button. Equality
 * and hashing depend on assetData alone, so two items with equal data compare equal whatever
 * activity they hold.
 */
package com.galvoto.beatid.assets.holders

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.beatid.R
import com.galvoto.beatid.assets.models.AssetHeaderData
import com.galvoto.beatid.databinding.RecyclerviewAssetDetailsHolderBinding
import com.galvoto.global.extensions.idToString
import com.galvoto.models.DetailsHeaderData
import com.galvoto.translations.R.string
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class AssetDetailsHeaderHolder(
    var activity: Activity?,
    var assetData: AssetHeaderData
) : AbstractFlexibleItem<AssetDetailsHeaderHolder.ViewHolder>(), IHolder<DetailsHeaderData> {
    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): DetailsHeaderData = assetData.detailsData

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

        holder?.binding?.let { binding ->
            val context = binding.root.context

            binding.assetDetailsImageView.setView(assetData.detailsData, null, activity)

            // The translated text is used as a format pattern. For amountOfCopies 3, format
            // substitutes 3 into its placeholder.
            val text = string.lb_show_x_copies.idToString(context)

            val textStr = text.format(assetData.amountOfCopies)
            binding.assetDetailsHeaderButton.let { button ->
                button.text = textStr

                button.setOnClickListener {
                    // The callback is nullable, so a click does nothing when no callback is set.
                    assetData.actionCallback?.invoke()
                }

                // This runs after the click listener is attached. On a disabled button that
                // listener does not fire.
                setButtonVisibility(button)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AssetDetailsHeaderHolder

        if (assetData != other.assetData) return false

        return true
    }

    override fun hashCode(): Int {
        return assetData.hashCode()
    }


    private fun setButtonVisibility(button: AppCompatButton) {
        // A count of 0 gives alpha 0.5 and a disabled button. Any other count, including a
        // negative one, gives full opacity and enables the button.
        button.alpha = if (assetData.amountOfCopies == 0) 0.5f else 1f
        button.isEnabled = assetData.amountOfCopies != 0
    }

    /**
     * Binds the layout once when the holder is created, so each bind reuses the same view
     * references.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewAssetDetailsHolderBinding.bind(view)
    }

    companion object {
        private const val TAG = "ASSET_DETAILS_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_asset_details_holder
    }
}
