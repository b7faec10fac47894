/*
 * Maps each app ActionType to the Action value sent in the post action mutation. Most constants
 * map to the Action of the same name.
 */
package com.galvoto.studioapi.extension

import com.galvoto.api.app.enums.ActionType
import com.galvoto.type.Action

/**
 * Converts an [ActionType] constant to the [Action] value used by the post action mutation request
 *
 * @return [Action]
 */
fun ActionType.getAction(): Action = when (this) {
    // Only the constants listed here get their own Action. Any other ActionType falls to the else
    // branch, so it is sent as LIKE and can no longer be told apart from a real like.
    ActionType.LOGIN -> Action.LOGIN
    ActionType.TRY_LOGIN -> Action.TRY_LOGIN
    ActionType.VIEW -> Action.VIEW
    ActionType.PLAY -> Action.PLAY
    ActionType.COMMENT -> Action.COMMENT
    ActionType.REPLY -> Action.REPLY
    ActionType.FOLLOW -> Action.FOLLOW
    ActionType.SEND -> Action.SEND
    ActionType.UNFOLLOW -> Action.UNFOLLOW
    ActionType.LIKE -> Action.LIKE
    ActionType.LIKE_COMMENT -> Action.LIKE_COMMENT
    ActionType.POST -> Action.POST
    ActionType.UPDATE -> Action.UPDATE
    ActionType.MENTION -> Action.MENTION
    ActionType.SALE -> Action.SALE
    ActionType.CONTRACT -> Action.CONTRACT
    ActionType.DOWNLOAD -> Action.DOWNLOAD
    ActionType.SAVE -> Action.SAVE
    ActionType.DELETE -> Action.DELETE
    ActionType.REPOST -> Action.REPOST
    ActionType.START_NEGOTIATION -> Action.START_NEGOTIATION
    ActionType.UPDATE_NEGOTIATION -> Action.UPDATE_NEGOTIATION
    ActionType.ACCEPT_NEGOTIATION -> Action.ACCEPT_NEGOTIATION
    ActionType.CLOSE_NEGOTIATION -> Action.CLOSE_NEGOTIATION
    ActionType.REQUEST_MASTER_PASSWORD-> Action.REQUEST_MASTER_PASSWORD
    ActionType.SIGNUP -> Action.SIGNUP
    ActionType.UPDATE_PASSWORD -> Action.UPDATE_PASSWORD
    ActionType.UPDATE_EMAIL -> Action.UPDATE_EMAIL
    ActionType.UPDATE_USERNAME -> Action.UPDATE_USERNAME
    ActionType.AUDIO_METADATA_SCAN -> Action.AUDIO_METADATA_SCAN
    ActionType.UPDATE_DISTRIBUTION_APPROVAL -> Action.UPDATE_DISTRIBUTION_APPROVAL
    ActionType.CREATED_PAYMENT_BATCH -> Action.CREATED_PAYMENT_BATCH
    ActionType.BUY_CLICKED -> Action.BUY_CLICKED
    ActionType.ADD_TO_CART -> Action.ADD_TO_CART
    // This is the one pairing whose names differ: ADD_PLAYLIST maps to ADDPLAYLIST, which has no
    // underscore. A rename on either side has to be made here as well.
    ActionType.ADD_PLAYLIST -> Action.ADDPLAYLIST
    ActionType.ADD_COLLABORATION -> Action.ADD_COLLABORATION
    ActionType.REMOVE_COLLABORATION -> Action.REMOVE_COLLABORATION
    ActionType.UPDATE_MEMBER_ROLE -> Action.UPDATE_MEMBER_ROLE
    ActionType.UPDATE_MEMBER_STATUS -> Action.UPDATE_MEMBER_STATUS
    ActionType.UPDATE_IDENTIFIER -> Action.UPDATE_IDENTIFIER
    ActionType.ADD_BADGE -> Action.ADD_BADGE
    ActionType.REMOVE_BADGE -> Action.REMOVE_BADGE
    ActionType.ADD_PLAYLIST_COLLABORATION -> Action.ADD_PLAYLIST_COLLABORATION
    // A new ActionType added without a line in this list compiles without error and is silently
    // reported as LIKE.
    ActionType.INVITE_COLLABORATION -> Action.INVITE_COLLABORATION
    else -> Action.LIKE // fallback for action types without a matching Action
}
