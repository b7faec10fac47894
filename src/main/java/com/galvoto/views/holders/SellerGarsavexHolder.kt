/*
 * Shows a card describing a GarsavexStatusType and lets the user start identity verification from
 * it. Extension functions on the status supply every presentation choice: background, title,
 * subtitle, image, and which of the image, action button and terms label appear. bindViewHolder
 * only copies their results into the binding. Taps on the action button are pushed onto the shared
 * onVerifyIdentity subject for other code to handle. The terms label carries two clickable phrases
 * that open privacy pages through the held activity.
 */
package com.galvoto.views.holders

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.setSpannableDoubleStringWithClick
import com.galvoto.models.extensions.getBackgroundResource
import com.galvoto.models.extensions.getImageBackground
import com.galvoto.models.extensions.getImageDrawable
import com.galvoto.models.extensions.getSubtitle
import com.galvoto.models.extensions.getTitle
import com.galvoto.models.extensions.isActionButtonVisible
import com.galvoto.models.extensions.isImageVisible
import com.galvoto.models.extensions.isLabelVisible
import com.galvoto.models.garsavex.GarsavexStatusType
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewSellerGarsavexBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

/**
 * Both properties are mutable vars, so a change takes effect on the next bind. With a null
 * activity the terms links do nothing when tapped.
 */
class SellerGarsavexHolder(
        var activity: Activity?,
        var status: GarsavexStatusType?
) : AbstractFlexibleItem<SellerGarsavexHolder.ViewHolder>(), IHolder<GarsavexStatusType> {

    companion object {
        /**
         * Shared by all instances; emits true once per action-button tap.
         */
        val onVerifyIdentity: PublishSubject<Boolean> = PublishSubject.create()

        val LAYOUT_ID = R.layout.recyclerview_seller_garsavex
    }

    override fun createViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): ViewHolder =
            ViewHolder(view!!, adapter!!)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.run {
            // With no status the bind stops here, so a recycled view keeps whatever the previous
            // item showed.
            val status = status ?: return
            val context = binding.root.context
            binding.run {
                status.getBackgroundResource().let {
                    sellerGarsavexContainer.setBackgroundResource(it)
                }
                status.getTitle(context).let {
                    sellerGarsavexTitleTextView.text = it
                }
                status.getSubtitle(context, activity).let {
                    sellerGarsavexSubtitleTextView.text = it
                }
                sellerGarsavexImageView.run {
                    changeVisibility(status.isImageVisible())
                    // Background and drawable are applied only when non-null, so a status without
                    // them leaves the image's previous background or drawable in place.
                    status.getImageBackground()?.let {
                        setBackgroundResource(it)
                    }
                    status.getImageDrawable(context)?.let {
                        setImageDrawable(it)
                    }
                }
                sellerGarsavexActionButton.run {
                    changeVisibility(status.isActionButtonVisible())
                }
                sellerGarsavexLabelTextView.run {
                    changeVisibility(status.isLabelVisible())
                    // Turns the translated terms text into a spannable in which each of the two
                    // privacy-policy phrases is coloured with appInteractiveColor and opens its
                    // own page.
                    text = idToString(TranslationsR.string.txt_terms_verify_identity, context).run {
                        setSpannableDoubleStringWithClick(
                                string = this,
                                context = context,
                                stringClickableText1 = TranslationsR.string.lb_galvoto_privacy_policy,
                                stringClickableText2 = TranslationsR.string.lb_garsavex_privacy_policy,
                                colorSpannable = GlobalR.color.appInteractiveColor,
                                onClick1 = {
                                    activity?.openWebPage("https://www.company.example/privacy-policy")
                                },
                                onClick2 = {
                                    activity?.openWebPage("https://www.garsavex.com/privacy-notice")
                                }
                        )
                    }
                }
            }
        }
    }

    /**
     * Equality requires the very same status instance, not just an equal one. hashCode uses the
     * status's own hash, which stays consistent because identical objects hash alike.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        javaClass != other?.javaClass -> false
        else -> other is SellerGarsavexHolder && model === other.model
    }

    override fun hashCode(): Int = model.hashCode()

    override fun getLayoutRes() = LAYOUT_ID

    override fun getModel() = status

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewSellerGarsavexBinding = RecyclerviewSellerGarsavexBinding.bind(view)

        var view: View = view

        init {
            binding.run {
                // LinkMovementMethod lets clickable spans inside these text views receive taps;
                // without it the privacy links would render but not respond.
                sellerGarsavexLabelTextView.movementMethod = LinkMovementMethod.getInstance()
                sellerGarsavexSubtitleTextView.movementMethod = LinkMovementMethod.getInstance()
                sellerGarsavexActionButton.setOnClickListener(this@ViewHolder)
            }
        }

        /**
         * The action button emits without calling super. Clicks from any other view fall through
         * to FlexibleViewHolder's own handling.
         */
        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.sellerGarsavexActionButton -> onVerifyIdentity.onNext(true)
                else -> super.onClick(view)
            }
        }
    }
}
