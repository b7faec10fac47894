/*
 * Wraps a SocialLink for an editable link field and picks the brand icon, hint and URL string
 * resources from the link's media network. All three lookups use the same branches and the same
 * fallback, so a network added to one should be added to all, or it gets the YouTube resources.
 * imeOptions defaults to moving focus to the next field.
 */
package com.galvoto.forms.models

import android.view.inputmethod.EditorInfo
import com.galvoto.api.app.enums.SocialMediaNetwork
import com.galvoto.designsystem.R
import com.galvoto.models.social.SocialLink

class DataSocialMediaForm(
    val socialLink: SocialLink,
    val hasStartDrawable: Boolean = true,
    val imeOptions: Int = EditorInfo.IME_ACTION_NEXT
) {

    /**
     * Returns a drawable resource id and does not read hasStartDrawable, so showing or hiding the
     * icon is decided outside this method.
     */
    fun getStartDrawable() = when (socialLink.mediaNetwork) {
        SocialMediaNetwork.FACEBOOK -> R.drawable.ic_brand_facebook_24
        SocialMediaNetwork.TWITTER -> R.drawable.ic_brand_twitter_24
        SocialMediaNetwork.INSTAGRAM -> R.drawable.ic_brand_instagram_24
        SocialMediaNetwork.SOUNDCLOUD -> R.drawable.ic_brand_soundcloud_24
        SocialMediaNetwork.TIKTOK -> R.drawable.ic_brand_tiktok_24
        SocialMediaNetwork.TWITCH -> R.drawable.ic_brand_twitch_24
        else -> R.drawable.ic_brand_youtube_24
    }

    /**
     * Returns a string resource id for the placeholder; any network not matched above, YouTube or
     * any other, gets the YouTube hint.
     */
    fun getHint() = when (socialLink.mediaNetwork) {
        SocialMediaNetwork.FACEBOOK -> com.galvoto.translations.R.string.ph_facebook_link
        SocialMediaNetwork.TWITTER -> com.galvoto.translations.R.string.ph_twitter_link
        SocialMediaNetwork.INSTAGRAM -> com.galvoto.translations.R.string.ph_instagram_link
        SocialMediaNetwork.SOUNDCLOUD -> com.galvoto.translations.R.string.ph_sound_cloud_link
        SocialMediaNetwork.TIKTOK -> com.galvoto.translations.R.string.ph_tik_tok_link
        SocialMediaNetwork.TWITCH -> com.galvoto.translations.R.string.ph_twitch_link
        else -> com.galvoto.translations.R.string.ph_youtube_link
    }

    /**
     * Returns a string resource id rather than URL text, so it must be resolved through a Context
     * or Resources before use.
     */
    fun getUrl() = when (socialLink.mediaNetwork) {
        SocialMediaNetwork.FACEBOOK -> com.galvoto.translations.R.string.url_facebook_strike
        SocialMediaNetwork.TWITTER -> com.galvoto.translations.R.string.url_twitter_strike
        SocialMediaNetwork.INSTAGRAM -> com.galvoto.translations.R.string.url_instagram_strike
        SocialMediaNetwork.SOUNDCLOUD -> com.galvoto.translations.R.string.url_sound_cloud_strike
        SocialMediaNetwork.TIKTOK -> com.galvoto.translations.R.string.url_tik_tok_strike
        SocialMediaNetwork.TWITCH -> com.galvoto.translations.R.string.url_twitch_strike
        else -> com.galvoto.translations.R.string.url_youtube_strike
    }
}
