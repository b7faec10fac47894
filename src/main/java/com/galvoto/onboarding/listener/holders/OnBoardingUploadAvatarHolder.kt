/*
 * Shows the onboarding avatar upload row for a DataAvatarForm and opens a picture picker when it
 * is tapped. The item holds the activity and the form. bindViewHolder passes the activity and the
 * form's file settings to the recycled ViewHolder, then draws the current avatar, any new asset
 * with its upload state, and the label. The ViewHolder keeps no form, only what the picker call
 * needs. Equality and hash follow the form.
 */
package com.galvoto.onboarding.listener.holders

import android.view.View
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.files.extensions.pickPicture
import com.galvoto.forms.models.DataAvatarForm
import com.galvoto.global.extensions.idToString
import com.galvoto.models.files.FileSettings
import com.galvoto.models.images.FutureAsset
import com.galvoto.onboarding.R
import com.galvoto.onboarding.databinding.RecyclerviewOnboardingUploadAvatarBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * The activity is nullable, and when it is null a tap opens no picker.
 */
class OnBoardingUploadAvatarHolder(
    private var activity: ComponentActivity?,
    var dataAvatarForm: DataAvatarForm
) : AbstractFlexibleItem<OnBoardingUploadAvatarHolder.ViewHolder>(),
    IHolder<DataAvatarForm> {

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): DataAvatarForm {
        return dataAvatarForm
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.let {
            // These are set before drawing so that a recycled holder picks with this form's
            // settings rather than a previous item's.
            it.update(activity, dataAvatarForm.fileSettings)

            it.binding.apply {

                // A form with no state is drawn as IDLE.
                onBoardingUploadAvatarImageView.setAvatar(
                    dataAvatarForm.avatar,
                    dataAvatarForm.newAsset,
                    dataAvatarForm.state ?: FutureAsset.State.IDLE
                )

                // The label is a stored id turned into text with the row's context.
                onBoardingUploadAvatarLabelTextView.text =
                    idToString(dataAvatarForm.uploadAvatarLabel, root.context)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OnBoardingUploadAvatarHolder

        return model == other.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {
        private var activity: ComponentActivity? = null
        private var fileSettings: FileSettings? = null

        val binding: RecyclerviewOnboardingUploadAvatarBinding =
            RecyclerviewOnboardingUploadAvatarBinding.bind(view)

        init {
            binding.onBoardingUploadContainer.setOnClickListener(this)
        }

        fun update(activity: ComponentActivity?, fileSettings: FileSettings?) {
            this.activity = activity
            this.fileSettings = fileSettings
        }

        override fun onClick(view: View?) {
            // Base click handling runs before the settings check, so it happens even when no
            // settings are bound, unlike in the tag row.
            super.onClick(view)

            // Without file settings the tap stops here and no picker opens.
            val fileSettings = fileSettings ?: return

            when (view?.id) {
                R.id.onBoardingUploadContainer -> {
                    activity?.pickPicture(fileSettings)
                }
            }
        }
    }

    companion object {
        private const val TAG: String = "OB_UPLOAD_AVATAR_HOLDER"

        /**
         * This is private, so getLayoutRes is the only reader.
         */
        private val LAYOUT_ID = R.layout.recyclerview_onboarding_upload_avatar
    }
}
