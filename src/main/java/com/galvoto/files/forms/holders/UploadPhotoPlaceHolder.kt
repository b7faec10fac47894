/*
 * Shows one upload field of a file form as a list row and lets the user start or cancel an upload.
 * On each bind, the item gives its activity and form model to the view holder and fills in the
 * title and subtitle. It then shows either the upload button or, while the model has a pending
 * asset, a progress bar with an uploading percentage or processing text. Button clicks act on the
 * model the holder was last given: upload opens a bottom sheet through the activity, and cancel
 * only sets a flag on the model. Item equality and hash follow the model.
 */
package com.galvoto.files.forms.holders

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.files.R
import com.galvoto.files.databinding.RecyclerviewFormUploadPhotoPlaceholderBinding
import com.galvoto.files.forms.models.DataUploadFileForm
import com.galvoto.files.sheets.UploadPhotoSheetFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.images.FutureAsset
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class UploadPhotoPlaceHolder(
        var activity: Activity?,
        var dataUploadFileForm: DataUploadFileForm
) : 

        AbstractFlexibleItem<UploadPhotoPlaceHolder.ViewHolder>(), IHolder<DataUploadFileForm> 
{

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {

        val futureAsset = dataUploadFileForm.futureAsset
        val asset = dataUploadFileForm.asset

        holder?.let {

            // The holder keeps this pair for its click handler, so it must be refreshed on every
            // bind; otherwise a recycled holder would act on the model of the row it showed
            // before.
            it.update(activity, dataUploadFileForm)
            
            with (it.binding) {

                fileFormUploadPhotoTitleTextView.text = dataUploadFileForm.title.getLabelBasic(root.context)
                fileFormUploadPhotoSubtitleTextView.text = dataUploadFileForm.subtitle.getLabelBasic(root.context)
                // The button shows the same label as the title.
                fileFormUploadPhotoButton.text = dataUploadFileForm.title.getLabelBasic(root.context)

                // A non-null future asset means an upload is under way, so the idle controls are
                // hidden and the progress controls shown. The other branch restores the idle look.
                // Both branches set all five visibilities, which a recycled view needs.
                futureAsset?.let { currentAsset ->

                    fileFormUploadPhotoSubtitleTextView.visibility = View.GONE
                    fileFormUploadPhotoButton.visibility = View.GONE

                    fileFormUploadPhotoProgressTextView.visibility = View.VISIBLE
                    fileFormUploadPhotoProgressBar.visibility = View.VISIBLE
                    fileFormCancelUploadPhotoButton.visibility = View.VISIBLE

                    // Progress is a fraction scaled to a percent and truncated, e.g. 0.457 becomes
                    // 45.
                    val progress = (currentAsset.progress * 100).toInt()

                    fileFormUploadPhotoProgressBar.progress = progress // Update the progress bar

                    // For any other state the progress text is not set here.
                    when (currentAsset.state) {
                        // Gives the label, a space, the number and a percent sign, e.g. the
                        // uploading label followed by "45%".
                        FutureAsset.State.UPLOADING -> fileFormUploadPhotoProgressTextView.text = String.format("%s %s%%", idToString(com.galvoto.translations.R.string.lb_uploading_placeholder, it.binding.root.context), progress)
                        FutureAsset.State.PROCESSING -> fileFormUploadPhotoProgressTextView.text = idToString(com.galvoto.translations.R.string.lb_processing_placeholder, it.binding.root.context)
                        else -> {}
                    }
                }
                ?:  run {

                    fileFormUploadPhotoProgressTextView.visibility = View.GONE
                    fileFormUploadPhotoProgressBar.visibility = View.GONE
                    fileFormCancelUploadPhotoButton.visibility = View.GONE

                    fileFormUploadPhotoSubtitleTextView.visibility = View.VISIBLE
                    fileFormUploadPhotoButton.visibility = View.VISIBLE
                }
            }
        }
    }
   
    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun getModel() = dataUploadFileForm

    /**
     * hashCode and equals both use the model, so two items wrapping equal models count as the same
     * item to the adapter.
     */
    override fun hashCode() = getModel().hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs an exact class match, so a subclass instance is never equal.
        if (javaClass != other?.javaClass) return false
        other as UploadPhotoPlaceHolder
        return getModel() == other.getModel()
    }

    override fun getLayoutRes() = LAYOUT_ID

    // Holder
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewFormUploadPhotoPlaceholderBinding.bind(view)

        private var dataUploadFileForm: DataUploadFileForm? = null
        private var activity: Activity? = null

        /**
         * The holder itself listens to both buttons, which routes their clicks into onClick below.
         */
        init {
            with(binding) {

                fileFormUploadPhotoButton.setOnClickListener(this@ViewHolder)
                fileFormCancelUploadPhotoButton.setOnClickListener(this@ViewHolder)
            }
        }

        fun update(activity: Activity?, dataUploadFileForm: DataUploadFileForm?){
            this.activity = activity
            this.dataUploadFileForm = dataUploadFileForm
        }

        override fun onClick(view: View?) {

            // Keeps the adapter's own click handling before the button-specific handling.
            super.onClick(view)

            // Until update has been called the model is null, so clicks do nothing beyond the
            // adapter's handling.
            dataUploadFileForm?.let { dataUploadFileForm ->

                when (view?.id) {

                    // Acts only when the activity implements MainActivityCallbacks and is
                    // otherwise ignored. The sheet is built from this field's file settings.
                    R.id.fileFormUploadPhotoButton -> (activity as? MainActivityCallbacks)?.showBottomSheet(UploadPhotoSheetFragment.newInstance(dataUploadFileForm.fileSettings) as BottomSheetDialogFragment)
                    // This only marks the model; nothing here stops an upload or rebinds the row.
                    R.id.fileFormCancelUploadPhotoButton -> dataUploadFileForm.isCancelled = true
                }
            }
        }
    }

    // Static
    companion object {

        private val TAG = "UPLOAD_PHOTO_PLAVE_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_form_upload_photo_placeholder
    }
}
