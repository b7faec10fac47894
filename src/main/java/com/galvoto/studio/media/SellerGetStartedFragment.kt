/*
 * Builds a seller "get started" screen with a dismiss button and three cards: publish a track,
 * publish a sound kit, and collect royalties. onViewCreated fills each card through the view
 * binding. It then starts a configuration subscription that can show or hide the royalties card,
 * and an observer that sends card clicks to track creation, sound kit creation or publishing
 * screens. The binding exists only between onCreateView and onDestroyView, so every use goes
 * through a null-safe call. The royalties card's visibility is first set from the user's privilege
 * and status, and set again whenever the publishing configuration arrives, so the later value
 * wins.
 */
package com.galvoto.studio.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoto.content.soundkit.dialogs.create.SoundKitNavDialogFragment
import com.galvoto.content.tracks.extensions.checkIfUserCanCreateTrack
import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.models.auth.AbFeature
import com.galvoto.models.auth.FeatureStatus
import com.galvoto.models.auth.Privilege
import com.galvoto.models.configuration.ExposedPublishingConfiguration
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.onboarding.publishing.PublishingOnBoardingStore
import com.galvoto.onboarding.publishing.fragments.PublishingOnBoardingNavDialogFragment
import com.galvoto.publishing.list.PublishingTrackListFragment
import com.galvoto.studio.R
import com.galvoto.studio.databinding.FragmentGetStartedBinding
import com.galvoto.studio.extensions.openSubscriptionSheet
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.media.views.GetStartedCardView

class SellerGetStartedFragment : SuperFragment(), View.OnClickListener {

    companion object {
        private const val TAG = "SELLER_GET_START_FRAG"
        private const val NAME = "SellerGetStartedScreen"

        fun newInstance(): SellerGetStartedFragment {
            return SellerGetStartedFragment()
        }
    }

    override val tagName: String
        get() = TAG

    override val propertyName: String?
        get() = NAME

    /**
     * Non-null only while the view exists; set in onCreateView and cleared in onDestroyView.
     */
    private var binding: FragmentGetStartedBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned root is attached to the container by the
        // fragment machinery.
        val localBinding = FragmentGetStartedBinding.inflate(inflater, container, false)
        binding = localBinding
        return localBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here keeps the fragment from holding the destroyed view hierarchy; later
        // callbacks see null and skip their work.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallbacks?.setToolbarTitle(com.galvoto.translations.R.string.lb_get_started.idToString(context))

        binding?.let { binding ->
            binding.fragmentGetStartedButton.setOnClickListener(this)

            // The last argument, a string resource id, is the value that
            // addOnGetStartedCardClickObserver matches in its when branches, so changing it here
            // requires changing the matching branch there.
            binding.fragmentGetStartedTrackCard.setupView(
                com.galvoto.designsystem.R.drawable.ic_music_note_01_solid_24,
                String.format(
                    com.galvoto.translations.R.string.lb_publish_a_x.idToString(context),
                    com.galvoto.translations.R.string.lb_track.idToString(context)
                ),
                com.galvoto.translations.R.string.txt_publish_track
            )

            binding.fragmentGetStartedSoundKitCard.setupView(
                com.galvoto.designsystem.R.drawable.ic_sound_kit_line_24,
                String.format(
                    com.galvoto.translations.R.string.lb_publish_a_x.idToString(context),
                    com.galvoto.translations.R.string.lb_sound_kit.idToString(context)
                ),
                com.galvoto.translations.R.string.txt_publish_sound_kit
            )

            binding.fragmentGetStartedPublishingCard.setupView(
                com.galvoto.designsystem.R.drawable.ic_wallet_solid_24,
                com.galvoto.translations.R.string.lb_collect_your_royalties.idToString(binding.fragmentGetStartedPublishingCard.context),
                com.galvoto.translations.R.string.txt_collect_your_royalties
            )
            // Visible if the user has the PUBLISHING privilege or the publishing status is
            // TERMINATED; a null user or feature makes the second test false.
            binding.fragmentGetStartedPublishingCard.changeVisibility(
                MainUser.instance.hasPrivilege(Privilege.PUBLISHING) || MainUser.instance.user?.feature?.publishing == FeatureStatus.TERMINATED
            )
        }

        // Runs after the initial visibility is set, so a configuration result replaces that first
        // value.
        checkIfUserIsFreeTrial()

        addOnGetStartedCardClickObserver()
    }

    // Shows the publishing card only when the exposed publishing configuration grants access
    private fun checkIfUserIsFreeTrial() {
        // Tied to onCreateCompositeDisposable, which can outlive the view; results after
        // onDestroyView find a null binding and do nothing.
        PublishingOnBoardingStore().exposedPublishingConfiguration.addSubscribe(
            onCreateCompositeDisposable,
            { publishingExposedConfiguration: ExposedPublishingConfiguration ->
                binding?.fragmentGetStartedPublishingCard?.let {
                    it.changeVisibility(publishingExposedConfiguration.hasAccess)
                }
            },
            {
                // On an error, the royalties card is hidden regardless of the earlier privilege
                // check.
                binding?.fragmentGetStartedPublishingCard?.let {
                    it.changeVisibility(false)
                }
            })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.fragmentGetStartedButton -> {
                // The button only closes the surrounding navigation dialog.
                navigationCallbacks?.dismissNavFragment()
            }
        }
    }

    private fun addOnGetStartedCardClickObserver() {
        // The stream is read from the class itself, not from one card, and is disposed with
        // onCreateViewCompositeDisposable rather than the fragment-level one.
        GetStartedCardView.onGetStartedCardClick.addObservable(onCreateViewCompositeDisposable) {
            when (it) {
                com.galvoto.translations.R.string.txt_publish_track -> {
                    // The dialog is dismissed before the track-creation check, which receives
                    // "TRACK_CREATE_CODE" and the navigation callbacks.
                    navigationCallbacks?.dismissNavFragment()
                    mainCallbacks?.checkIfUserCanCreateTrack(
                        context,
                        view,
                        "TRACK_CREATE_CODE",
                        navigationCallbacks
                    )
                }
                com.galvoto.translations.R.string.txt_publish_sound_kit -> {
                    // Sound kit creation opens only when the global configuration allows sound
                    // kits and the user has MIGRATION_STUDIO_2; if either fails, the sound kit
                    // subscription sheet is shown instead.
                    if (GlobalExposedConfigurationManager.instance.globalExposedConfiguration.soundKit.canUse && MainUser.instance.hasAbFeature(AbFeature.MIGRATION_STUDIO_2)) {
                        mainCallbacks?.showFragment(SoundKitNavDialogFragment.newInstance())
                    } else {
                        mainCallbacks?.openSubscriptionSheet(
                            SubscriptionCTAType.SOUND_KITS,
                            "SOUND_KIT_CREATE_CODE",
                            navigationCallbacks
                        )
                    }
                }
                com.galvoto.translations.R.string.txt_collect_your_royalties -> {
                    // Example: status COMPLETE or TERMINATED opens the track list, while any other
                    // status, including a null user or feature, opens the onboarding dialog.
                    if (MainUser.instance.user?.feature?.publishing != FeatureStatus.COMPLETE && MainUser.instance.user?.feature?.publishing != FeatureStatus.TERMINATED) {
                        mainCallbacks?.showFragment(PublishingOnBoardingNavDialogFragment.newInstance())
                    } else {
                        mainCallbacks?.pushFragment(PublishingTrackListFragment.newInstance())
                    }
                }
            }
        }
    }
}
