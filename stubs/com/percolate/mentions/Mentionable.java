// Stand-in for the Mentions library's Mentionable: an item mentioned in a text, with its place and displayed name.
package com.percolate.mentions;

public interface Mentionable {

    int getMentionOffset();

    void setMentionOffset(int mentionOffset);

    int getMentionLength();

    void setMentionLength(int mentionLength);

    String getMentionName();

    void setMentionName(String mentionName);
}
