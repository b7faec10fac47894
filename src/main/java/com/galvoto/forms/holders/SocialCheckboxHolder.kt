/*
 * Renders one selectable social-account row in a FlexibleAdapter list: a checkbox, a title, a
 * rounded avatar and, when the account is marked not connected, a connect button with a status
 * text. The item owns the DataSocialCheckboxForm and both callbacks, and each bind copies them
 * into the ViewHolder through update, so clicks on a recycled view act on the model last bound to
 * it. A checkbox click writes the new state back into that model before calling checkAction. A
 * connect click passes the model id to connectAction. Equality and hash depend only on the model
 * id.
 */
package com.galvoto.forms.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormSocialCheckboxBinding
import com.galvoto.forms.models.DataSocialCheckboxForm
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * The model object is mutated in place, both by updateConnected and by checkbox clicks in the
 * ViewHolder, so the caller's instance reflects what the user did.
 */
class SocialCheckboxHolder(
    private var dataSocialCheckboxForm: DataSocialCheckboxForm,
    private var checkAction: ((Boolean) -> Unit)? = null,
    private var connectAction: ((Int) -> Unit)? = null
) :
    AbstractFlexibleItem<SocialCheckboxHolder.ViewHolder>(),
    IHolder<DataSocialCheckboxForm> {

    companion object {
        private const val TAG = "SOCIAL_CHECKBOX_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_social_checkbox
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(
            view,
            adapter
        )
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.apply {
            // References must be refreshed before anything else on each bind; otherwise a recycled
            // ViewHolder would keep firing callbacks with the previous item's model.
            update(dataSocialCheckboxForm, checkAction, connectAction)
            binding.apply {
                val context = this.root.context

                formSelectMultiCheckBox.isChecked = dataSocialCheckboxForm.isChecked
                // Only an explicit false disables the checkbox; both true and null leave it
                // enabled.
                formSelectMultiCheckBox.isEnabled = dataSocialCheckboxForm.isConnected ?: true
                formSocialCheckBoxContainer.isSelected = dataSocialCheckboxForm.isChecked
                formSelectMultiTitleTextView.text = dataSocialCheckboxForm.label.getLabelBasic(context)

                formSelectMultiImageView.updateAvatar(
                    dataSocialCheckboxForm.drawable, 0,
                    RequestOptions().transform(
                        RoundedCorners(
                            com.galvoto.global.R.dimen.appDefaultRadius.idToDimen(context)
                        )
                    )
                )

                // Only false shows the connect button and the "not connected" text, while true and
                // null hide both, so an unknown status looks the same as connected. Both views are
                // set in every branch because a recycled view keeps the visibility from its
                // previous binding.
                when (dataSocialCheckboxForm.isConnected) {
                    true -> {
                        formSelectMultiConnectButton changeVisibility false
                        formSelectMultiDescriptionTextView changeVisibility false
                    }
                    false -> {
                        formSelectMultiConnectButton changeVisibility true
                        formSelectMultiDescriptionTextView changeVisibility true
                        formSelectMultiDescriptionTextView.text =
                            com.galvoto.translations.R.string.lb_not_connected.idToString(context)
                    }
                    else -> {
                        formSelectMultiConnectButton changeVisibility false
                        formSelectMultiDescriptionTextView changeVisibility false
                    }
                }
            }
        }
    }

    /**
     * Two items are equal when they have exactly the same class and their models share an id, even
     * if the label, checked state or connection differ. The class comparison also rejects
     * subclasses.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            if (other !is SocialCheckboxHolder || other::class != this::class) {
                false
            } else {
                (this.getModel().id == other.getModel().id)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): DataSocialCheckboxForm {
        return dataSocialCheckboxForm
    }

    /**
     * Only the model changes here, and nothing in this method redraws the row; the new state
     * appears on the next bindViewHolder.
     */
    fun updateConnected(isConnected: Boolean) {
        dataSocialCheckboxForm.isConnected = isConnected
    }

    /**
     * Matches equals, so items with the same id give the same hash.
     */
    override fun hashCode(): Int {
        return model.id.hashCode()
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        /**
         * Stays null until the first bind, and onClick returns early while it is null, so clicks
         * before binding do nothing.
         */
        private var dataSocialCheckboxForm: DataSocialCheckboxForm? = null
        private var checkAction: ((Boolean) -> Unit)? = null
        private var connectAction: ((Int) -> Unit)? = null

        val binding = RecyclerviewFormSocialCheckboxBinding.bind(view)

        /**
         * Both clickable children route to this holder's onClick, which tells them apart by view
         * id.
         */
        init {
            binding.apply {
                formSelectMultiCheckBox.setOnClickListener(this@ViewHolder)
                formSelectMultiConnectButton.setOnClickListener(this@ViewHolder)
            }
        }

        fun update(
            dataSocialCheckboxForm: DataSocialCheckboxForm?,
            checkAction: ((Boolean) -> Unit)?,
            connectAction: ((Int) -> Unit)?
        ) {
            this.dataSocialCheckboxForm = dataSocialCheckboxForm
            this.checkAction = checkAction
            this.connectAction = connectAction
        }

        override fun onClick(view: View?) {
            // The base holder's click handling runs first, before the row-specific handling below.
            super.onClick(view)
            val dataSocialCheckboxForm = this.dataSocialCheckboxForm ?: return
            // This checks the item view's enabled flag, not the checkbox's own isEnabled that bind
            // sets from isConnected.
            if (itemView.isEnabled)
                when (view?.id) {
                    R.id.formSelectMultiCheckBox -> {
                        binding.apply {
                            // A CheckBox toggles itself before its click listener runs, so
                            // isChecked already holds the new state here. For example, tapping an
                            // unchecked box gives true, which goes to the container, the model and
                            // checkAction.
                            val checked = formSelectMultiCheckBox.isChecked
                            formSocialCheckBoxContainer.isSelected = checked
                            dataSocialCheckboxForm.isChecked = checked
                            checkAction?.invoke(checked)
                        }
                    }
                    // The model id is passed rather than the adapter position, so the callback
                    // identifies the account even if rows move.
                    R.id.formSelectMultiConnectButton -> connectAction?.invoke(dataSocialCheckboxForm.id)
                }
        }
    }
}
