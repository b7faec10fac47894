/*
 * Shows the row for uploading a profile avatar, drawing the current or newly chosen avatar with
 * its upload state. A button opens the photo upload sheet set up with the form's file settings.
 * Each bind copies the callbacks and file settings into the ViewHolder for its click handler. Two
 * items count as equal when their DataAvatarForm models are equal.
 */
package com.galvoto.profile.holders

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.files.sheets.UploadPhotoSheetFragment
import com.galvoto.forms.models.DataAvatarForm
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.files.FileSettings
import com.galvoto.models.images.FutureAsset
import com.galvoto.profile.R
import com.galvoto.profile.databinding.RecyclerviewAccountUploadAvatarBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class UploadAvatarHolder(private var mainActivityCallbacks: MainActivityCallbacks?, private val dataAvatarForm: DataAvatarForm) : AbstractFlexibleItem<UploadAvatarHolder.ViewHolder>(), IHolder<DataAvatarForm> {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.let {
            // This runs first, so a later tap uses the file settings of the form bound most
            // recently to this ViewHolder.
            it.update(mainActivityCallbacks, dataAvatarForm.fileSettings)
            with(it.binding) {
                uploadAvatarDescriptionTextView.setImageSettings(dataAvatarForm.fileSettings.imageSettings)
                // A form with no state is drawn as IDLE.
                uploadAvatarImageView.setAvatar(dataAvatarForm.avatar, dataAvatarForm.newAsset, dataAvatarForm.state ?: FutureAsset.State.IDLE)
            }
        }
    }

    /**
     * The hash comes from the form, which keeps it in line with equals, so items with equal forms
     * count as the same row.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (javaClass == other?.javaClass && other is UploadAvatarHolder && model == other.model)
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): DataAvatarForm {
        return dataAvatarForm
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewAccountUploadAvatarBinding.bind(view)
        private var mainActivityCallbacks: MainActivityCallbacks? = null
        private var fileSettings: FileSettings? = null

        init {
            binding.uploadAccountButton.setOnClickListener(this)
        }

        fun update(mainActivityCallbacks: MainActivityCallbacks?, fileSettings: FileSettings?) {
            this.mainActivityCallbacks = mainActivityCallbacks
            this.fileSettings = fileSettings
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            // A tap that comes before the first bind has no settings and returns without doing
            // anything.
            val fileSettings = fileSettings ?: return
            when (view?.id) {
                R.id.uploadAccountButton -> {
                    // Nothing opens when no callbacks were passed in.
                    mainActivityCallbacks?.showBottomSheet(UploadPhotoSheetFragment.newInstance(fileSettings))
                }
            }
        }
    }

    companion object {
        @LayoutRes
        private val LAYOUT_ID = R.layout.recyclerview_account_upload_avatar
        private const val TAG = "UPLOAD_AVATAR_HOLDER"
    }
}
