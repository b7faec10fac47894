/*
 * Defines a FlexibleAdapter row for any model that is identifiable and presents texts, an avatar
 * and a badge. `bindViewHolder` reads the adapter's mode and the row's selection, then sets the
 * info view, background, checkbox, more-options button and optional vertical margins. It also
 * passes the model and `Actions` to the `ViewHolder`. The `ViewHolder` sends clicks on the
 * container, button or checkbox to the matching `Actions` callback. Two rows count as equal when
 * their models share an `objectId`, which lets the adapter match rows by model identity.
 */
package com.galvoto.content.tracklists.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.content.R
import com.galvoto.content.databinding.RecyclerviewContentReviewBinding
import com.galvoto.global.extensions.asConstraintLayoutParams
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.getDp
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.interfaces.presentation.AvatarPresentation
import com.galvoto.models.interfaces.presentation.BadgePresentation
import com.galvoto.models.interfaces.presentation.TextsPresentation
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

@Suppress("UNCHECKED_CAST")
class ContentReviewItemHolder<D : TextsPresentation> (
        private val data: D,
        private val containerMarginTopBot: Int? = null,
        private val actions: Actions<D>? = null
) : AbstractFlexibleItem<ContentReviewItemHolder.ViewHolder<D>>(), IHolder<D>
        where D : Identifiable, D : AvatarPresentation, D : BadgePresentation {

    companion object {
        private const val TAG = "CONTENT_REVIEW_HOLDER"
        val LAYOUT_ID: Int = R.layout.recyclerview_content_review
    }

    /**
     * The `ViewHolder` captures no data here; `bindViewHolder` supplies it later through `update`.
     */
    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder<D> {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder<D>?, position: Int, payloads: MutableList<Any>?) {
        // Adapter modes 2 (multi) and 1 (single) mean selection is active
        val isSelectModeActive = adapter?.let {
            it.mode == 2 || it.mode == 1
        } ?: false
        // With no adapter, the row is treated as unselected and not in select mode.
        val isSelected = adapter?.isSelected(position) ?: false

        holder?.apply {
            // Must run on every bind, because a recycled holder would otherwise send clicks with
            // the previous row's model. Until the first `update`, clicks are ignored.
            update(data, this@ContentReviewItemHolder.actions)
            val context = binding.root.context
            val bgColor = if (isSelected) com.galvoto.global.R.color.appInteractiveSilentBackgroundColor else com.galvoto.global.R.color.transparent

            binding.contentReviewInfoView.setView(data)
            // The button shows only when `actions` is set, select mode is off, and
            // `isMoreOptionEnable` returns true. With null `actions`, the elvis gives true but the
            // last check still hides the button.
            binding.contentReviewMoreOptionsButton.changeVisibility((this@ContentReviewItemHolder.actions?.isMoreOptionEnable(data) ?: true) && !isSelectModeActive && this@ContentReviewItemHolder.actions != null)
            binding.contentReviewContainer.setBackgroundColor(bgColor.idToColor(context))

            binding.contentReviewCheckBox.changeVisibility(isSelectModeActive)
            binding.contentReviewCheckBox.isChecked = isSelected

            // The value goes through `getDp()` and replaces only the top and bottom margins. Start
            // and end are kept. If the params are not constraint-layout params, the existing
            // params are reassigned unchanged.
            containerMarginTopBot?.let {
                val infoView = binding.contentReviewInfoView
                infoView.layoutParams = infoView.layoutParams.asConstraintLayoutParams()?.apply {
                    setMargins(
                            marginStart,
                            it.getDp(),
                            marginEnd,
                            it.getDp()
                    )
                } ?: infoView.layoutParams
            }

        }
    }

    override fun getLayoutRes() = LAYOUT_ID

    override fun getModel() = data

    /**
     * Compares only `objectId`, so two holders with different margins or actions but the same
     * model id are equal. `hashCode` uses the same id to stay consistent.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        javaClass != other?.javaClass -> false
        other !is ContentReviewItemHolder<*> -> false
        else -> (other.model as Identifiable).objectId == model.objectId
    }

    override fun hashCode(): Int = model.objectId.hashCode()


    class ViewHolder<T> (view: View, adapter: FlexibleAdapter<*>)
        : FlexibleViewHolder(view, adapter) where T : Identifiable, T : TextsPresentation, T : AvatarPresentation{

        private var actions: Actions<T>? = null
        private var data: T? = null
        val binding = RecyclerviewContentReviewBinding.bind(view)

        init {
            binding.contentReviewContainer.setOnClickListener(this)
            binding.contentReviewMoreOptionsButton.setOnClickListener(this)
            binding.contentReviewCheckBox.setOnClickListener(this)
        }

        fun update(data: T, actions: Actions<T>?) {
            this.data = data
            this.actions = actions
        }

        // `super.onClick` runs first so FlexibleViewHolder's own click handling still happens.
        // Then the view id selects the callback.
        override fun onClick(view: View?) {
            super.onClick(view)
            val currentData = data ?: return
            when (view?.id) {
                R.id.contentReviewContainer -> actions?.onContentClick(adapterPosition, currentData)
                R.id.contentReviewMoreOptionsButton -> actions?.onMoreOptionsClick(currentData)
                R.id.contentReviewCheckBox -> actions?.toggleContent(adapterPosition, currentData)
            }
        }
    }

    /**
     * `toggleContent` defaults to doing nothing and `isMoreOptionEnable` defaults to true, so
     * implementers only override them when needed.
     */
    interface Actions<in D> {
        fun onContentClick(position: Int, data: D)
        fun onMoreOptionsClick(data: D)
        fun toggleContent(position: Int, data: D) {}
        fun isMoreOptionEnable(data: D) = true
    }

}
