/*
 * Links a mention's display name to the Member it names and keeps the mention's offset and length
 * in the text. All three are exposed through the Mentionable getters and setters so the mentions
 * library can read and move them.
 */
package com.galvoto.messages.models

import com.galvoto.models.musician.Member
import com.percolate.mentions.Mentionable

/**
 * Helper for Mention component
 */
class Mention(
    private var mentionName: String?,
    var member: Member,
    private var offset: Int = 0,
    private var length: Int = 0
): Mentionable {

    override fun getMentionOffset(): Int = offset

    override fun setMentionOffset(mentionOffset: Int) {
        offset = mentionOffset
    }

    override fun getMentionLength(): Int = length

    override fun setMentionLength(mentionLength: Int) {
        length = mentionLength
    }

    override fun getMentionName(): String? = mentionName

    override fun setMentionName(mentionName: String?) {
        this.mentionName = mentionName
    }
}
