/*
 * A row of image buttons, one for each of seven social networks, where a tap opens the matching
 * link as a web page. The init block hides every button first. update then walks the link list,
 * and for each link with a recognised network and a non-null URL it shows that network's button
 * and sets its tap to open the URL through the given activity. update never hides a button, so
 * buttons revealed by an earlier call stay visible.
 */
package com.galvoto.studio.profile.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import com.galvoto.api.app.enums.SocialMediaNetwork
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.openWebPage
import com.galvoto.models.social.SocialLink
import com.galvoto.studio.databinding.ViewSocialNetworksBinding

class SocialNetworksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    companion object {
        private const val TAG = "SOCIAL_NETWORKS"
    }

    /**
     * The binding is inflated with this view as parent and attached at once. Because this
     * initializer comes before init, the buttons already exist when init hides them.
     */
    val binding = ViewSocialNetworksBinding.inflate(context.getLayoutInflater(), this, true)

    init {
        binding.run {
            facebookButton.visibility = View.GONE
            twitterButton.visibility = View.GONE
            youTubeButton.visibility = View.GONE
            instagramButton.visibility = View.GONE
            soundCloudButton.visibility = View.GONE
            tiktokButton.visibility = View.GONE
            twitchButton.visibility = View.GONE
        }
    }

    fun update(activity: Activity?, socialNetworks: List<SocialLink>?) {
        binding.run {
            // A null list changes nothing. If two links name the same network, the same button is
            // bound twice, and the later link's URL wins because setOnClickListener replaces the
            // earlier listener.
            socialNetworks?.forEach { socialNetwork ->
                when (socialNetwork.mediaNetwork) {
                    SocialMediaNetwork.FACEBOOK -> bindButton(activity, socialNetwork, facebookButton)
                    SocialMediaNetwork.TWITTER -> bindButton(activity, socialNetwork, twitterButton)
                    SocialMediaNetwork.YOUTUBE -> bindButton(activity, socialNetwork, youTubeButton)
                    SocialMediaNetwork.INSTAGRAM -> bindButton(activity, socialNetwork, instagramButton)
                    SocialMediaNetwork.SOUNDCLOUD -> bindButton(activity, socialNetwork, soundCloudButton)
                    SocialMediaNetwork.TIKTOK -> bindButton(activity, socialNetwork, tiktokButton)
                    SocialMediaNetwork.TWITCH -> bindButton(activity, socialNetwork, twitchButton)
                    else -> {}
                }
            }
        }
    }

    private fun bindButton(activity: Activity?, socialNetwork: SocialLink, button: ImageButton) {
        // A link with a null URL leaves its button in its previous state.
        socialNetwork.link?.let { url ->
            button.visibility = View.VISIBLE
            button.setOnClickListener {
                // The activity is captured at bind time. If it is null, the tap does nothing.
                activity?.openWebPage(url)
            }
        }
    }

}
