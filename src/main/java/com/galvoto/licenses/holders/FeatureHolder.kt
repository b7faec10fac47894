/*
 * Displays a single feature line inside a FeatureHeaderHolder section, with its text and an
 * optional tinted icon. The header's getSubItems creates each item and sets that header as its
 * section parent. Binding reads only the wrapped Feature, and equality and hashing follow that
 * Feature too.
 */
package com.galvoto.licenses.holders

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.tintColor
import com.galvoto.licenses.R
import com.galvoto.licenses.databinding.RecyclerviewLicenseFeatureBinding
import com.galvoto.licenses.models.Feature
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.UUID

class FeatureHolder(
    private val feature: Feature,
    header: IHeader<*>
)
    : AbstractSectionableItem<FeatureHolder.ViewHolder, IHeader<*>>(header),
    IHolder<Feature> {

    companion object {
        private const val TAG = "REPLY_ITEM_HOLDER"
        private val LAYOUT_ID = R.layout.recyclerview_license_feature
    }

    val uuid = UUID.randomUUID().hashCode()

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?) {

        holder?.binding?.apply {

            // The literal text UNKNOWN is replaced by a translated not-usage-terms label; any
            // other text is shown as given.
            featureTextView.text =
                if (feature.text == "UNKNOWN")
                    com.galvoto.translations.R.string.lb_not_usage_terms.idToString(root.context)
                else
                    feature.text

            // When the feature's icon maps to no resource, no drawable is set. Otherwise the icon
            // is tinted with the app's tertiary color and placed at the start of the text.
            feature.icon.iconRes()?.let { iconRes ->
                featureTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    iconRes.idToDrawable(root.context)?.tintColor(
                        com.galvoto.global.R.color.appTertiaryColor.idToColor(root.context)
                    ), null, null, null
                )
            }
        }
    }

    override fun getModel(): Feature = feature

    /**
     * Rows are equal when their Feature values are equal, so separately created rows for the same
     * feature compare equal and share a hash.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            other !is FeatureHolder -> false
            else -> model == other.model
        }
    }

    override fun hashCode(): Int = model.hashCode()

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>)
        : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewLicenseFeatureBinding.bind(view)

    }
}
