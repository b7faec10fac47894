/*
 * Renders one store's distribution state in a StoreItemView and, on each bind, picks one of three
 * modes: a status badge with an optional details action, a selectable checkbox, or a blank row.
 * The mode depends on whether the status has a type, whether the album status allows store
 * management and whether the current user holds a distribution subscription. Selection state comes
 * from the owning FlexibleAdapter, and row clicks reach that adapter through the view holder's
 * listener. Sheets open only through the activity callbacks, so a null callback disables the
 * more-options action.
 */
package com.galvoto.studio.distribution.releases.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.sheets.fragments.ErrorSheetFragment
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewStoreItemBinding
import com.galvoto.studio.distribution.enums.AlbumStatusType
import com.galvoto.studio.distribution.enums.DistributionStatusType
import com.galvoto.studio.distribution.models.DistributionStatus
import com.galvoto.studio.distribution.releases.sheets.DistributionStoreItemSheetFragment
import com.galvoto.studio.distribution.views.StoreItemView
import com.galvoto.studio.global.stores.MainUser
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class DistributionStoreItemHolder(
    private val mainActivityCallbacks: MainActivityCallbacks?,
    private val distributionStatus: DistributionStatus,
    private val albumStatusType: AlbumStatusType
) : AbstractFlexibleItem<DistributionStoreItemHolder.ViewHolder>(),
    IHolder<DistributionStatus> {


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
        payloads: List<Any>?
    ) {

        // Falls back to unselected when the holder is bound without an adapter.
        val isSelected = adapter?.isSelected(position) ?: false

        holder?.binding?.apply {
            val storeItemView: StoreItemView = storeImageView
            storeItemView.setStore(distributionStatus.store?.displayName, distributionStatus.store?.icon)
            // With a status, the row stops taking clicks and the checkbox is cleared; both the
            // badge label and the badge state depend on the request type as well as on the status.
            distributionStatus.statusType?.let { statusType ->
                container.isClickable = false

                storeItemView.setBadge(
                    true,
                    statusType.getDistributionStatusLabel(distributionStatus.requestType).idToString(storeItemView.context),
                    statusType.getBadgeStatus(distributionStatus.requestType)
                )

                // An error message opens the error sheet, otherwise the store details sheet
                storeItemView.setMoreOptions(
                    mainActivityCallbacks != null
                            && albumStatusType.isPossibleToManageStore()
                            && MainUser.instance.hasDistributionSubscription(),
                    statusType.getDistributionStatusDrawable(),
                    distributionStatus.errorMessage,
                    {
                        // The check uses the message passed back by the view, but the sheet is
                        // built from the status's own message; listOfNotNull keeps a null out of
                        // the list.
                        if(it.isNullOrEmpty().not()) {
                            mainActivityCallbacks
                                ?.showBottomSheet(
                                    ErrorSheetFragment.newInstance(listOfNotNull(distributionStatus.errorMessage))
                                )
                        } else if (distributionStatus.statusType != DistributionStatusType.NOT_AVAILABLE) {
                            // Reached only with no error message, so a NOT_AVAILABLE status
                            // without a message opens nothing.
                            mainActivityCallbacks?.showBottomSheet(
                                DistributionStoreItemSheetFragment.newInstance(distributionStatus)
                            )
                        }
                    })

                storeItemView.setCheckBox()
            } ?: if (albumStatusType.isPossibleToManageStore()) {
                // Without a status and with a manageable album, the row is clickable and shows a
                // checkbox only for subscribers, and the checkbox reflects the adapter's current
                // selection.
                container.isClickable = MainUser.instance.hasDistributionSubscription()

                // Badge and options are cleared explicitly because the recycled view may still
                // show a previous row's status.
                storeItemView.setBadge()
                storeItemView.setMoreOptions()
                storeItemView.setCheckBox(MainUser.instance.hasDistributionSubscription(), isSelected)
            } else {
                // Neither carrying a status nor manageable: every control is cleared and clicks
                // are ignored.
                container.isClickable = false

                storeItemView.setBadge()
                storeItemView.setMoreOptions()
                storeItemView.setCheckBox()
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other == null || javaClass != other.javaClass -> false
            other is DistributionStoreItemHolder -> this.model == other.model
            else -> false
        }
    /**
     * Hashes the model, matching equals, so the adapter treats rows with equal statuses as the
     * same item.
     */
    override fun hashCode(): Int = model.hashCode()

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): DistributionStatus = distributionStatus

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewStoreItemBinding = RecyclerviewStoreItemBinding.bind(view)

        init {
            // Routes container clicks to FlexibleViewHolder's handler, which forwards them to the
            // adapter's item click listener; the bind code decides whether the container accepts
            // them.
            binding.container.setOnClickListener(this)
        }
    }


    companion object {
        private const val TAG = "DISTRIBUTION_HOLDER"
        val LAYOUT_ID: Int = R.layout.recyclerview_store_item
    }
}
