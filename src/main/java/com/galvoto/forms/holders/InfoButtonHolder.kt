/*
 * Shows one button in a FlexibleAdapter list. The button's label comes from the DataInfoButtonForm
 * model, and tapping it opens the model's url through the activity's openWebPage extension. On
 * each bind the item pushes the activity and url into the recycled ViewHolder, which keeps them in
 * fields. The click listener, set once in init, therefore acts on whatever the latest bind
 * supplied. Equality and hash code depend only on the model, so the adapter treats items with
 * equal models as the same item.
 */
package com.galvoto.forms.holders

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormInfoButtonBinding
import com.galvoto.forms.models.DataInfoButtonForm
import com.galvoto.global.extensions.openWebPage
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class InfoButtonHolder(private var dataInfoButtonForm: DataInfoButtonForm) :
    AbstractFlexibleItem<InfoButtonHolder.ViewHolder>(), IHolder<DataInfoButtonForm> {

    companion object {
        private const val TAG = "INFO_BTN_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_info_button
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
        holder?.run {
            // This must run on every bind so that a reused holder drops the previous item's url;
            // without it a tap could open the page of the row this view showed before.
            update(dataInfoButtonForm.activity, dataInfoButtonForm.url)

            binding.run {
                // The title is resolved with the view's context at bind time, so it follows that
                // context's resources.
                infoButton.text = dataInfoButtonForm.getTitle(root.context)
            }
        }
    }

    override fun hashCode(): Int {
        return dataInfoButtonForm.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass never equals this item, even when
        // the models are equal.
        if (javaClass != other?.javaClass) return false
        other as InfoButtonHolder

        return dataInfoButtonForm == other.dataInfoButtonForm
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): DataInfoButtonForm {
        return dataInfoButtonForm
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewFormInfoButtonBinding =
            RecyclerviewFormInfoButtonBinding.bind(view)

        /**
         * Both fields stay null until the first update call. A null url makes onClick return, and
         * a null activity skips openWebPage.
         */
        private var activity: Activity? = null
        private var url: String? = null

        fun update(activity: Activity?, url: String) {
            this.activity = activity
            this.url = url
        }

        init {
            // This holder is registered as the button's listener, so taps arrive at onClick below;
            // ids other than infoButton fall through to FlexibleViewHolder's own click handling.
            binding.infoButton.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.infoButton -> {
                    (url ?: return).also {
                        activity?.openWebPage(it)
                    }
                }
                else -> super.onClick(view)
            }
        }
    }
}
