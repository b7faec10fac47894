/*
 * Shows a license header row with a title and a square, rounded avatar taken from a
 * LicenseSimpleHeader. The adapter asks for the layout, creates the ViewHolder, which binds the
 * layout views once, and then calls bindViewHolder to fill them; item identity follows the header
 * model.
 */
package com.galvoto.licenses.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.licenses.R
import com.galvoto.licenses.databinding.RecyclerviewLicenseHeaderBinding
import com.galvoto.licenses.models.LicenseSimpleHeader
import com.galvoto.models.images.ImageFormat

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class LicenseHeaderHolder(
        private val licenseSimpleHeader: LicenseSimpleHeader
    ) : AbstractFlexibleItem<LicenseHeaderHolder.ViewHolder>(),
        IHolder<LicenseSimpleHeader>
{
    companion object {
        private const val TAG = "LICENSE_HEADER_HOLDER"
        private val LAYOUT_ID = R.layout.recyclerview_license_header
    }

    /**
     * Need to implement this method to create our custom view holder.
     * Maybe we could delegate this creation too.
     */
    override fun createViewHolder(
            view: View,
            flexibleAdapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, flexibleAdapter)
    }

    /**
     * Two header items are equal when their models are equal, so a rebuilt item for the same
     * header is treated as the same item; hashCode uses the same model to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        return model == (other as LicenseHeaderHolder).model
    }

    override fun hashCode(): Int = model.hashCode()

    override fun bindViewHolder(
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
            holder: ViewHolder?,
            position: Int,
            payloads: MutableList<Any?>?
    ) {
        // Binding is skipped when the holder or its binding is null. The avatar is passed together
        // with the header's placeholder, sized by licenseAvatarSideSize and rounded with the app's
        // default radius.
        holder?.binding?.also {
            it.titleTextView.text = licenseSimpleHeader.title
            it.imageView.updateAvatar(
                    avatar = licenseSimpleHeader.mediaAvatar,
                    placeholder = licenseSimpleHeader.mediaAvatarPlaceHolder,
                    sideSize = R.dimen.licenseAvatarSideSize,
                    imageFormat = ImageFormat.SQUARE,
                    radiusSquareSize = com.galvoto.global.R.dimen.appDefaultRadius)
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): LicenseSimpleHeader {
        return licenseSimpleHeader
    }

    class ViewHolder(
            view: View,
            adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {
        /**
         * Bound once per view holder, so repeated binds reuse the same view references.
         */
        val binding = RecyclerviewLicenseHeaderBinding.bind(view)
    }
}
