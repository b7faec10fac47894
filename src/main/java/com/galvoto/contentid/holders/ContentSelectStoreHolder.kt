/*
 * Renders one selectable store row in a FlexibleAdapter list and toggles its selection on tap.
 * bindViewHolder gives the ViewHolder the current SelectStoreData and callback. It then draws the
 * badge, checkbox, logo, title, subtitle and background from the store status and the main user's
 * contentId feature status. On click, the ViewHolder flips isCurrentChecked on that same data
 * object, calls the callback and asks the adapter to rebind the row, which reruns bindViewHolder.
 */
package com.galvoto.contentid.holders

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.contentid.ContentIdWrapper
import com.galvoto.contentid.R
import com.galvoto.contentid.databinding.RecyclerviewSelectStoreBinding
import com.galvoto.contentid.models.SelectStoreData
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.setTextAndVisibility
import com.galvoto.models.auth.FeatureStatus
import com.galvoto.models.content_id.ContentDspStatus
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.UUID

class ContentSelectStoreHolder(
    var selectStoreData: SelectStoreData,
    private val action: ((SelectStoreData) -> Unit)? = null,
) : AbstractFlexibleItem<ContentSelectStoreHolder.ViewHolder>(),
    IHolder<SelectStoreData> {

    /**
     * Drawn once per instance and used by hashCode and equals, so two holders with equal data are
     * still different items, and updateData leaves the item's identity unchanged.
     */
    val fixedId = UUID.randomUUID().hashCode()

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        val viewHolder = holder ?: return
        // Must run before drawing so a later click toggles and reports the data and callback of
        // this binding, not those of an item the recycled view showed earlier.
        viewHolder.update(selectStoreData, action)
        val binding = viewHolder.binding
        val context = binding.root.context

        binding.run {
            selectStoreStatusBadgeTextView.apply {
                // The badge is hidden when there is no status or the status is SELECTED; for
                // SELECTED its text and icon are still set, just not shown.
                changeVisibility(
                    selectStoreData.contentIdDsp.contentDspStatus != null
                            && selectStoreData.contentIdDsp.contentDspStatus != ContentDspStatus.SELECTED
                )
                selectStoreData.contentIdDsp.contentDspStatus?.run {
                    setBadge(this.badgeLabelRes, this.badgeState)
                    setBadgeIcon(this.badgeDrawable, this.badgeState)
                }
            }

            selectStoreCheckBox.run {
                setChecked(selectStoreData.isCurrentChecked)
                setEnabled(isPossibleToEdit())
            }

            selectStoreImageView.loadSVG(selectStoreData.contentIdDsp.logo?.url)
            selectStoreTitleTextView.text = selectStoreData.contentIdDsp.title.orEmpty()
            selectStoreContainer.run {
                background = handleBackground(context)
                isEnabled = isPossibleToEdit()
            }
            // The status's storeDescription string, or the unselected-store string when there is
            // no status or description, is used as a format pattern with the title as its
            // argument.
            selectStoreSubtitleTextView.setTextAndVisibility(
                (selectStoreData.contentIdDsp.contentDspStatus?.storeDescription?.idToString(context)
                    ?: com.galvoto.translations.R.string.txt_x_store_unselected.idToString(context))
                    .format(selectStoreData.contentIdDsp.title.orEmpty())
            )
        }
    }

    /**
     * Under ONLY_UPDATE only a PUBLISHED store can be edited; otherwise a missing status counts as
     * editable because null != true, and a status is editable unless isNotPossibleToSelect()
     * returns true.
     */
    private fun isPossibleToEdit(): Boolean {
        return when (ContentIdWrapper.getMainUser().user?.feature?.contentId) {
            FeatureStatus.ONLY_UPDATE -> selectStoreData.contentIdDsp.contentDspStatus == ContentDspStatus.PUBLISHED
            else -> selectStoreData.contentIdDsp.contentDspStatus?.isNotPossibleToSelect() != true
        }
    }

    /**
     * Prefers the status's background for the current checked state; when the status is null or
     * yields no resource, falls back to the plain selected or unselected background.
     */
    private fun getStoreBackground(context: Context): Drawable? {

        return selectStoreData.contentIdDsp.contentDspStatus?.getViewBackgroundRes(selectStoreData.isCurrentChecked)
            ?.idToDrawable(context) ?: selectStoreData.isCurrentChecked.run {
            if (this) {
                com.galvoto.global.R.drawable.bg_selected_store
            } else {
                com.galvoto.global.R.drawable.bg_unselected_store
            }
        }.idToDrawable(context)
    }

    /**
     * Under ONLY_UPDATE any non-PUBLISHED store gets the disabled background, matching
     * isPossibleToEdit; every other case uses getStoreBackground.
     */
    private fun handleBackground(context: Context): Drawable? {
        return when (ContentIdWrapper.getMainUser().user?.feature?.contentId) {
            FeatureStatus.ONLY_UPDATE ->
                when (selectStoreData.contentIdDsp.contentDspStatus) {
                    ContentDspStatus.PUBLISHED -> getStoreBackground(context)
                    else -> com.galvoto.global.R.drawable.bg_disable_store.idToDrawable(context)
                }
            else -> getStoreBackground(context)
        }
    }

    override fun hashCode(): Int = fixedId

    override fun equals(other: Any?): Boolean =
        this === other || (this.javaClass == other?.javaClass
                && other is ContentSelectStoreHolder
                && this.fixedId == other.fixedId)

    override fun getLayoutRes(): Int = LAYOUT_ID

    /**
     * Replaces the data without changing fixedId, so the adapter still treats this as the same
     * item; the row changes on screen only after it is rebound.
     */
    fun updateData(selectStoreData: SelectStoreData) {
        this.selectStoreData = selectStoreData
    }

    override fun getModel(): SelectStoreData {
        return selectStoreData
    }

    class ViewHolder(
        view: View,
        val adapter: FlexibleAdapter<*>,
    ) : FlexibleViewHolder(view, adapter) {
        private var action: ((SelectStoreData) -> Unit)? = null
        private var selectStoreData: SelectStoreData? = null

        val binding: RecyclerviewSelectStoreBinding = RecyclerviewSelectStoreBinding.bind(view)

        /**
         * Both the checkbox and the whole row send clicks to onClick, so tapping either one
         * toggles selection.
         */
        init {
            binding.selectStoreCheckBox.setOnClickListener(this)
            binding.selectStoreContainer.setOnClickListener(this)
        }

        fun update(
            selectStoreData: SelectStoreData,
            action: ((SelectStoreData) -> Unit)?,
        ) {
            this.selectStoreData = selectStoreData
            this.action = action
        }

        override fun onClick(view: View?) {
            val selectStoreData = selectStoreData ?: return
            super.onClick(view)

            when (view?.id) {
                R.id.selectStoreContainer, R.id.selectStoreCheckBox -> {
                    // Mutates the SelectStoreData object the item also holds, so the item sees the
                    // new value; bindViewHolder ignores the payload and redraws the whole row.
                    selectStoreData.isCurrentChecked = !selectStoreData.isCurrentChecked
                    action?.invoke(selectStoreData)
                    adapter.notifyItemChanged(adapterPosition, PAYLOAD_SELECT)
                }
            }
        }
    }

    companion object {
        private const val TAG = "CONTENT_SELECT_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_select_store
        const val PAYLOAD_SELECT = "PAYLOAD_SELECT"
    }
}
