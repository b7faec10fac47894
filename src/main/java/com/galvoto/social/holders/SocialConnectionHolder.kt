/*
 * Shows one social network's connection state as a row in a FlexibleAdapter list and turns a tap
 * on that row into a connect or disconnect request. The item holds the SocialConnection model, the
 * activity and the callbacks. Each bind copies them into the ViewHolder through update, so a
 * recycled holder's click handler acts on the row it currently shows. Binding fills the name,
 * leading icon and status label from the model, and clicks are passed on to SocialCallbacks.
 * Equality and hash code depend only on the model.
 */
package com.galvoto.social.holders

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.oauth.models.Network
import com.galvoto.social.R
import com.galvoto.social.databinding.RecyclerviewSocialConnectionBinding
import com.galvoto.social.interfaces.SocialCallbacks
import com.galvoto.social.models.SocialConnection
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SocialConnectionHolder(private var activity: Activity?, private var socialCallbacks: SocialCallbacks?, private val socialConnection: SocialConnection) : AbstractFlexibleItem<SocialConnectionHolder.ViewHolder>(), IHolder<SocialConnection> {

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, viewHolder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        viewHolder?.let {
            // This must run on every bind. Until the first bind, the holder's socialConnection is
            // null and onClick does nothing.
            it.update(activity, socialConnection, socialCallbacks)
            with(it.binding) {
                socialTextView.text = socialConnection.name.idToString(socialTextView.context)
                // The icon resource goes on the start side; the zeros leave the top, end and
                // bottom without drawables.
                socialTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(socialConnection.icon, 0, 0, 0)

                socialStatusText.text = if (socialConnection.isConnected) com.galvoto.translations.R.string.lb_connected.idToString(socialStatusText.context) else com.galvoto.translations.R.string.lb_not_connected.idToString(socialStatusText.context)
                // The view's selected state follows isConnected, so any state-list colours or
                // drawables on the label can match the connection state.
                socialStatusText.isSelected = socialConnection.isConnected
            }
        }
    }

    override fun getModel(): SocialConnection = socialConnection


    /**
     * SocialConnection is a plain class with no equals override, so this comparison uses identity.
     * Two items are equal only when they wrap the same SocialConnection instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SocialConnectionHolder
        if (model != other.model) return false
        return true
    }

    /**
     * This hashes the same model that equals compares, so equal items always produce equal hashes.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    companion object {
        private const val TAG = "SOCIAL_CONNECTIONS_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_social_connection
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewSocialConnectionBinding = RecyclerviewSocialConnectionBinding.bind(view)
        private var activity: Activity? = null
        private var socialCallbacks: SocialCallbacks? = null
        private var socialConnection: SocialConnection? = null

        init {
            // The whole row container is the click target, and this holder is the listener.
            binding.container.setOnClickListener(this)
        }

        fun update(activity: Activity?, socialConnection: SocialConnection, socialCallbacks: SocialCallbacks?) {
            this.activity = activity
            this.socialCallbacks = socialCallbacks
            this.socialConnection = socialConnection
        }

        override fun onClick(view: View?) {
            // The base class's click handling runs before the connect or disconnect decision.
            super.onClick(view)
            socialConnection?.let { socialConnection ->
                when (view?.id) {
                    R.id.container -> {
                        // If connected, disconnect is requested for the provider, and it is
                        // skipped when the provider is null. Otherwise, the provider's value is
                        // turned into a Network and passed on as a one-element list; nothing is
                        // sent when Network.initWith yields null.
                        if (socialConnection.isConnected) {
                            socialConnection.socialProvider?.let {
                                socialCallbacks?.socialDisconnect(it)
                            }
                        } else {
                            Network.initWith(socialConnection.socialProvider?.value)?.let {
                                socialCallbacks?.startSocialConnections(listOf(it))
                            }
                        }
                    }
                }
            }
        }
    }

}
