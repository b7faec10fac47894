/*
 * Builds a FlexibleAdapter list row for one social network: a checkbox that is enabled only while
 * connected, a title with a start icon, and either a connected label or a connect button. The item
 * keeps the mutable checked and connected state along with the two callbacks. On every bind it
 * hands itself and the callbacks to its ViewHolder through update, then fills the views. A
 * checkbox click flows from the ViewHolder back to the item's onClick, which stores the new state,
 * and then to checkAction. A connect-button click goes only to connectAction.
 */
package com.galvoto.studio.common.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.interfaces.StateButtonCallbacks
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewFormSocialCheckboxOldBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

//"Integer is Pair First should be Res Id as Title, (id will be the res id)"
@Deprecated(message = "Use SocialCheckboxHolder from forms module")
class SocialCheckboxOldHolder(
    private val title: String,
    private val id: Int,
    var isChecked: Boolean,
    var isConnected: Boolean,
    private val startDrawableRes: Int,
    private val checkAction: ((checked: Boolean) -> Unit)?,
    private val connectAction: (() -> Unit)?) : AbstractFlexibleItem<SocialCheckboxOldHolder.ViewHolder>(),
    StateButtonCallbacks,
    IHolder<Pair<Int, Boolean>> {

    companion object {
        private val TAG = "SOCIAL_CHECK_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_social_checkbox_old
    }

    /**
     * Built once from the constructor values, so its second value stays the isChecked given at
     * construction even after onClick changes isChecked.
     */
    private val pair: Pair<Int, Boolean> = Pair(id, isChecked)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.apply {
            // Runs before the views are filled because a recycled ViewHolder may still hold the
            // previous item's callbacks; after this, clicks reach this item.
            update(
                callbacks = this@SocialCheckboxOldHolder,
                checkAction = this@SocialCheckboxOldHolder.checkAction,
                connectAction = this@SocialCheckboxOldHolder.connectAction)
            binding.apply {
                checkBox.apply {
                    // The qualified receiver is required because inside checkBox.apply a bare
                    // isChecked would refer to the CheckBox's own property.
                    isChecked = this@SocialCheckboxOldHolder.isChecked
                    isEnabled = this@SocialCheckboxOldHolder.isConnected
                }
                titleTextView.apply {
                    setCompoundDrawablesWithIntrinsicBounds(startDrawableRes, 0, 0, 0)
                    text = title
                }
                if (isConnected) {
                    connectedTextView.apply {
                        // The localized label is used as a format pattern, with the title as its
                        // single argument.
                        text = String.format(idToString(com.galvoto.translations.R.string.lb_x_is_connected, context), title)
                        visibility = View.VISIBLE
                    }
                    socialConnectButton.visibility = View.GONE
                } else {
                    connectedTextView.visibility = View.GONE
                    socialConnectButton.apply {
                        text = String.format(idToString(com.galvoto.translations.R.string.lb_connect_with, context), title)
                        visibility = View.VISIBLE
                        // Only the two listed string ids get a brand color; for any other id the
                        // button's background is not set here.
                        when (this@SocialCheckboxOldHolder.id) {
                            com.galvoto.translations.R.string.lb_twitter -> setBackgroundColor(idToColor(com.galvoto.global.R.color.twitterBlue, context))
                            com.galvoto.translations.R.string.lb_sound_cloud -> setBackgroundColor(idToColor(com.galvoto.global.R.color.soundCloudOrange, context))
                        }
                    }
                }
            }
        }
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ViewHolder(view, adapter)

    override fun getLayoutRes() = LAYOUT_ID

    override fun hashCode() = model.first.hashCode()

    /**
     * Identity rests on the id alone, matching hashCode, so two items with the same id are equal
     * even if one is checked and the other is not.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                javaClass == other?.javaClass &&
                other is SocialCheckboxOldHolder &&
                model?.first == other.model?.first
    }

    override fun getModel() = pair

    /**
     * Called by the ViewHolder on each checkbox click, so the next bind redraws the box with the
     * state the user chose.
     */
    override fun onClick(isChecked: Boolean) {
        this.isChecked = isChecked
    }

    //region View Holder
    class ViewHolder(v: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(v, adapter) {

        val binding = RecyclerviewFormSocialCheckboxOldBinding.bind(v)

        private var callbacks: StateButtonCallbacks? = null
        private var checkAction: ((checked: Boolean) -> Unit)? = null
        private var connectAction: (() -> Unit)? = null

        init {
            binding.apply {
                checkBox.setOnClickListener(this@ViewHolder)
                socialConnectButton.setOnClickListener(this@ViewHolder)
            }
        }

        fun update(
            callbacks: StateButtonCallbacks?,
            checkAction: ((checked: Boolean) -> Unit)?,
            connectAction: (() -> Unit)?
        ) {
            this.callbacks = callbacks
            this.checkAction = checkAction
            this.connectAction = connectAction
        }

        override fun onClick(v: View?) {
            // Keeps the base class's click handling before the row-specific dispatch below.
            super.onClick(v)
            when(v?.id) {
                R.id.checkBox -> {
                    // Read after the click has already toggled the box, so this is the new state;
                    // it goes to the item first and then to checkAction.
                    val checked = binding.checkBox.isChecked
                    callbacks?.onClick(isChecked = checked)
                    checkAction?.invoke(checked)
                }
                R.id.socialConnectButton -> {
                    connectAction?.invoke()
                }
            }
        }
    }
    //endregion
}
