/*
 * Reads and writes the JSON for SocialLinksFragment: a nullable profile object that holds a
 * nullable list of nullable social links. Each link is read twice from the same object, first for
 * its __typename and then, after a rewind, for the SocialLinkFragment fields. The list adapter
 * builds each element with obj(true), the buffered form, and this is what allows that rewind.
 * Writing mirrors reading: __typename and then the fragment's fields go into one object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
  "RemoveExplicitTypeArguments",
  "UNUSED_VARIABLE",
  "USELESS_CAST",
  "Unused"
)
object SocialLinksFragmentImpl_ResponseAdapter {
  object SocialLinksFragment : Adapter<com.galvoto.fragment.SocialLinksFragment> {
    public val RESPONSE_NAMES : List<String> = listOf(
      "profile",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SocialLinksFragment {
      var profile: com.galvoto.fragment.SocialLinksFragment.Profile? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the profile object around Profile.fromJson, and nullable()
          // turns a JSON null into a null profile.
          0 -> profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvoto.fragment.SocialLinksFragment(
        profile = profile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.SocialLinksFragment) {
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object Profile : Adapter<com.galvoto.fragment.SocialLinksFragment.Profile> {
    public val RESPONSE_NAMES : List<String> = listOf(
      "socialLinks",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SocialLinksFragment.Profile {
      var socialLinks: List<com.galvoto.fragment.SocialLinksFragment.SocialLink?>? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the inside out: each element is a buffered object that may be
          // null, the elements form a list, and the list itself may be null.
          0 -> socialLinks = SocialLink.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvoto.fragment.SocialLinksFragment.Profile(
        socialLinks = socialLinks
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.SocialLinksFragment.Profile) {
      writer.name("socialLinks")
      SocialLink.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.socialLinks)
    }
  }

  object SocialLink : Adapter<com.galvoto.fragment.SocialLinksFragment.SocialLink> {
    public val RESPONSE_NAMES : List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SocialLinksFragment.SocialLink {
      var __typename: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the object had no __typename, rcType stays null and the !! below throws a
      // NullPointerException.
      val rcType = __typename

      // The fragment's fields are read again from the start of the object
      reader.rewind()
      // The same reader is used, so profileName, link, network and friendlyName come from the same
      // JSON object as __typename.
      val socialLinkFragment = SocialLinkFragmentImpl_ResponseAdapter.SocialLinkFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.SocialLinksFragment.SocialLink(
        __typename = rcType!!,
        socialLinkFragment = socialLinkFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.SocialLinksFragment.SocialLink) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment's fields, so they sit beside __typename in one
      // object. For example, the object gets __typename, profileName, link, network and
      // friendlyName, five keys in all.
      SocialLinkFragmentImpl_ResponseAdapter.SocialLinkFragment.toJson(writer, customScalarAdapters, value.socialLinkFragment)
    }
  }
}
