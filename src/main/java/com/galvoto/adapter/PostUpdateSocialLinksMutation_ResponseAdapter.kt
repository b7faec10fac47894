/*
 * Maps the JSON response of the mutation that sets several social links at once to and from Kotlin
 * models. Data, SetSocialLinks and Profile each read one field and pass it to the next adapter.
 * Profile's field is a list whose elements go through SocialLink. SocialLink reads __typename,
 * rewinds its buffered object, and lets the shared social-link fragment adapter read it again, so
 * each element carries both the type name and the fragment. toJson follows the same chain when
 * writing.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateSocialLinksMutation
import com.galvoto.fragment.SocialLinkFragmentImpl_ResponseAdapter

object PostUpdateSocialLinksMutation_ResponseAdapter {

  object Data : Adapter<PostUpdateSocialLinksMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("setSocialLinks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateSocialLinksMutation.Data {
      var setSocialLinks: PostUpdateSocialLinksMutation.SetSocialLinks? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent key leaves setSocialLinks null, as does an explicit JSON null. The loop
          // stops on the first result other than 0.
          0 -> setSocialLinks = SetSocialLinks.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateSocialLinksMutation.Data(
        setSocialLinks = setSocialLinks
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostUpdateSocialLinksMutation.Data
    ) {
      writer.name("setSocialLinks")
      SetSocialLinks.obj().nullable().toJson(writer, customScalarAdapters, value.setSocialLinks)
    }
  }

  object SetSocialLinks : Adapter<PostUpdateSocialLinksMutation.SetSocialLinks> {
    val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateSocialLinksMutation.SetSocialLinks {
      var profile: PostUpdateSocialLinksMutation.Profile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateSocialLinksMutation.SetSocialLinks(
        profile = profile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostUpdateSocialLinksMutation.SetSocialLinks
    ) {
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object Profile : Adapter<PostUpdateSocialLinksMutation.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("socialLinks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateSocialLinksMutation.Profile {
      // Two levels of null apply here: the list itself may be null, and so may each entry in it.
      var socialLinks: List<PostUpdateSocialLinksMutation.SocialLink?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the wrapper chain from the inside out: each element is a buffered object that may
          // be null, and the list of them may itself be null. For example, a list holding one
          // object and one null yields a two-item list whose second entry is null, while a JSON
          // null gives a null list.
          0 -> socialLinks = SocialLink.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateSocialLinksMutation.Profile(
        socialLinks = socialLinks
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostUpdateSocialLinksMutation.Profile
    ) {
      writer.name("socialLinks")
      SocialLink.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.socialLinks)
    }
  }

  object SocialLink : Adapter<PostUpdateSocialLinksMutation.SocialLink> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateSocialLinksMutation.SocialLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the first field of this element's buffered object. The obj(true) on the list
      // elements is what makes this possible.
      reader.rewind()
      val socialLinkFragment = SocialLinkFragmentImpl_ResponseAdapter.SocialLinkFragment.fromJson(reader, customScalarAdapters)
      return PostUpdateSocialLinksMutation.SocialLink(
        __typename = __typename!!,
        socialLinkFragment = socialLinkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostUpdateSocialLinksMutation.SocialLink
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields land in the same JSON object as __typename, which was opened by the
      // obj(true) wrapper.
      SocialLinkFragmentImpl_ResponseAdapter.SocialLinkFragment.toJson(writer, customScalarAdapters, value.socialLinkFragment)
    }
  }
}
