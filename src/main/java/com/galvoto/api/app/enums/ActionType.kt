package com.galvoto.api.app.enums

/**
 * What a user did: the action of a notification or of a tracked event. Its names are those of the
 * backend's Action values.
 */
enum class ActionType {
    ACCEPT_COLLABORATION,
    ACCEPT_NEGOTIATION,
    ADD_BADGE,
    ADD_COLLABORATION,
    ADD_PLAYLIST,
    ADD_PLAYLIST_COLLABORATION,
    ADD_TO_CART,
    AUDIO_METADATA_SCAN,
    BUY_CLICKED,
    CLOSE_NEGOTIATION,
    COMMENT,
    CONTRACT,
    CREATED_PAYMENT_BATCH,
    DELETE,
    DOWNLOAD,
    FOLLOW,
    INVITE_COLLABORATION,
    LIKE,
    LIKE_COMMENT,
    LOGIN,
    MENTION,
    PLAY,
    POST,
    REJECT_COLLABORATION,
    REMOVE_BADGE,
    REMOVE_COLLABORATION,
    REPLY,
    REPOST,
    REQUEST_MASTER_PASSWORD,
    SALE,
    SAVE,
    SEND,
    SIGNUP,
    START_NEGOTIATION,
    TRY_LOGIN,
    UNFOLLOW,
    UPDATE,
    UPDATE_DISTRIBUTION_APPROVAL,
    UPDATE_EMAIL,
    UPDATE_IDENTIFIER,
    UPDATE_MEMBER_ROLE,
    UPDATE_MEMBER_STATUS,
    UPDATE_NEGOTIATION,
    UPDATE_PASSWORD,
    UPDATE_USERNAME,
    VIEW;

    /**
     * Notifications about a collaboration request or its answer open the collaboration's details.
     */
    fun isToOpenCollaborationDetails(): Boolean = when (this) {
        ADD_COLLABORATION, INVITE_COLLABORATION, ACCEPT_COLLABORATION, REJECT_COLLABORATION -> true
        else -> false
    }

    companion object {
        /**
         * The backend's raw value ("ADDPLAYLIST" is ADD_PLAYLIST); null when none matches.
         */
        fun initWith(rawValue: String?): ActionType? = when (rawValue) {
            null -> null
            "ADDPLAYLIST" -> ADD_PLAYLIST
            else -> values().firstOrNull { it.name == rawValue }
        }
    }
}
