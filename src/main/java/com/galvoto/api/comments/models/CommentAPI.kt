/*
 * Maps a comment JSON object, with its nested musician, stats, social-interaction data and
 * replies, into CommentAPI through a custom Moshi adapter. Parsing reads the whole value as a
 * generic tree, takes scalar fields with defaults, and hands each nested object to a Moshi adapter
 * from the shared API instance. Replies are parsed as a list of CommentAPI through that same Moshi
 * instance. Input that cannot be built into a comment ends in the SuperAdapter fallback.
 */
package com.galvoto.api.comments.models

import com.galvoto.api.APIWrapper.Companion.API
import com.galvoto.api.auth.responses.SocialInteractionAPI
import com.galvoto.api.models.MusicianAPI
import com.galvoto.api.models.StatsAPI
import com.galvoto.api.models.SuperAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types

class CommentAPI (
    var id: Int,
    var text: String,
    var mentions: String,
    var replies: List<CommentAPI>,
    var musician: MusicianAPI,
    var timestamp: Long,
    var stats: StatsAPI,
    var socialInteraction: SocialInteractionAPI
) {
    class Adapter : SuperAdapter<CommentAPI>() {
        @ToJson
        fun toJson(comment: CommentAPI): String {
            return defaultToJsonParsing()
        }

        @FromJson
        fun fromJson(json: JsonReader): CommentAPI? {
            val anyObject = json.readJsonValue()
            val parsedObject: CommentAPI? = when(anyObject) {
                is Map<*, *> -> {
                    // readJsonValue yields JSON numbers as Double, so 42 arrives as 42.0 and
                    // becomes 42; a missing or non-numeric id becomes -1.
                    val id = (anyObject["comment_id"] as? Double)?.toInt() ?: -1
                    val text = (anyObject["comment"] as? String) ?: ""
                    val mentions = (anyObject["mentions"] as? String) ?: ""
                    val timestamp = (anyObject["timestamp"] as? Double)?.toLong() ?: 0L
                    val musician = API.moshi.adapter(MusicianAPI::class.java)
                        .fromJsonValue(anyObject["musician"])
                    val stats = API.moshi.adapter(StatsAPI::class.java)
                        .fromJsonValue(anyObject["stats"])
                    val socialInteraction = API.moshi.adapter(SocialInteractionAPI::class.java)
                        .fromJsonValue(anyObject["social_interaction"])

                    // Parse regular replies
                    var replies: List<CommentAPI> = ArrayList<CommentAPI>()
                    // Replies are expected as an object whose "list" key holds the array; any
                    // other shape leaves replies empty.
                    if (anyObject["replies"] is Map<*, *>) {
                        (anyObject["replies"] as? Map<String, Any>)?.run {
                            val listType = Types.newParameterizedType(List::class.java, CommentAPI::class.java)
                            val repliesList = API.moshi.adapter<List<CommentAPI>>(listType)
                                .fromJsonValue(this["list"])
                            replies = repliesList?: ArrayList()
                        }
                    }

                    // If any nested object is null the comment cannot be built, so the
                    // SuperAdapter fallback result is used instead.
                    if (musician != null && stats != null && socialInteraction != null) {
                        CommentAPI(id, text, mentions, replies,musician, timestamp, stats, socialInteraction)
                    } else {
                        defaultFromJsonParsing()
                    }
                }
                else -> null
            }
            // Non-object input also reaches the fallback here.
            return parsedObject ?: defaultFromJsonParsing()
        }

    }
}
