/*
 * Maps each notification ActionType to the badge drawn over a sender's avatar. icon picks a
 * design-system drawable and backgroundIcon paints an oval behind it in a colour chosen by the
 * kind of event. Both functions group related types into shared branches. Types not listed fall
 * back to a bell icon and the interactive colour.
 */
package com.galvoto.notifications.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.galvoto.api.app.enums.ActionType
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.global.R as GlobalR

/**
 * The small badge icon of a notification of this type, drawn over its sender's avatar.
 */
fun ActionType.icon(context: Context): Drawable? = when (this) {
    ActionType.LIKE, ActionType.LIKE_COMMENT -> DesignSystemR.drawable.ic_heart_solid_24
    ActionType.REPOST -> DesignSystemR.drawable.ic_repost_line_24
    ActionType.COMMENT, ActionType.REPLY, ActionType.MENTION, ActionType.SEND -> DesignSystemR.drawable.ic_message_square_line_24
    ActionType.FOLLOW, ActionType.UNFOLLOW, ActionType.SIGNUP -> DesignSystemR.drawable.ic_user_circle_line_24
    ActionType.ADD_COLLABORATION, ActionType.INVITE_COLLABORATION, ActionType.ACCEPT_COLLABORATION,
    ActionType.REJECT_COLLABORATION, ActionType.REMOVE_COLLABORATION, ActionType.ADD_PLAYLIST_COLLABORATION ->
        DesignSystemR.drawable.ic_collaboration_line_24
    // Sales, payout batches and every negotiation event share the dollar icon. backgroundIcon
    // separates them: SALE and ACCEPT_NEGOTIATION get the positive colour, while START_, UPDATE_
    // and CLOSE_NEGOTIATION get the warning colour.
    ActionType.SALE, ActionType.CREATED_PAYMENT_BATCH, ActionType.START_NEGOTIATION, ActionType.UPDATE_NEGOTIATION,
    ActionType.ACCEPT_NEGOTIATION, ActionType.CLOSE_NEGOTIATION -> DesignSystemR.drawable.ic_dollar_circle_line_24
    ActionType.DOWNLOAD -> DesignSystemR.drawable.ic_download_01_line_24
    ActionType.PLAY -> DesignSystemR.drawable.ic_player_play_solid_24
    ActionType.ADD_TO_CART, ActionType.BUY_CLICKED -> DesignSystemR.drawable.ic_cart_01_solid_24
    ActionType.UPDATE_DISTRIBUTION_APPROVAL -> DesignSystemR.drawable.ic_music_distribution_line_24
    // Account and security events share the lock icon. Among them, TRY_LOGIN and
    // REQUEST_MASTER_PASSWORD get the warning background.
    ActionType.LOGIN, ActionType.TRY_LOGIN, ActionType.UPDATE_PASSWORD, ActionType.REQUEST_MASTER_PASSWORD,
    ActionType.UPDATE_EMAIL, ActionType.UPDATE_IDENTIFIER, ActionType.UPDATE_USERNAME -> DesignSystemR.drawable.ic_lock_01_line_24
    else -> DesignSystemR.drawable.ic_bell_01_line_24
}.idToDrawable(context)

/**
 * The round background behind the type icon, coloured by the kind of event.
 */
fun ActionType.backgroundIcon(context: Context): Drawable = GradientDrawable().apply {
    // Each call builds a new GradientDrawable, so the badge is never shared between rows.
    shape = GradientDrawable.OVAL
    setColor(
        when (this@backgroundIcon) {
            // Likes share the negative colour with rejected or removed collaborations and with
            // DELETE. DELETE has no icon branch, so it shows the bell on that colour.
            ActionType.LIKE, ActionType.LIKE_COMMENT, ActionType.REJECT_COLLABORATION, ActionType.REMOVE_COLLABORATION,
            ActionType.DELETE -> GlobalR.color.appNegativeColor
            // Completed money events and accepted collaborations share the positive colour.
            ActionType.SALE, ActionType.CREATED_PAYMENT_BATCH, ActionType.ACCEPT_COLLABORATION,
            ActionType.ACCEPT_NEGOTIATION -> GlobalR.color.appPositiveColor
            // Negotiation changes and risky login events share the warning colour. Every other
            // type uses the interactive colour.
            ActionType.START_NEGOTIATION, ActionType.UPDATE_NEGOTIATION, ActionType.CLOSE_NEGOTIATION,
            ActionType.TRY_LOGIN, ActionType.REQUEST_MASTER_PASSWORD -> GlobalR.color.appWarningColor
            else -> GlobalR.color.appInteractiveColor
        }.idToColor(context)
    )
}
