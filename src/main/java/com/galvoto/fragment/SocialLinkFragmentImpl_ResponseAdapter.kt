/*
 * Converts between the JSON of one social link object and the SocialLinkFragment data class,
 * reading and writing four nullable fields by name. The adapter works only on the fields inside an
 * object and never opens or closes it, so the caller must position the reader or writer inside
 * that object; the SocialLink adapter does this, rewinding its reader and handing it here.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvoto.type.SocialNetwork
import com.galvoto.type.adapter.SocialNetwork_ResponseAdapter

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
object SocialLinkFragmentImpl_ResponseAdapter {
  object SocialLinkFragment : Adapter<com.galvoto.fragment.SocialLinkFragment> {
    /**
     * The order matters: selectName returns a position in this list, and fromJson maps 0 to
     * profileName through 3 to friendlyName.
     */
    public val RESPONSE_NAMES : List<String> = listOf(
      "profileName",
      "link",
      "network",
      "friendlyName",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SocialLinkFragment {
      var profileName: String? = null
      var link: String? = null
      var network: SocialNetwork? = null
      var friendlyName: String? = null
      // Fields may arrive in any order, and any field that never arrives stays null, so an object
      // with none of these names gives a fragment with all four fields null.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> profileName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The network value is decoded by the enum's own adapter, wrapped so that a JSON null
          // becomes a null value.
          2 -> network = SocialNetwork_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> friendlyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.SocialLinkFragment(
        profileName = profileName,
        link = link,
        network = network,
        friendlyName = friendlyName
      )
    }

    /**
     * All four names are written even when a value is null, so the output holds explicit nulls
     * rather than leaving keys out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.SocialLinkFragment) {
      writer.name("profileName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileName)

      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)

      writer.name("network")
      SocialNetwork_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.network)

      writer.name("friendlyName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.friendlyName)
    }
  }
}
