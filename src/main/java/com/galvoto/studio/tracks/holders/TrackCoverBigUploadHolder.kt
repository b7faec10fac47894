/*
 * Represents one cover-image upload row in a FlexibleAdapter list. On each bind, the item copies
 * its id, callbacks and image settings onto the reused view holder and sets the cover button to
 * one of four states. The holder's click handler later reads those copied values. Tapping the row
 * opens a file selection bottom sheet built from them. Equality and hashing use only id, so items
 * with the same id count as the same row whatever their asset state.
 */
package com.galvoto.studio.tracks.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.api.app.enums.FileType
import com.galvoto.files.sheets.SelectFileSheetFragment
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.images.FutureAsset
import com.galvoto.models.images.ImageSettings
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewTrackCoverBigUploadBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

@Deprecated("Remove after Track Refactor")
class TrackCoverBigUploadHolder(
    private val id: Int,
    private val mainActivityCallbacks: MainActivityCallbacks?,
    private val imageSettings: ImageSettings,
    var asset: Asset? = null,
    var futureAsset: FutureAsset? = null,
    var isFutureAssetPreparing: Boolean = false
) : AbstractFlexibleItem<TrackCoverBigUploadHolder.ViewHolder>() {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        // The holder is reused across items, so these fields must be refreshed on every bind;
        // otherwise a tap could open the sheet with a previous item's id or settings.
        holder?.id = this.id
        holder?.mainActivityCallbacks = this.mainActivityCallbacks
        holder?.imageSettings = this.imageSettings

        holder?.binding?.let { binding ->
            binding.descriptionTextView.setImageSettings(this.imageSettings)

            with(binding.trackCoverImageButton) {
                // Priority is futureAsset, then asset, then the preparing flag, then an empty
                // image state. For example, with both futureAsset and asset set, only futureAsset
                // is shown, and isFutureAssetPreparing only matters when both are null.
                when {
                    this@TrackCoverBigUploadHolder.futureAsset != null -> setFutureAsset(this@TrackCoverBigUploadHolder.futureAsset!!)
                    this@TrackCoverBigUploadHolder.asset != null -> setAsset(this@TrackCoverBigUploadHolder.asset!!)
                    isFutureAssetPreparing -> setPreparing()
                    else -> reset(FileType.IMAGE)
                }
            }
        }
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Matches hashCode: only id is compared, so asset, futureAsset and the preparing flag never
     * affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TrackCoverBigUploadHolder) {
            return false
        }
        return id == other.id
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewTrackCoverBigUploadBinding =
            RecyclerviewTrackCoverBigUploadBinding.bind(view)

        /**
         * Stays -1 until the first bind copies the item's id, so a tap before binding would send
         * -1.
         */
        var id: Int = -1
        var mainActivityCallbacks: MainActivityCallbacks? = null
        var imageSettings: ImageSettings? = null

        init {
            // The view holder itself is the listener, so container taps reach onClick below, which
            // first passes the click to FlexibleViewHolder.
            binding.container.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            view?.let {
                when (it.id) {
                    // Nothing opens if no callbacks were bound; the sheet receives the bound id
                    // and image settings with FileType.IMAGE.
                    R.id.container -> mainActivityCallbacks?.showBottomSheet(
                        SelectFileSheetFragment.newInstance(
                            FileSettings(
                                id,
                                FileType.IMAGE,
                                imageSettings,
                                false
                            )
                        )
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "TRACK_COVER_B_UPLOAD_HOLDER"

        /**
         * Returned by getLayoutRes; the binding in ViewHolder expects views inflated from this
         * layout.
         */
        val LAYOUT_ID = R.layout.recyclerview_track_cover_big_upload
    }

}
