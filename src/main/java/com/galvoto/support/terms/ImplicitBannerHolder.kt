package com.galvoto.support.terms

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openWebPage
import com.galvoto.global.extensions.setSpannableDoubleStringWithClick
import com.galvoto.support.R
import com.galvoto.support.SupportWrapper
import com.galvoto.support.databinding.ViewImplicitBannerBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

/**
 * Class used for showing the banner item for implicit TOS update.
 *
 * @param activity to launch terms and privacy url.
 * @param isFromMarketplace used to determine if the banner is showed on the marketplace for adjusting the view margins.
 */
class ImplicitBannerHolder constructor(var activity: Activity?,
                                       private val isFromMarketplace: Boolean = false) : AbstractFlexibleItem<ImplicitBannerHolder.ViewHolder>() {

  /**
   * View holder for the banner implicit TOS update item.
   *
   * @constructor Creates a new instance of [ViewHolder].
   *
   * @param view to base adapter view holder.
   * @param adapter adapter of the item.
   */
  class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

    private var activity: Activity? = null

    val binding = ViewImplicitBannerBinding.bind(view)

    init {
      with(binding) {
        // Without LinkMovementMethod, the terms and privacy spans set in bind would not respond to
        // taps.
        implicitBannerDescriptionTextView.movementMethod = LinkMovementMethod.getInstance()
        implicitBannerActionTextView.setOnClickListener(this@ViewHolder)
      }
    }

    /**
     * Update the view holder with the given activity.
     *
     * @param activity activity to keep in the view holder.
     */
    fun update(activity: Activity?) {
      this.activity = activity
    }

    /**
     * @see FlexibleViewHolder.onClick
     */
    override fun onClick(view: View?) {
      // super.onClick keeps FlexibleViewHolder's own click handling. After that, only the action
      // text view emits the dismiss event.
      super.onClick(view)
      when (view?.id) {
        R.id.implicitBannerActionTextView -> onDismissImplicitBanner.onNext(true)
      }
    }
  }

  companion object {

    private const val TAG = "IMPLICIT_BANNER_HOLDER"

    /**
     * No replay: a dismiss tap made while nobody is subscribed is dropped.
     */
    val onDismissImplicitBanner: PublishSubject<Boolean> = PublishSubject.create()

    val LAYOUT_ID = R.layout.view_implicit_banner
  }

  override fun hashCode(): Int = javaClass.hashCode()

  /**
   * Any two ImplicitBannerHolder instances are equal, and hashCode matches, so the adapter treats
   * every banner as the same item. Subclasses do not match because javaClass is compared.
   */
  override fun equals(other: Any?): Boolean = this === other || (javaClass == other?.javaClass && other is ImplicitBannerHolder)

  override fun createViewHolder(view: View,
                                adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder =
      ViewHolder(view, adapter)

  override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
                              holder: ViewHolder?,
                              position: Int,
                              payloads: MutableList<Any>) {
    // Holders are recycled, so the item's activity is handed over on every bind rather than once.
    holder?.update(activity)
    // A null holder ends the bind here, with nothing changed.
    with(holder?.binding ?: return) {
      // On the marketplace only the top and bottom get margins. Elsewhere the left, top and right
      // do, with no bottom margin.
      with(implicitBannerContainer.layoutParams as? ViewGroup.MarginLayoutParams) {
        if (isFromMarketplace) {
          this?.setMargins(0,
              idToDimen(GlobalR.dimen.appDefaultMargins, root.context),
              0,
              idToDimen(GlobalR.dimen.appDefaultMargins, root.context))
        } else {
          this?.setMargins(idToDimen(GlobalR.dimen.appDefaultMargins, root.context),
              idToDimen(GlobalR.dimen.appDefaultMargins, root.context),
              idToDimen(GlobalR.dimen.appDefaultMargins, root.context), 0)
        }
        // The layout params are assigned back so the new margins are applied to the container.
        implicitBannerContainer.layoutParams = this
      }
      implicitBannerDescriptionTextView.text = setSpannableDoubleStringWithClick(idToString(TranslationsR.string.txt_implicit_banner_description,
          root.context),
          root.context,
          TranslationsR.string.lb_terms_of_service,
          TranslationsR.string.lb_privacy_policy,
          GlobalR.color.appInteractiveColor,
          { activity?.openWebPage(SupportWrapper.getTermsAndConditionsUrl()) }, { activity?.openWebPage(SupportWrapper.getPrivacyPolicyUrl()) })
    }
  }

  override fun getLayoutRes(): Int = LAYOUT_ID
}
