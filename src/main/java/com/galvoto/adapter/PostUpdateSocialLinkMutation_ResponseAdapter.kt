/*
 * Maps the JSON response of the single social-link mutation to and from nested Kotlin models, with
 * one adapter per level: Data holds setSocialLink, which holds profile, which holds socialLink.
 * Each level reads only its one field and passes it to the next adapter, and any level may be JSON
 * null. At the innermost level, SocialLink reads __typename, rewinds, and lets the shared
 * social-link fragment adapter read the same object for the fragment's fields. toJson walks the
 * same chain, writing each name before its value.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateSocialLinkMutation
import com.galvoto.fragment.SocialLinkFragmentImpl_ResponseAdapter

object PostUpdateSocialLinkMutation_ResponseAdapter {

  object Data : Adapter<PostUpdateSocialLinkMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("setSocialLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateSocialLinkMutation.Data {
      var setSocialLink: PostUpdateSocialLinkMutation.SetSocialLink? = null
      // selectName yields 0 for "setSocialLink", and any other result ends the loop. A repeated
      // key would simply overwrite the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This uses unbuffered obj() because only SocialLink needs to rewind. The nullable
          // wrapper turns a JSON null into a null setSocialLink.
          0 -> setSocialLink = SetSocialLink.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateSocialLinkMutation.Data(
        setSocialLink = setSocialLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostUpdateSocialLinkMutation.Data
    ) {
      writer.name("setSocialLink")
      SetSocialLink.obj().nullable().toJson(writer, customScalarAdapters,
          value.setSocialLink)
    }
  }

  object SetSocialLink : Adapter<PostUpdateSocialLinkMutation.SetSocialLink> {
    val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateSocialLinkMutation.SetSocialLink {
      var profile: PostUpdateSocialLinkMutation.Profile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> profile = Profile.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateSocialLinkMutation.SetSocialLink(
        profile = profile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostUpdateSocialLinkMutation.SetSocialLink
    ) {
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters,
          value.profile)
    }
  }

  object Profile : Adapter<PostUpdateSocialLinkMutation.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("socialLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateSocialLinkMutation.Profile {
      var socialLink: PostUpdateSocialLinkMutation.SocialLink? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the socialLink object so SocialLink.fromJson can rewind inside it.
          // Without the buffer, the fragment adapter could not re-read the fields.
          0 -> socialLink = SocialLink.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateSocialLinkMutation.Profile(
        socialLink = socialLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostUpdateSocialLinkMutation.Profile
    ) {
      writer.name("socialLink")
      SocialLink.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.socialLink)
    }
  }

  object SocialLink : Adapter<PostUpdateSocialLinkMutation.SocialLink> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateSocialLinkMutation.SocialLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the first field of the buffered object, so the fragment adapter parses all
      // of it rather than only the remainder after the loop.
      reader.rewind()
      val socialLinkFragment =
          SocialLinkFragmentImpl_ResponseAdapter.SocialLinkFragment.fromJson(reader,
          customScalarAdapters)
      return PostUpdateSocialLinkMutation.SocialLink(
        __typename = __typename!!,
        socialLinkFragment = socialLinkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostUpdateSocialLinkMutation.SocialLink
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the object already opened by obj(true), after
      // __typename, so the output is one flat object.
      SocialLinkFragmentImpl_ResponseAdapter.SocialLinkFragment.toJson(writer, customScalarAdapters,
          value.socialLinkFragment)
    }
  }
}
