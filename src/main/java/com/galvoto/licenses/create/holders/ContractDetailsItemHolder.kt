/*
 * Shows one ContractBasicInformationData as a FlexibleAdapter row made of label/value views.
 * createViewHolder wraps the inflated view in a ViewHolder that binds the layout once.
 * bindViewHolder then writes each field into its view and hides most rows whose value is null.
 * Equality and hashing go through getModel, so two items holding equal data count as the same
 * item.
 */
package com.galvoto.licenses.create.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.licenses.R
import com.galvoto.licenses.create.models.ContractBasicInformationData
import com.galvoto.licenses.databinding.RecyclerviewContractDetailsItemBinding
import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.ContractType
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R as TranslationsR

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * The wrapped data is the item's model, returned by getModel and used for equality, so it also
 * decides item identity.
 */
class ContractDetailsItemHolder(private var data: ContractBasicInformationData) :
    AbstractFlexibleItem<ContractDetailsItemHolder.ViewHolder>(),
    IHolder<ContractBasicInformationData> {

    companion object {
        private const val TAG = "CONTRACT_DETAILS_ITEM_HOLDER"

        /**
         * Layout resource returned by getLayoutRes for every instance of this item.
         */
        val LAYOUT_ID = R.layout.recyclerview_contract_details_item
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // When the holder is null, nothing is bound.
        holder?.binding?.run {
            val ctx = root.context
            contractDetailsTitleView.run {
                // A hidden row still gets setData, with a null value and its label.
                changeVisibility(data.title != null)
                setData(
                    TranslationsR.string.lb_title.idToString(ctx),
                    data.title
                )
            }

            contractDetailsTypeView.run {
                changeVisibility(data.type != null)
                setData(
                    TranslationsR.string.lb_contract_type.idToString(ctx),
                    data.type?.getLabel(ctx)
                )
            }

            contractDetailsMediaTypeView.run {
                changeVisibility(data.mediaType != null)
                setData(
                    TranslationsR.string.lb_media_type.idToString(ctx),
                    data.mediaType?.getContractLabelTypes(ctx)
                )
            }

            contractDetailsDefaultPriceView.run {
                changeVisibility(data.defaultPrice != null)
                setData(
                    TranslationsR.string.lb_default_price.idToString(ctx),
                    data.defaultPrice?.toMoneyFormat()
                )
            }

            // The row is visible only when a minimum offer price exists and the media type is
            // TRACK. For example, with mediaType TRACK, type REGULAR and minOfferPrice set, it
            // shows the pro-page-only label.
            contractDetailsMinOfferPriceView.run {
                changeVisibility(
                    data.minOfferPrice != null && data.mediaType == ContractType.TRACK
                )
                setData(
                    (if (data.type == Category.REGULAR) TranslationsR.string.lb_minimum_offer_price_pro_page_only
                    else TranslationsR.string.lb_minimum_offer_price).idToString(ctx),
                    data.minOfferPrice?.toMoneyFormat()
                )
            }

            // The description row is never hidden. A null description becomes an empty string, and
            // the LabelData passed here is the text to show when it is empty.
            contractDetailsDescriptionView.run {
                setData(
                    TranslationsR.string.lb_brief_description.idToString(ctx),
                    data.description ?: "",
                    TranslationsR.string.lb_view_more,
                    LabelData(TranslationsR.string.lb_no_description_added_yet)
                )
            }

            contractDetailsFeatureListView.run {
                setData(
                    TranslationsR.string.lb_feature_list.idToString(ctx),
                    data.featureList ?: "",
                    TranslationsR.string.lb_view_more,
                    LabelData(TranslationsR.string.lb_no_feature_list_added_yet)
                )
            }

            contractDetailsFilesToDeliverView.run {
                // A free sound kit hides the files row even when a resource id is present.
                val isFreeSoundKit = data.mediaType == ContractType.SOUND_KIT &&
                        data.type == Category.FREE
                changeVisibility(
                    data.filesToDeliverResId != null && isFreeSoundKit.not()
                )
                setData(
                    TranslationsR.string.lb_files_to_deliver.idToString(ctx),
                    data.filesToDeliverResId?.run {
                        idToString(ctx)
                    } ?: "",
                    TranslationsR.string.lb_view_more,
                    LabelData(TranslationsR.string.empty)
                )
            }

            contractDetailsRequireDownloaderToView.run {
                // A null value hides the row and is passed as an empty string.
                changeVisibility(data.downloaderRequiredTo != null)
                setData(
                    TranslationsR.string.lb_downloaders_are_required_to.idToString(ctx),
                    data.downloaderRequiredTo ?: ""
                )
            }
        }
    }

    /**
     * Compares by model only, so separate instances wrapping equal data are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so subclasses never equal this class.
        if (javaClass != other?.javaClass) return false

        other as ContractDetailsItemHolder

        return model == other.model
    }

    /**
     * Hash derives from the model, consistent with equals.
     */
    override fun hashCode() = model.hashCode()

    override fun getLayoutRes() = LAYOUT_ID

    override fun getModel() = data

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        /**
         * The binding is created once per view holder and reused on every bind.
         */
        val binding = RecyclerviewContractDetailsItemBinding.bind(view)
    }
}
