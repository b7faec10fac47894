/*
 * Provides the fixed tile that starts a new upload in a FlexibleAdapter list. bindViewHolder
 * copies the activity and FileSettings into the recycled ViewHolder. A tap on the tile container
 * then calls pickPictureOrFile on those settings with that activity, which may be null. Every
 * instance compares equal and shares one hash, so the adapter treats any two of these items as the
 * same entry.
 */
package com.galvoto.files.holders

import android.view.View
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.files.R
import com.galvoto.files.databinding.RecyclerviewFileUploadNewBinding
import com.galvoto.files.extensions.pickPictureOrFile
import com.galvoto.models.files.FileSettings
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class NewUploadItemHolder(private val activity: ComponentActivity?, private val fileSettings: FileSettings): AbstractFlexibleItem<NewUploadItemHolder.ViewHolder>() {

    companion object {
        private const val TAG = "UPLOAD_NEW_ITEM_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_file_upload_new
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>): FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewFileUploadNewBinding.bind(view)
        /**
         * Both stay null until the first bind; a tap before that does nothing because of the safe
         * call on fileSettings.
         */
        private var activity: ComponentActivity? = null
        private var fileSettings: FileSettings? = null

        init {
            binding.newUploadItemViewContainer.setOnClickListener(this)
        }

        fun update(activity: ComponentActivity?, fileSettings: FileSettings) {
            this.activity = activity
            this.fileSettings = fileSettings
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            if (view != null) {
                when(view.id){
                    R.id.newUploadItemViewContainer -> {
                        fileSettings?.pickPictureOrFile(activity)
                    }
                }
            }
        }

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
        holder?.apply {
            update(activity, fileSettings)
        }
    }

    override fun equals(other: Any?): Boolean {
        // Any two NewUploadItemHolder objects are equal regardless of activity or settings; for
        // any other class the identity check returns false.
        return if (other is NewUploadItemHolder && javaClass == other.javaClass) true
        else this === other
    }

    override fun hashCode(): Int {
        // Constant hash taken from the layout id, consistent with equals treating all instances
        // alike.
        return LAYOUT_ID.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

}
