/*
 * Binds one photo of an upload form into a FlexibleAdapter list and reports removal requests. On
 * bind, the item picks an image address from the form's asset file, falls back to the avatar, and
 * hands that address to the row's image view. The nested ViewHolder keeps the form it was last
 * bound to. A tap on the delete button then publishes that form on the shared
 * onRemovePhotoItemHolder subject, where any subscriber receives it. Clicks are ignored until
 * bindViewHolder has called update.
 */
package com.galvoto.files.forms.holders

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.files.R
import com.galvoto.files.databinding.RecyclerviewFormPhotoItemBinding
import com.galvoto.files.forms.models.DataUploadFileForm
import com.galvoto.global.extensions.logD
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class PhotoItemHolder(private val dataUploadFileForm: DataUploadFileForm) : AbstractFlexibleItem<PhotoItemHolder.ViewHolder>(), IHolder<DataUploadFileForm> {

    companion object {
        private const val  TAG = "PHOTO_ITEM_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_form_photo_item

        /**
         * Shared by every PhotoItemHolder instance. A PublishSubject delivers only forms emitted
         * after a subscriber attaches, so removals tapped before anyone subscribes are not seen.
         */
        val onRemovePhotoItemHolder: PublishSubject<DataUploadFileForm> = PublishSubject.create()
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?,
        position: Int, payloads: MutableList<Any>?
    ) {
        val avatar = dataUploadFileForm.avatar
        val asset = dataUploadFileForm.asset

        var width: Long? = null
        var height: Long? = null

        var uri: Uri? = null
        var file = asset?.file

        // Dimensions come from the asset file first and fall back to the avatar separately for
        // each axis. They are only written to the debug log and play no part in loading the image.
        width = file?.width
        height = file?.height

        if (width == null) {
            width = avatar?.width
        }

        if (height == null) {
            height = avatar?.height
        }

        logD(TAG, "Width: $width")
        logD(TAG, "Height: $height")

        // The asset file's url wins when present. The avatar's original address is used only when
        // the file or its url is null, and uri stays null when neither exists.
        val url = file?.url
        if (file != null && url != null) {
            uri = Uri.parse(url)
        } else if (avatar != null) {
            val originalUrl = avatar.original
            if (originalUrl != null) {
                uri = Uri.parse(originalUrl)
            }
        }

        if (holder != null) {
            // Store the form before any click can fire. Holders are recycled, so rebinding keeps
            // the delete tap pointed at this row's form rather than an earlier one.
            holder.update(dataUploadFileForm)

            holder.binding.fileFormPhotoItemImageView.updateAvatar(
                uri,
                com.galvoto.global.R.drawable.ic_placeholder_photo_88,
                RequestOptions().transform(FitCenter()))
        }
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * Identity follows the wrapped form, so the adapter treats two items around equal forms as the
     * same item. hashCode and equals agree on this.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PhotoItemHolder
        if (model != other.model) return false
        return true
    }

    override fun getLayoutRes() = LAYOUT_ID
    override fun getModel() = dataUploadFileForm

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewFormPhotoItemBinding.bind(view)
        private var dataUploadFileForm: DataUploadFileForm? = null

        init {
            binding.fileFormDeletePhotoItemImageButton.setOnClickListener(this)
        }

        fun update(dataUploadFileForm: DataUploadFileForm) {
            this.dataUploadFileForm = dataUploadFileForm
        }

        override fun onClick(v: View?) {
            super.onClick(v)
            // No stored form means the holder was never bound, so the tap is dropped.
            val dataUploadFileForm = this.dataUploadFileForm ?: return

            when (v?.id) {
                R.id.fileFormDeletePhotoItemImageButton -> {
                    onRemovePhotoItemHolder.onNext(dataUploadFileForm)
                }
            }
        }
    }
}
