/*
 * Shows how a user can upgrade or manage a subscription. onCreate parses origin, CTA type and the
 * navigation flag from the arguments, before onCreateView builds the UI from them. Web origin gets
 * web artwork and text and a manage button that opens an authenticated web page; any other origin
 * gets the iOS variants. The subtitle is filled asynchronously from the subscriptions store, or
 * hidden if that load fails. The close button either dismisses the navigation fragment or pops
 * this screen, depending on the flag.
 */
package com.galvoto.studio.media.subscriptions.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.openWebPage
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.models.subscriptions.models.SubscriptionOrigin
import com.galvoto.studio.common.extensions.getAuthenticatedURL
import com.galvoto.studio.databinding.FragmentUpgradeGalvotoSubscriptionBinding
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.media.subscriptions.extensions.getCapability
import com.galvoto.studio.media.subscriptions.store.GalvoToSubscriptionsStore
import com.galvoto.translations.R

class UpgradeSubscriptionFragment : SuperFragment() {
    companion object {
        private const val TAG = "UPGRADE_SUBSCRIPTION_FRAG"
        private const val NAME = "UpgradeSubscriptionScreen"
        /**
         * A null bundle leaves every argument-backed field at its default.
         */
        fun newInstance(bundle: Bundle?) = UpgradeSubscriptionFragment().apply {
            arguments = bundle
        }
    }

    private var binding: FragmentUpgradeGalvotoSubscriptionBinding? = null
    override val tagName: String = TAG
    override val propertyName: String = NAME
    /**
     * Defaults apply when no arguments or matching keys are supplied.
     */
    private var subscriptionOrigin: SubscriptionOrigin = SubscriptionOrigin.WEB
    private var subscriptionCTAType: SubscriptionCTAType = SubscriptionCTAType.CONTENT_ID
    private var isFromNav = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            args.getString("ORIGIN_KEY", "WEB").also {
                subscriptionOrigin = SubscriptionOrigin.valueOf(it)
            }
            args.getString("SUBSCRIPTION_TYPE_KEY", "CONTENT_ID").also {
                subscriptionCTAType = SubscriptionCTAType.valueOf(it)
            }
            // When the key is absent, isFromNav keeps its false default.
            if(args.containsKey("IS_FROM_NAV")){
                isFromNav = args.getBoolean("IS_FROM_NAV")
            }
        }
        // Runs in onCreate; if navigationCallbacks is null at this point, no title is set.
        navigationCallbacks?.setToolbarTitle(R.string.lb_subscription_upgrade.idToString(context))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return FragmentUpgradeGalvotoSubscriptionBinding.inflate(inflater, container, false)
            .apply {
                binding = this
                // Called after binding is assigned so the store callbacks can reach the subtitle
                // view; the result may arrive after this method returns.
                getGalvotoSubscriptionData()
                upgradeGalvoToSubscriptionImageView.setImageDrawable(
                    if(subscriptionOrigin == SubscriptionOrigin.WEB) {
                        com.galvoto.studio.R.drawable.bg_web_subscription
                    }else {
                        com.galvoto.studio.R.drawable.bg_ios_subscription
                    }.idToDrawable(context)
                )

                upgradeGalvoToSubscriptionDescriptionTextView.text = if(subscriptionOrigin == SubscriptionOrigin.WEB) {
                    R.string.txt_manage_subscription_web
                }else {
                    R.string.txt_manage_subscription_ios
                }.idToString(context)

                upgradeGalvoToSubscriptionManageButton.apply {
                    // Passes true only for WEB origin, so the manage button's visibility follows
                    // the origin.
                    changeVisibility(subscriptionOrigin == SubscriptionOrigin.WEB)
                    setOnClickListener {
                        // Builds an authenticated URL carrying the user's token and a
                        // manage-subscription path; nothing opens if the fragment has no activity.
                        val builder =
                            getAuthenticatedURL("https://studio.example", token = MainUser.token).appendPath(
                                "manage-subscription"
                            )
                        activity?.openWebPage(builder.build().toString())
                    }
                }
                upgradeGalvoToSubscriptionCloseButton.apply {
                    // The label and the click action use the same flag: true gives Close and
                    // dismisses the navigation fragment, false gives Back and pops only this
                    // screen.
                    text = (if(isFromNav) R.string.lb_close else R.string.lb_back).idToString(context)
                    setOnClickListener {
                        if(isFromNav) {
                            navigationCallbacks?.dismissNavFragment()
                        }else {
                            navigationCallbacks?.popFragment()
                        }
                    }
                }
            }.root
    }

    private fun getGalvotoSubscriptionData() {
        // The capability requested comes from the CTA type; the subscription is added to
        // onCreateCompositeDisposable with a success and an error handler.
        GalvoToSubscriptionsStore.getInstance().getProductsCapability(subscriptionCTAType.getCapability()).addSubscribe(onCreateCompositeDisposable, { products ->
            // The free tier is left out of the subtitle
            val productTypes = products.filter { it.id != "Free" }.map { it.type.label.idToString(context) }
            // binding?. skips the update if the view was destroyed before the result arrived.
            binding?.upgradeGalvoToSubscriptionSubtitleTextView?.apply {
                changeVisibility(true)
                text = subscriptionCTAType.getHeaderDescription(
                    context,
                    productTypes
                )
            }
        }, {
            // On load failure the subtitle stays hidden instead of showing partial text.
            binding?.upgradeGalvoToSubscriptionSubtitleTextView?.apply {
                changeVisibility(false)
            }
        })

    }
}
