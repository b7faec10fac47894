/*
 * Renders one targeting option of a promotion as a FlexibleAdapter list item and sends its taps
 * back to the caller. The item holds a TargetingPromoteData model and two callbacks. Each bind
 * first passes them to the ViewHolder through update. It then fills the header, title,
 * description, keyword and location rows, and shows either an image button or a radio button
 * depending on isModeSelect. The ViewHolder uses one click listener for the container, image
 * button and radio button, and picks the stored callback by view id.
 */
package com.galvoto.promote.create.holders

import android.text.method.LinkMovementMethod
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.capitalizeWords
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.setTextAndVisibility
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.promote.R
import com.galvoto.promote.create.models.TargetingPromoteData
import com.galvoto.promote.databinding.RecyclerviewPromoteTargetingSelectionBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Both callbacks default to empty lambdas, so an item built without them still binds and handles
 * taps without doing anything.
 */
class PromoteTargetingSelectionHolder(
    private val targetingPromoteData: TargetingPromoteData,
    private var actionSelect: () -> Unit = {},
    private var actionChecked: () -> Unit = {}
) : AbstractFlexibleItem<PromoteTargetingSelectionHolder.ViewHolder>(), IHolder<TargetingPromoteData> {


    companion object {
        val LAYOUT_ID = R.layout.recyclerview_promote_targeting_selection
        private const val TAG = "PR_TARG_SELECT_ITEM_HOLDER"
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
        // Runs before the views are filled so a recycled ViewHolder drops the callbacks and model
        // of whatever item it showed last. Without this, its taps would reach the previous item's
        // actions.
        holder?.update(targetingPromoteData, actionSelect, actionChecked)

        holder?.binding?.run binding@{
            root.context.run context@{

                // Header Title
                this@binding.promoteTargetingHeaderTitleTextView.run {
                    // The header is shown only when its label resolves to a non-null, non-empty
                    // string; otherwise it is hidden.
                    setTextAndVisibility(
                        targetingPromoteData.headerTitle.getLabelBasic(this@context),
                        targetingPromoteData.headerTitle.getLabelBasic(this@context).isNullOrEmpty().not()
                    )
                    setTextColor(targetingPromoteData.titleTextColorRes.idToColor(this@context))
                }


                // Title
                this@binding.promoteTargetingTitleTextView.run {
                    text = targetingPromoteData.title?.getLabelBasic(this@context)
                }

                // Recommended
                this@binding.promoteTargetingRecommendedTextView.changeVisibility(targetingPromoteData.isToShowRecommendedLogo)

                // Description
                this@binding.promoteTargetingDescriptionTextView.run {
                    changeVisibility(targetingPromoteData.isToShowDescription)
                    text = targetingPromoteData.description.getLabelBasic(this@context)
                }

                this@binding.promoteTargetingKeywordsLabelTextView.run {
                    // The label is the translated lb_keywords string with a colon appended.
                    text = String.format("%s:", com.galvoto.translations.R.string.lb_keywords.idToString(this@context))
                    changeVisibility(targetingPromoteData.isToShowTargetingList)
                }
                this@binding.promoteTargetingKeywordsValuesTextView.run {
                    // Keywords are joined with ", ", so a list of "a" and "b" shows "a, b". An
                    // empty list shows the lb_default string instead.
                    text = if (targetingPromoteData.targetKeywords.isNotEmpty())
                        targetingPromoteData.targetKeywords.joinToString(", ") { it }
                    else com.galvoto.translations.R.string.lb_default.idToString(this@context)
                    changeVisibility(targetingPromoteData.isToShowTargetingList)
                }

                this@binding.promoteTargetingLocationsLabelTextView.run {
                    text = String.format("%s:", com.galvoto.translations.R.string.lb_locations.idToString(this@context))
                    changeVisibility(targetingPromoteData.isToShowTargetingList)
                }
                this@binding.promoteTargetingLocationsValuesTextView.run {
                    text = if (targetingPromoteData.targetCountries.isNotEmpty())
                        // Each country's name goes through capitalizeWords before joining with ",
                        // ". An empty list falls back to the lb_global string.
                        targetingPromoteData.targetCountries.joinToString(", ") {
                            it.name.capitalizeWords()
                        }
                    else com.galvoto.translations.R.string.lb_global.idToString(this@context)
                    changeVisibility(targetingPromoteData.isToShowTargetingList)
                }


                // Image Button
                this@binding.promoteTargetingImageButton.changeVisibility(!targetingPromoteData.isModeSelect)

                // Radio Button
                this@binding.promoteTargetingRadioButton.run {
                    // In select mode only the radio button shows, since the image button above
                    // uses the negated flag. Outside select mode only the image button shows.
                    changeVisibility(targetingPromoteData.isModeSelect)
                    // The check state is set from the model on every bind, so a recycled row never
                    // keeps another item's check.
                    isChecked = targetingPromoteData.isChecked
                }
            }
        }
    }

    override fun hashCode(): Int {
        // The hash uses only the model id, which matches equals below.
        return model.id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PromoteTargetingSelectionHolder
        // Two items whose models share an id are equal even when their other fields differ.
        return model.id == other.model.id
    }


    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): TargetingPromoteData {
        return targetingPromoteData
    }


    // Listeners are set once in init, while data and callbacks change on every bind through
    // update.
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter), View.OnClickListener {

        val binding = RecyclerviewPromoteTargetingSelectionBinding.bind(view)
        private var actionSelect: (() -> Unit)? = null
        private var actionChecked: (() -> Unit)? = null
        /**
         * Kept only so a radio tap can write its checked state back into the model.
         */
        private var targetingPromoteData: TargetingPromoteData? = null


        init {
            // Lets links inside the description text react to taps.
            binding.promoteTargetingDescriptionTextView.movementMethod = LinkMovementMethod.getInstance()
            binding.promoteTargetingImageButton.setOnClickListener(this)
            binding.promoteTargetingRadioButton.setOnClickListener(this)
            binding.promoteTargetingContainer.setOnClickListener(this)
        }


        fun update(
            targetingPromoteData: TargetingPromoteData,
            actionSelect: (() -> Unit)?,
            actionChecked: (() -> Unit)?
        ) {
            this.actionSelect = actionSelect
            this.actionChecked = actionChecked
            this.targetingPromoteData = targetingPromoteData
        }

        override fun onClick(view: View?) {
            // Keeps FlexibleViewHolder's own click handling before the id dispatch. If update has
            // not run yet, the callbacks are null and nothing further happens.
            super.onClick(view)
            when (view?.id) {
                R.id.promoteTargetingContainer, R.id.promoteTargetingImageButton -> actionSelect?.invoke()
                R.id.promoteTargetingRadioButton -> {
                    // The model is set first so a later rebind restores the check, then the
                    // widget, then the caller is told. A tap here only ever sets checked to true
                    // and never clears it.
                    targetingPromoteData?.isChecked = true
                    binding.promoteTargetingRadioButton.isChecked = true
                    actionChecked?.invoke()
                }
            }
        }

    }
}
