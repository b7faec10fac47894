/*
 * Provides a FlexibleAdapter list item that shows a user avatar, a button to add or edit it and a
 * description built from the form's image settings, and opens a picture picker when the image or
 * button is tapped. The item wraps a DataAvatarForm as its model. Binding reads avatar, state and
 * newAsset from that form and hands the activity and file settings to the ViewHolder. The
 * ViewHolder keeps those two values from the last bind and uses them in its click handler, so a
 * click before any bind does nothing.
 */
package com.galvoto.onboarding.holder

import android.view.View

import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.files.extensions.pickPicture
import com.galvoto.forms.models.DataAvatarForm
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.tintColor
import com.galvoto.models.files.FileSettings
import com.galvoto.models.images.FutureAsset
import com.galvoto.onboarding.R
import com.galvoto.onboarding.databinding.RecyclerviewUploadAvatarBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class UploadAvatarHolder(
    private val activity: ComponentActivity?,
    private var dataAvatarForm: DataAvatarForm
) :
    AbstractFlexibleItem<UploadAvatarHolder.ViewHolder>(), IHolder<DataAvatarForm> {

    companion object {
        private const val TAG = "UPLOAD_USER_AVATAR_HOLDER"
        private val LAYOUT_ID = R.layout.recyclerview_upload_avatar
    }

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
        payloads: MutableList<Any>?
    ) {
        // The three form values are read once here and used in both branches below.
        val avatar = dataAvatarForm.avatar
        val state = dataAvatarForm.state
        val newAsset = dataAvatarForm.newAsset

        holder?.let { vh ->
            vh.update(activity, dataAvatarForm.fileSettings)
            with(vh) {
                // A stored avatar selects the edit icon and label; otherwise the view shows
                // newAsset with an add icon and label, and a null state falls back to IDLE.
                if (avatar != null) {
                    binding.userImageView.setAvatar(avatar, null, dataAvatarForm.state)
                    binding.uploadButton.apply {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            com.galvoto.designsystem.R.drawable.ic_edit_01_solid_24.idToDrawable(context)
                                ?.tintColor(com.galvoto.global.R.color.appInteractiveColor.idToColor(context)), null, null, null
                        )
                        text = com.galvoto.translations.R.string.lb_edit_avatar.idToString(context)
                    }
                } else {
                    binding.userImageView.setAvatar(null,newAsset, state?: FutureAsset.State.IDLE)
                    binding.uploadButton.apply {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            com.galvoto.designsystem.R.drawable.ic_plus_add_line_24.idToDrawable(context)
                                ?.tintColor(com.galvoto.global.R.color.appInteractiveColor.idToColor(context)), null, null, null
                        )
                        text = com.galvoto.translations.R.string.lb_add_avatar.idToString(context)
                    }

                }

                binding.descriptionTextView.setImageSettings(dataAvatarForm.fileSettings.imageSettings)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * Two items are equal when their DataAvatarForm models are equal, which agrees with hashCode
     * taking the form's hash.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        javaClass != other?.javaClass -> false
        other !is UploadAvatarHolder -> false
        else -> model == other.model
    }

    override fun hashCode(): Int = dataAvatarForm.hashCode()

    override fun getModel(): DataAvatarForm = dataAvatarForm

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewUploadAvatarBinding =
            RecyclerviewUploadAvatarBinding.bind(itemView)

        private var fileSettings: FileSettings? = null

        private var activity: ComponentActivity? = null

        init {
            binding.uploadButton.setOnClickListener(this)
            binding.userImageView.setOnClickListener(this)
        }

        /**
         * Called on each bind so a recycled holder picks up the picker settings and activity of
         * the item it currently shows.
         */
        fun update(activity: ComponentActivity?, fileSettings: FileSettings?) {
            this.activity = activity
            this.fileSettings = fileSettings
        }

        override fun onClick(view: View?) {
            // The base FlexibleViewHolder click handling runs for every click, before the filter
            // below limits picking to the image and the upload button.
            super.onClick(view)

            val viewId = view?.id
            if(viewId != R.id.userImageView && viewId != R.id.uploadButton) return

            // Picking needs both file settings and an activity; if either is null the click ends
            // here without opening anything.
            val fileSettings:FileSettings = fileSettings?:return

            (activity?:return).pickPicture(fileSettings)
        }
    }

}
