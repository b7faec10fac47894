/*
 * Renders one content entry in a FlexibleAdapter list, dimming it and hiding its checkbox unless
 * eligibility is YES, and lets the user toggle whether the content is attached. bindViewHolder
 * hands the model and Actions to the ViewHolder on each bind, so click handling works on the item
 * last bound to that recycled view. Checkbox clicks notify the Actions callback, flip isAttached
 * on the shared model and rebind the row. Alert icon clicks publish the warning label resource
 * through a companion PublishSubject that any subscriber can observe.
 */
package com.galvoto.licenses.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.licenses.R
import com.galvoto.licenses.databinding.RecyclerviewContentReviewOldBinding
import com.galvoto.licenses.models.ContentItemData
import com.galvoto.licenses.models.EligibilityStatusContract
import com.galvoto.views.components.RxDisposer

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

import io.reactivex.rxjava3.subjects.PublishSubject

class ContractContentHolder(private val contentData: ContentItemData, private val actions: Actions? = null, private var rxDisposer: RxDisposer) : AbstractFlexibleItem<ContractContentHolder.ViewHolder>(), IHolder<ContentItemData> {
    companion object {
        private const val TAG = "CONTRACT_CONTENT_HOLDER"
        /**
         * One subject is shared by every row. It emits previouslyAttachedWarningLabelRes on each
         * alert click, and as a PublishSubject it delivers only emissions made after a subscriber
         * subscribes.
         */
        val onShowWarningMessage: PublishSubject<Int> = PublishSubject.create()
        val LAYOUT_ID: Int = R.layout.recyclerview_content_review_old
    }

    interface Actions {
        fun onContentClick(contentData: ContentItemData)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: List<Any?>?) {
        holder?.run {
            // Stores this item's model and actions in the recycled holder, so later clicks act on
            // this row and not on an earlier one.
            update(contentData, actions)
            binding.run {
                contentInfoView.alpha = if (contentData.eligibilityStatus == EligibilityStatusContract.YES) 1f else 0.5f
                contentInfoView.setContentData(contentData, this@ContractContentHolder.rxDisposer)
                contentCheckBox.changeVisibility(contentData.eligibilityStatus == EligibilityStatusContract.YES)
                contentCheckBox.isChecked = contentData.isAttached
                // The highlighted background needs both attached and YES. An attached item whose
                // status is PREVIOUSLY_YES gets the plain fill color.
                contentContainer.setBackgroundColor(if (contentData.isAttached && contentData.eligibilityStatus == EligibilityStatusContract.YES) com.galvoto.global.R.color.appInteractiveSilentBackgroundColor.idToColor(root.context)
                else com.galvoto.global.R.color.appFill01BackgroundColor.idToColor(root.context))

                contentAlertImageView.changeVisibility(contentData.eligibilityStatus == EligibilityStatusContract.PREVIOUSLY_YES)
            }
        }
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): ContentItemData = contentData

    /**
     * Identity rests on the model id alone, so the adapter's contains and position lookups treat
     * two holders for the same content as one item.
     */
    override fun hashCode(): Int {
        return model.id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ContractContentHolder
        return model.id == other.model.id
    }

    class ViewHolder(view: View, val adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewContentReviewOldBinding.bind(view).apply {
            with(contentCheckBox) {
                setOnClickListener(this@ViewHolder)
            }
            with(contentAlertImageView) {
                setOnClickListener(this@ViewHolder)
            }
        }

        private var contentData: ContentItemData? = null
        private var actions: Actions? = null

        fun update(contentData: ContentItemData, actions: Actions?) {
            this.contentData = contentData
            this.actions = actions
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            val data = contentData ?: return
            when (view?.id) {
                R.id.contentCheckBox -> {
                    // The callback sees the model before isAttached flips. The row is then rebound
                    // from the changed model, which refreshes the checkbox and background.
                    actions?.onContentClick(data)

                    data.isAttached = !data.isAttached

                    adapter.notifyItemChanged(adapterPosition)
                }
                R.id.contentAlertImageView -> {
                    onShowWarningMessage.onNext(data.previouslyAttachedWarningLabelRes)
                }
            }
        }
    }
}
