/*
 * Adapter item that shows a customer's username and subtitle beside a circular avatar loaded with
 * Glide. The adapter inflates LAYOUT_ID and wraps the view in ViewHolder once, then calls
 * bindViewHolder on every reuse, so each bind must reset every view it touches. Identity rests on
 * the username alone: equals, hashCode and getModel all go through it.
 */
package com.galvoto.transactions.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToDimen
import com.galvoto.models.images.Avatar
import com.galvoto.transactions.R
import com.galvoto.transactions.databinding.RecyclerviewCustomerAvatarBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class CustomerAvatarHolder(private val avatar: Avatar?, private val username: String, private val subtitle: String) : AbstractFlexibleItem<CustomerAvatarHolder.ViewHolder>(), IHolder<String> {
    companion object { val LAYOUT_ID = R.layout.recyclerview_customer_avatar; private const val TAG = "CUSTOM_AVAT_HOLDER" }
    /**
     * Binds the generated view binding once, when the holder is created, and keeps it for all
     * later binds.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) { val binding = RecyclerviewCustomerAvatarBinding.bind(view) }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.binding?.let {
            val context = it.root.context
            it.usernameTextView.text = username
            it.subtitleTextView.text = subtitle
            // With no avatar no image request is made; any earlier request is cleared and the placeholder is shown.
            avatar?.let { avatar ->
                val circleRequestOptions = RequestOptions().transform(CircleCrop())
                // Cross-fading is enabled so the placeholder fades out while the loaded image
                // fades in, instead of staying drawn underneath it.
                val crossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                // The URI is requested at the customerAvatarSize dimension; the user placeholder
                // shows while loading and CircleCrop rounds the result.
                Glide.with(context).load(avatar.getImageURI(idToDimen(R.dimen.customerAvatarSize, context))).placeholder(com.galvoto.global.R.drawable.ic_placeholder_user_88).apply(circleRequestOptions).transition(withCrossFade(crossFadeFactory)).into(it.customerAvatarImageView)
            }
            if (avatar == null) {
                // Clearing matters because holders are recycled: a request started for an earlier
                // row could otherwise still finish into this view.
                Glide.with(context).clear(it.customerAvatarImageView)
                it.customerAvatarImageView.setImageResource(com.galvoto.global.R.drawable.ic_placeholder_user_88)
            }
        }
    }

    /**
     * Two holders with the same username are equal even when their avatar or subtitle differ.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            else -> { other as CustomerAvatarHolder; model == other.model }
        }
    }

    /**
     * Hashes the username so that hashCode agrees with equals.
     */
    override fun hashCode(): Int = model.hashCode()

    override fun getLayoutRes(): Int = LAYOUT_ID
    override fun getModel(): String = username
}
