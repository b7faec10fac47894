/*
 * Renders one artwork form as a cover-upload row in a FlexibleAdapter list, with a description,
 * add button, error message and a preview box. bindViewHolder stores the form and callback in the
 * recycled ViewHolder, fills each view from the form, picks the preview's state and sizes the box.
 * Taps on the container or the add button both send the form's fileSettings to the callback. Items
 * are equal when their models share an id, which lets the adapter match rows for the same form.
 */
package com.galvoto.files.forms.holders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.files.R
import com.galvoto.files.databinding.RecyclerviewFormCoverUploadBinding
import com.galvoto.forms.models.DataUploadArtworkForm
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.setTextAndVisibility
import com.galvoto.models.files.FileSettings
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class CoverUploadHolder(private var dataUploadArtworkForm: DataUploadArtworkForm, private var onActionClicked: ((fileSettings: FileSettings) -> Unit)?) : AbstractFlexibleItem<CoverUploadHolder.ViewHolder>(), IHolder<DataUploadArtworkForm> {

    companion object {
        private val TAG = "TRACK_COVER_UPLOAD_HOLDER"
        /**
         * Returned by getLayoutRes; FlexibleAdapter uses it both to inflate the row and as its
         * view type.
         */
        val LAYOUT_ID = R.layout.recyclerview_form_cover_upload
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        // Runs before the views are filled so that a recycled holder never keeps the previous
        // row's form or callback for clicks.
        holder?.update(this@CoverUploadHolder.dataUploadArtworkForm, this@CoverUploadHolder.onActionClicked)
        val b = holder?.binding
        b?.formCoverUploadDescriptionTextView?.run {
            // The description view takes the image settings directly rather than a text label.
            setImageSettings(dataUploadArtworkForm.fileSettings.imageSettings)
        }
        b?.formCoverUploadAddButton?.run {
            text = dataUploadArtworkForm.buttonLabel.getLabelBasic(b.root.context)
        }
        // The second argument is the form's own flag for showing the error, passed along with the
        // resolved label.
        b?.formCoverUploadErrorMessageTextView?.setTextAndVisibility(dataUploadArtworkForm.errorLabel.getLabelBasic(b.root.context), dataUploadArtworkForm.errorLabel.isToShowErrorMessage)
        b?.formCoverUploadCreateView?.run {
            // Only the first matching branch runs: futureAsset, then asset, then avatar, then the
            // preparing flag; reset with the asset file type is used when none of these apply.
            when {
                dataUploadArtworkForm.futureAsset != null -> setFutureAsset(dataUploadArtworkForm.futureAsset)
                dataUploadArtworkForm.asset != null -> setAsset(dataUploadArtworkForm.asset)
                dataUploadArtworkForm.avatar != null -> setAvatar(dataUploadArtworkForm.avatar, dataUploadArtworkForm.placeholderRes)
                dataUploadArtworkForm.isFutureAssetPreparing -> setPreparing()
                else -> reset(dataUploadArtworkForm.fileSettings.assetFileType)
            }
            // The params are changed in place and assigned back, so the new width takes effect;
            // large forms fill the parent, and others use the fixed box side dimension.
            layoutParams = layoutParams.apply {
                width = if (dataUploadArtworkForm.isLargeSize) ViewGroup.LayoutParams.MATCH_PARENT
                else idToDimen(R.dimen.formCoverUploadBoxSide, context)
            }
        }
    }

    /**
     * Hashes the model id only, keeping it consistent with equals.
     */
    override fun hashCode(): Int {
        return this.model.id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoverUploadHolder) return false
        // Besides the is-check, this requires the exact same class, so a subclass instance never
        // equals a CoverUploadHolder.
        if (javaClass != other.javaClass) return false
        return this.model.id == other.model.id
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }


    override fun getModel(): DataUploadArtworkForm {
        return dataUploadArtworkForm
    }

    /**
     * Keeps the binding and the form and callback from the latest update, so clicks act on
     * whatever row is bound now.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewFormCoverUploadBinding.bind(view)

        /**
         * Null until the first update; onClick then returns without calling anything.
         */
        private var dataUploadArtworkForm: DataUploadArtworkForm? = null
        private var onActionClicked: ((fileSettings: FileSettings) -> Unit)? = null

        init {
            // Both views route to the same onClick, which sorts them by id.
            binding.formCoverUploadContainer.setOnClickListener(this)
            binding.formCoverUploadAddButton.setOnClickListener(this)
        }

        fun update(dataUploadArtworkForm: DataUploadArtworkForm, onActionClicked: ((fileSettings: FileSettings) -> Unit)?) {
            this.dataUploadArtworkForm = dataUploadArtworkForm
            this.onActionClicked = onActionClicked
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            when (view?.id) {
                // Container and add button share one action, so a tap on either sends the same
                // fileSettings.
                R.id.formCoverUploadContainer,
                R.id.formCoverUploadAddButton -> {
                    val form = dataUploadArtworkForm ?: return
                    // If no callback was given, the tap does nothing beyond the base click
                    // handling.
                    onActionClicked?.invoke(form.fileSettings)
                }
            }
        }
    }

}
