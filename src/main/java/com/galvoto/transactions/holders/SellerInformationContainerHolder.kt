/*
 * Shows one seller as a list row that nests its own RecyclerView of item details. Each container
 * builds a private FlexibleAdapter holding a single expanded SellerInformationItemHolder.
 * bindViewHolder attaches that adapter to the nested list. It also binds the seller's name, email
 * and profile. Before the bind fills the views, it passes the activity, callbacks, email and
 * profile id to the ViewHolder, whose onClick needs them to open an email or push the seller's
 * profile fragment.
 */
package com.galvoto.transactions.holders

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.openEmail
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.transactions.R
import com.galvoto.transactions.TransactionWrapper
import com.galvoto.transactions.databinding.RecyclerviewSellerInfoContainerBinding
import com.galvoto.transactions.interfaces.GalvoToTransactionItem
import com.galvoto.transactions.models.Seller
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.UUID

/**
 * isFirst is nullable; only an explicit true shows the seller title, so null behaves like false.
 */
class SellerInformationContainerHolder(
    private val activity: FragmentActivity?,
    private val mainActivityCallbacks: MainActivityCallbacks?,
    private val seller: Seller,
    private val sellerSubtitle: String,
    private val items: List<GalvoToTransactionItem>,
    private val isFirst: Boolean? = false
) :
    AbstractFlexibleItem<SellerInformationContainerHolder.ViewHolder>() {

    companion object {
        private const val TAG = "SELLER_INFO_CONTAINER"

        val LAYOUT_ID: Int = R.layout.recyclerview_seller_info_container
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    // Makes every instance distinct in equals
    private val fixedRandomValue = UUID.randomUUID().hashCode()

    /**
     * Built once per container when the item is constructed, so every rebind reattaches the same
     * nested adapter along with its expansion state. The child is marked expanded and
     * expandItemsAtStartUp is called so its sub-items are visible from the start. The animate
     * limit is raised to Int.MAX_VALUE so the item count never goes past it.
     */
    private val adapter = FlexibleAdapter<IFlexible<*>>(listOf()).apply {
        addItem(SellerInformationItemHolder(mainActivityCallbacks, seller, sellerSubtitle, items).apply {
            isExpanded = true
        })
        setAutoCollapseOnExpand(false)
        setAutoScrollOnExpand(true)
        setStickyHeaders(false)
        setAnimateToLimit(Int.MAX_VALUE)
        expandItemsAtStartUp()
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
        payloads: List<Any>
    ) {
        holder?.run {
            // This must run on every bind. Holders are recycled, and onClick reads these fields,
            // so skipping it would leave a tap acting on the previous seller's email or profile.
            update(activity, mainActivityCallbacks, seller.email, seller.profile?.id)
            binding.run {
                // This replaces whatever adapter the nested list held, so it shows this
                // container's items.
                sellerInfoRecyclerView.adapter = this@SellerInformationContainerHolder.adapter
                val displayName = seller.profile?.displayName

                // The comparison with true is what lets a null isFirst hide the title.
                sellerTitleTextView.changeVisibility(isFirst == true)

                this.sellerNameInfoView.bindText(com.galvoto.translations.R.string.lb_name, seller.name)

                sellerEmailInfoView.run {
                    bindText(com.galvoto.translations.R.string.lb_email, seller.email)
                    setTextColors(valueTextColorRes = com.galvoto.global.R.color.appInteractiveColor)
                }

                sellerProfileInfoView.run {
                    // With no profile the row is hidden, yet its text is still bound using the
                    // possibly null displayName.
                    changeVisibility(seller.profile != null)
                    bindText(com.galvoto.translations.R.string.lb_galvoto_profile, "@$displayName")
                    setTextColors(valueTextColorRes = com.galvoto.global.R.color.appInteractiveColor)
                }
            }
        }
    }

    class ViewHolder(view: View, val adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewSellerInfoContainerBinding.bind(view)
        /**
         * These stay null until the first update call. A tap before then does nothing for the
         * email and profile views.
         */
        private var activity: FragmentActivity? = null
        private var callbacks: MainActivityCallbacks? = null
        private var email: String? = null
        private var profileId: String? = null

        fun update(
            activity: FragmentActivity?,
            callbacks: MainActivityCallbacks?,
            email: String?,
            profileId: String?
        ) {
            this.activity = activity
            this.callbacks = callbacks
            this.email = email
            this.profileId = profileId
        }

        init {
            binding.sellerInfoRecyclerView.run {
                // The layout manager is set once per holder, while the adapter is swapped on each
                // bind.
                layoutManager = LinearLayoutManager(context)
                // Taps on the nested list itself reach onClick and fall through to the default
                // handling.
                setOnClickListener(this@ViewHolder)
            }

            binding.sellerEmailInfoView.setOnClickListener(this@ViewHolder)
            binding.sellerProfileInfoView.setOnClickListener(this@ViewHolder)
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.sellerEmailInfoView -> {
                    // Nothing happens if either the email or the activity is null.
                    email?.let { email ->
                        activity?.openEmail(email)
                    }
                }
                R.id.sellerProfileInfoView -> {
                    // If TransactionWrapper has no fragment for this id, or no callbacks were
                    // supplied, the tap is ignored.
                    profileId?.let { profileId ->
                        TransactionWrapper.getProfileFragment(profileId)?.let { profileFragment ->
                            callbacks?.pushFragment(profileFragment)
                        }
                    }
                }
                else -> super.onClick(view)
            }
        }
    }

    override fun hashCode(): Int {
        // Every container returns the same hash, so hashed collections of these items all fall
        // into one bucket. Only equals separates them.
        return SellerInformationContainerHolder.LAYOUT_ID.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else {
            // Even two containers built from the same seller and items are never equal. As a
            // result, the adapter treats each new instance as a different item.
            javaClass == other?.javaClass && other is SellerInformationContainerHolder && fixedRandomValue == other.fixedRandomValue
        }
    }
}
