/*
 * Renders the header row of a content details list as a FlexibleAdapter item built from a
 * DataContentDetailsHeader, an optional content type and an optional callback that receives
 * FileSettings. The ViewHolder sets up the cover button listener and a flexbox-laid-out nested
 * list once, when it is created. Each bindViewHolder call first hands the ViewHolder the current
 * upload form and callback through update, so a later click acts on the data that was bound most
 * recently. It then fills the image, button, title, labels, badge, visibility text and separator
 * from the model. Equality and hashing use only the model, so two items with equal header data
 * count as the same item.
 */
package com.galvoto.content.shared.dialogs.holders

import android.graphics.PorterDuff
import android.view.View

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.content.R
import com.galvoto.content.collaborations.models.CollaborationContentType
import com.galvoto.content.collaborations.models.details.DataContentDetailsHeader
import com.galvoto.content.databinding.RecyclerviewContentDetailsHeaderBinding
import com.galvoto.forms.models.DataUploadArtworkForm
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.models.files.FileSettings
import com.galvoto.views.holders.TextIconHolder
import com.galvoto.views.layoutmanagers.FlexibleFlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class ContentDetailsHeaderHolder(
    private var data: DataContentDetailsHeader,
    private var contentType: CollaborationContentType? = null,
    private var onActionClicked: ((FileSettings) -> Unit)? = null
) : AbstractFlexibleItem<ContentDetailsHeaderHolder.ViewHolder>(), IHolder<DataContentDetailsHeader> {

    /**
     * Built once from the labels when the item is created and reattached to the nested list on
     * every bind, so all ViewHolders that bind this item share this one adapter instance.
     */
    val adapter: FlexibleAdapter<TextIconHolder> = FlexibleAdapter(data.labels.map { TextIconHolder(it) })

    companion object {
        private const val TAG = "COLLAB_DETAILS_HEADER_HOLDER"

        @LayoutRes
        val LAYOUT_ID: Int = R.layout.recyclerview_content_details_header
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewContentDetailsHeaderBinding = RecyclerviewContentDetailsHeaderBinding.bind(view)
        /**
         * Both fields stay null until the first update call, and onClick returns early while the
         * form is still null.
         */
        private var dataUploadArtworkForm: DataUploadArtworkForm? = null
        private var onActionClicked: ((FileSettings) -> Unit)? = null

        init {
            // The holder is the listener itself, so taps on the cover button are routed to the
            // onClick override below.
            binding.detailsCoverHeaderButton.setOnClickListener(this)
            binding.detailsRecyclerView.apply {
                this.adapter = adapter
                // Label chips are placed in a row and centred horizontally.
                this.layoutManager = FlexibleFlexboxLayoutManager(context).apply {
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.CENTER
                }
            }
        }

        /**
         * Called from bindViewHolder before any view is filled, which keeps click handling in step
         * with the data on screen after the holder is recycled.
         */
        fun update(dataUploadArtworkForm: DataUploadArtworkForm, onActionClicked: ((FileSettings) -> Unit)?) {
            this.dataUploadArtworkForm = dataUploadArtworkForm
            this.onActionClicked = onActionClicked
        }

        override fun onClick(v: View?) {
            // Calling super keeps the adapter's own item click handling, and only the cover button
            // id reaches the callback, which receives the bound form's fileSettings.
            super.onClick(v)
            val id = v?.id
            val dataUploadArtworkForm = dataUploadArtworkForm ?: return
            when (id) {
                R.id.detailsCoverHeaderButton -> {
                    onActionClicked?.invoke(dataUploadArtworkForm.fileSettings)
                }
            }
        }
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.let {
            it.update(data.dataUploadArtworkForm, onActionClicked)
            it.binding.run {
                detailsHeaderImageView.run {
                    // Sources are tried in a fixed order: futureAsset, then asset, then avatar.
                    // For example, a form with both an asset and an avatar shows the asset. With
                    // none of the three, a preparing state is shown if a future asset is on its
                    // way, and otherwise the view is reset for the file's asset type.
                    if (data.dataUploadArtworkForm.futureAsset != null) {
                        setFutureAsset(data.dataUploadArtworkForm.futureAsset)
                    } else if (data.dataUploadArtworkForm.asset != null) {
                        setAsset(data.dataUploadArtworkForm.asset)
                    } else if (data.dataUploadArtworkForm.avatar != null) {
                        setAvatar(data.dataUploadArtworkForm.avatar, data.dataUploadArtworkForm.placeholderRes)
                    } else {
                        if (data.dataUploadArtworkForm.isFutureAssetPreparing) {
                            setPreparing()
                        } else {
                            reset(data.dataUploadArtworkForm.fileSettings.assetFileType)
                        }
                    }
                }
                detailsCoverHeaderButton.run {
                    // Edit icon once an artwork exists, add icon otherwise
                    setImageDrawable(
                        (if (data.dataUploadArtworkForm.asset != null || data.dataUploadArtworkForm.avatar != null)
                            com.galvoto.designsystem.R.drawable.ic_edit_02_solid_24.idToDrawable(context)
                        else
                            com.galvoto.designsystem.R.drawable.ic_plus_add_line_24.idToDrawable(context))
                            ?.apply {
                                // The icon is tinted with the interactive colour using SRC_ATOP.
                                // Because the edit-or-add choice checks only asset and avatar, a
                                // form that holds only a futureAsset still shows the add icon.
                                setColorFilter(
                                    com.galvoto.global.R.color.appInteractiveColor.idToColor(context),
                                    PorterDuff.Mode.SRC_ATOP
                                )
                            }
                    )

                    // The button is hidden when no callback was given, so nothing can be tapped
                    // without a handler.
                    changeVisibility(onActionClicked != null)
                }
                detailsHeaderTitleTextView.run {
                    // An empty title falls back to the localized untitled label.
                    text = data.title.ifEmpty { com.galvoto.translations.R.string.lb_untitled.idToString(root.context) }
                }
                detailsRecyclerView.run {
                    this.adapter = this@ContentDetailsHeaderHolder.adapter
                    // The nested list is hidden when there are no labels, even though its adapter
                    // is still attached.
                    changeVisibility(data.labels.isNotEmpty())
                }
                detailsHeaderBadgeTextView.run {
                    // Without a badgeState the view is hidden and its earlier text and icon are
                    // left unchanged. With one, both label and icon are styled from that state.
                    changeVisibility(data.badgeState != null)
                    data.badgeState?.let { badgeState ->
                        setBadge(data.badgeLabel, badgeState)
                        setBadgeIcon(data.drawableBadgeIcon, badgeState)
                    }
                }

                detailsVisibilityTextView.run {
                    changeVisibility(data.visibility != null)
                    // Passing 0 clears the start drawable, and the text becomes null when
                    // visibility is absent.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(data.visibility?.icon ?: 0, 0, 0, 0)
                    text = data.visibility?.name?.let { it.idToString(context) }
                }
                // INVISIBLE hides the separator but keeps its space in the layout for content ID
                // track items. Every other type, including a null contentType, shows it.
                detailsHeaderSeparatorView.visibility = if (contentType == CollaborationContentType.CONTENT_ID_TRACK) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (javaClass != other?.javaClass) {
            return false
        } else if (other is ContentDetailsHeaderHolder) {
            return model == other.model
        }

        return false
    }

    /**
     * Hashes the same model that equals compares, so equal items always get equal hash codes.
     */
    override fun hashCode(): Int = model.hashCode()

    override fun getLayoutRes(): Int = LAYOUT_ID
    override fun getModel(): DataContentDetailsHeader = data
}
