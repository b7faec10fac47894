/*
 * Renders one artwork form as a large cover-upload row in a FlexibleAdapter list. bindViewHolder
 * first hands the form and click callback to the recycled ViewHolder, then fills the title and
 * picks what the create view shows. A tap on the upload button reaches ViewHolder.onClick, which
 * passes the form's fileSettings to the callback. Two items count as the same row when their
 * models share an id.
 */
package com.galvoto.files.forms.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.files.R
import com.galvoto.files.databinding.RecyclerviewFormCoverBigUploadBinding
import com.galvoto.forms.models.DataUploadArtworkForm
import com.galvoto.global.extensions.setTextAndVisibility
import com.galvoto.models.files.FileSettings
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class CoverBigUploadHolder(private var dataUploadArtworkForm: DataUploadArtworkForm, private var onActionClicked: ((fileSettings: FileSettings) -> Unit)?) : AbstractFlexibleItem<CoverBigUploadHolder.ViewHolder>(), IHolder<DataUploadArtworkForm> {

    companion object {
        private val TAG = "TRACK_COVER_UPLOAD_HOLDER"
        /**
         * Returned by getLayoutRes; FlexibleAdapter uses it both to inflate the row and as its
         * view type.
         */
        val LAYOUT_ID = R.layout.recyclerview_form_cover_big_upload
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        // Must run on every bind, because view holders are recycled: otherwise a click would
        // report the fileSettings of the row bound before.
        holder?.update(this@CoverBigUploadHolder.dataUploadArtworkForm, this@CoverBigUploadHolder.onActionClicked)
        val b = holder?.binding
        b?.formCoverBigTitleTextView?.setTextAndVisibility(dataUploadArtworkForm.title.getLabelBasic(b.root.context))
        b?.formCoverBigUploadCreateView?.run {
            // The first matching branch wins, so a pending futureAsset hides an existing asset or
            // avatar; the preparing state shows only when all three are null, and reset is the
            // fallback.
            when {
                dataUploadArtworkForm.futureAsset != null -> setFutureAsset(dataUploadArtworkForm.futureAsset)
                dataUploadArtworkForm.asset != null -> setAsset(dataUploadArtworkForm.asset)
                dataUploadArtworkForm.avatar != null -> setAvatar(dataUploadArtworkForm.avatar, dataUploadArtworkForm.placeholderRes)
                dataUploadArtworkForm.isFutureAssetPreparing -> setPreparing()
                else -> reset(dataUploadArtworkForm.fileSettings.assetFileType)
            }
        }
    }

    /**
     * Hashes the model id only, to match equals, so items for the same form hash alike even as
     * separate instances.
     */
    override fun hashCode(): Int {
        return this.model.id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoverBigUploadHolder) return false
        // After the is-check, this also rejects subclasses, so only exact CoverBigUploadHolder
        // instances can be equal.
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
     * Holds the binding plus the latest form and callback, which update sets so that clicks act on
     * the row currently bound.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewFormCoverBigUploadBinding.bind(view)

        /**
         * Null until the first update, so a click that comes before any bind is ignored.
         */
        private var dataUploadArtworkForm: DataUploadArtworkForm? = null
        private var onActionClicked: ((fileSettings: FileSettings) -> Unit)? = null

        init {
            // The listener is set once; FlexibleViewHolder is itself the click listener, and
            // onClick sorts clicks by view id.
            binding.formCoverBigUploadButton.setOnClickListener(this)
        }

        fun update(dataUploadArtworkForm: DataUploadArtworkForm, onActionClicked: ((fileSettings: FileSettings) -> Unit)?) {
            this.dataUploadArtworkForm = dataUploadArtworkForm
            this.onActionClicked = onActionClicked
        }

        override fun onClick(view: View?) {
            // Lets FlexibleViewHolder run its own item-click handling before the button-specific
            // action.
            super.onClick(view)
            when (view?.id) {
                R.id.formCoverBigUploadButton -> {
                    val form = dataUploadArtworkForm ?: return
                    // A null callback turns the tap into a no-op.
                    onActionClicked?.invoke(form.fileSettings)
                }
            }
        }
    }

}
