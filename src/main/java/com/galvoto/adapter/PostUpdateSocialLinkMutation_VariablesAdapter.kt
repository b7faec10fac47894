/*
 * Writes PostUpdateSocialLinkMutation variables as a link string and a network value. fromJson
 * throws because these variables are only written.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostUpdateSocialLinkMutation
import com.galvoto.type.adapter.SocialNetwork_ResponseAdapter

object PostUpdateSocialLinkMutation_VariablesAdapter : Adapter<PostUpdateSocialLinkMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateSocialLinkMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostUpdateSocialLinkMutation,
  ) {
    writer.name("link")
    // link is a non-null string; both pairs go into the object the caller has already opened.
    StringAdapter.toJson(writer, customScalarAdapters, value.link)
    writer.name("network")
    // network is written by SocialNetwork_ResponseAdapter, so its JSON form matches what that
    // response adapter produces.
    SocialNetwork_ResponseAdapter.toJson(writer, customScalarAdapters, value.network)
  }
}
