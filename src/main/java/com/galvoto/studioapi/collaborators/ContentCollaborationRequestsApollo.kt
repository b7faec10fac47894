/*
 * Wraps the collaboration GraphQL operations behind static calls that each return an RxJava
 * Single. Every function builds one generated Apollo query or mutation and hands it to the
 * mutationRx2 or querySingleRx2 extension on a shared client. It then maps the response data to
 * one fragment or string in the supplied lambda, throwing ParsingException with the stringified
 * response when that value is null; the roles list is the exception and falls back to empty. The
 * paged list calls take a Params object whose page, size, item type and filters become the query
 * variables.
 */
package com.galvoto.studioapi.collaborators

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.galvoto.AcceptCollaborationMutation
import com.galvoto.GetCollaborationAlbumQuery
import com.galvoto.GetCollaborationContentIdTrackQuery
import com.galvoto.GetCollaborationInvitesReceivedQuery
import com.galvoto.GetCollaborationInvitesSentQuery
import com.galvoto.GetCollaborationSoundKitQuery
import com.galvoto.GetCollaborationTrackQuery
import com.galvoto.GetCollaborationsByTypeQuery
import com.galvoto.GetCollaboratorQuery
import com.galvoto.GetCollaboratorRolesQuery
import com.galvoto.PostAddContentCollaborationMutation
import com.galvoto.PostDeleteContentCollaborationMutation
import com.galvoto.PostUpdateContentCollaborationMutation
import com.galvoto.RejectCollaborationMutation
import com.galvoto.ResendCollaborationMutation
import com.galvoto.api.APIWrapper
import com.galvoto.api.SuperParams
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.fragment.CollaborationAlbumFragment
import com.galvoto.fragment.CollaborationFragment
import com.galvoto.fragment.CollaborationSoundKitFragment
import com.galvoto.fragment.CollaborationTrackFragment
import com.galvoto.fragment.ContentIdTrackFragment
import com.galvoto.fragment.PageCollaborationFragment
import com.galvoto.fragment.StringPairFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.type.CollaborationInput
import com.galvoto.type.ItemType
import io.reactivex.rxjava3.core.Single

/**
 * Only the private Holder creates an instance; every public call goes through the companion and
 * reaches the client through this lazily resolved singleton.
 */
class ContentCollaborationRequestsApollo private constructor() {

  companion object {

    /**
     * Resolved on first use, and Holder.INSTANCE is itself created when Holder is first touched,
     * so no instance exists until one of the request functions runs.
     */
    private val instance: ContentCollaborationRequestsApollo by lazy {
      Holder.INSTANCE
    }

    /**
     * Returns the collaboration the addCollaboration mutation sends back; a null addCollaboration
     * or a null fragment throws ParsingException whose rawData is the whole response data rendered
     * as text.
     */
    fun createCollaboration(
      collaborationInput: CollaborationInput,
    ): Single<CollaborationFragment> =
      instance.apolloClient.mutationRx2(PostAddContentCollaborationMutation(collaborationInput)) { dataAddCollaboration ->
        dataAddCollaboration.addCollaboration?.collaborationFragment
          ?: throw ParsingException.decodingException(
            rawData = "$dataAddCollaboration",
            message = "CollaborationFragment is Null"
          )
      }

    /**
     * Same mapping as createCollaboration, but the result is read from the saveCollaboration field
     * of the response.
     */
    fun updateCollaboration(
      collaborationInput: CollaborationInput,
    ): Single<CollaborationFragment> =
      instance.apolloClient.mutationRx2(PostUpdateContentCollaborationMutation(collaborationInput)) { dataUpdateCollaboration ->
        dataUpdateCollaboration.saveCollaboration?.collaborationFragment
          ?: throw ParsingException.decodingException(
            rawData = "$dataUpdateCollaboration",
            message = "CollaborationFragment is Null"
          )
      }

    /**
     * Yields the archiveCollaboration string from the response rather than a fragment; a null
     * value throws ParsingException.
     */
    fun deleteCollaboration(
      collaborationID: String,
    ): Single<String> =
      instance.apolloClient.mutationRx2(PostDeleteContentCollaborationMutation(collaborationID)) { deleteCollaboration ->
        deleteCollaboration.archiveCollaboration
          ?: throw ParsingException.decodingException(
            rawData = "$deleteCollaboration",
            message = "Result is Null"
          )
      }

    /**
     * Maps the rejectCollaboration field to its fragment; a null at either level throws
     * ParsingException.
     */
    fun rejectCollaborationMutation(id: String): Single<CollaborationFragment> =
      instance.apolloClient.mutationRx2(RejectCollaborationMutation(id)) { dataReject ->
        dataReject.rejectCollaboration?.collaborationFragment
          ?: throw ParsingException.decodingException(
            rawData = "$dataReject",
            message = "collaborationFragment is Null"
          )
      }

    /**
     * Yields the resendCollaborationInvitation string, not a fragment; null throws
     * ParsingException.
     */
    fun resendCollaborationMutation(id: String): Single<String> =
      instance.apolloClient.mutationRx2(ResendCollaborationMutation(id)) { result ->
        result.resendCollaborationInvitation
          ?: throw ParsingException.decodingException(
            rawData = "$result",
            message = "resendCollaborationInvitation is Null"
          )
      }


    /**
     * Mirrors rejectCollaborationMutation but reads the acceptCollaboration field.
     */
    fun acceptCollaborationMutation(id: String): Single<CollaborationFragment> =
      instance.apolloClient.mutationRx2(AcceptCollaborationMutation(id)) { dataAccept ->
        dataAccept.acceptCollaboration?.collaborationFragment
          ?: throw ParsingException.decodingException(
            rawData = "$dataAccept",
            message = "collaborationFragment is Null"
          )
      }


    /**
     * Unlike the other calls this never throws for missing data: a null roles list gives an empty
     * list, and null entries or null fragments are dropped, so a response of [a, null, b] yields
     * [a, b].
     */
    fun getCollaboratorRoles(): Single<List<StringPairFragment>> =
      instance.apolloClient.querySingleRx2(GetCollaboratorRolesQuery()) { result ->
        result.collaborationRoles?.mapNotNull { role ->
          role?.stringPairFragment
        } ?: emptyList()
      }

    /**
     * Page, size and item type come straight from params; filters is a non-null map, so
     * presentIfNotNull always wraps it as present and even an empty map is passed rather than left
     * absent.
     */
    fun getCollaborationInvitesReceived(params: Params): Single<PageCollaborationFragment> =
      instance.apolloClient.querySingleRx2(
        GetCollaborationInvitesReceivedQuery(
          page = params.page,
          size = params.size,
          type = params.itemType,
          filters = Optional.presentIfNotNull(params.filters)
        )
      ) { dataReceivedCollaborations ->
        dataReceivedCollaborations.collaborationInvitesReceived?.pageCollaborationFragment
          ?: throw ParsingException.decodingException(
            rawData = "$dataReceivedCollaborations",
            message = "PageCollaborationFragment is Null"
          )
      }

    /**
     * Builds the same variables as getCollaborationInvitesReceived and reads the
     * collaborationInvitesSent field instead.
     */
    fun getCollaborationInvitesSent(params: Params): Single<PageCollaborationFragment> =
      instance.apolloClient.querySingleRx2(
        GetCollaborationInvitesSentQuery(
          page = params.page,
          size = params.size,
          type = params.itemType,
          filters = Optional.presentIfNotNull(params.filters)
        )
      ) { dataSentCollaborations ->
        dataSentCollaborations.collaborationInvitesSent?.pageCollaborationFragment
          ?: throw ParsingException.decodingException(
            rawData = "$dataSentCollaborations",
            message = "pageCollaborationFragment is Null"
          )
      }

    /**
     * Same variables again; the page is read from allCollaborations, and a null there throws
     * ParsingException.
     */
    fun getCollaborationsByType(params: Params): Single<PageCollaborationFragment> =
      instance.apolloClient.querySingleRx2(
        GetCollaborationsByTypeQuery(
          page = params.page,
          size = params.size,
          type = params.itemType,
          filters = Optional.presentIfNotNull(params.filters)
        )
      ) { dataGetCollaborations ->
        dataGetCollaborations.allCollaborations?.pageCollaborationFragment
          ?: throw ParsingException.decodingException(
            rawData = "$dataGetCollaborations",
            message = "PageCollaborationFragment is Null"
          )
      }

    /**
     * Fetches one collaboration by id through the collaboration field; the remaining getters
     * follow the same pattern, each reading a differently named root field and its fragment.
     */
    fun getCollaboration(id: String): Single<CollaborationFragment> =
      instance.apolloClient.querySingleRx2(GetCollaboratorQuery(id)) { dataGetCollaboration ->
        dataGetCollaboration.collaboration?.collaborationFragment
          ?: throw ParsingException.decodingException(
            rawData = "$dataGetCollaboration",
            message = "collaborationFragment is Null"
          )
      }

    /**
     * Reads the track field and its collaborationTrackFragment; a null track or fragment throws
     * ParsingException.
     */
    fun getCollaborationTrack(id: String): Single<CollaborationTrackFragment> =
      instance.apolloClient.querySingleRx2(GetCollaborationTrackQuery(id)) { dataGetCollaborationTrack ->
        dataGetCollaborationTrack.track?.collaborationTrackFragment
          ?: throw ParsingException.decodingException(
            rawData = "$dataGetCollaborationTrack",
            message = "collaborationTrackFragment is Null"
          )
      }

    fun getCollaborationContentIdTrack(id: String): Single<ContentIdTrackFragment> =
      instance.apolloClient.querySingleRx2(GetCollaborationContentIdTrackQuery(id)) { dataGetCollaborationContentIdTrack ->
        dataGetCollaborationContentIdTrack.contentIdTrack?.contentIdTrackFragment
          ?: throw ParsingException.decodingException(
            rawData = "$dataGetCollaborationContentIdTrack",
            message = "collaborationTrackFragment is Null"
          )
      }

    fun getCollaborationAlbum(id: String): Single<CollaborationAlbumFragment> =
      instance.apolloClient.querySingleRx2(GetCollaborationAlbumQuery(id)) { dataGetCollaborationAlbum ->
        dataGetCollaborationAlbum.album?.collaborationAlbumFragment
          ?: throw ParsingException.decodingException(
            rawData = "$dataGetCollaborationAlbum",
            message = "collaborationAlbumFragment is Null"
          )
      }

    fun getCollaborationSoundKit(id: String): Single<CollaborationSoundKitFragment> =
      instance.apolloClient.querySingleRx2(GetCollaborationSoundKitQuery(id)) { dataCollaborationSoundKit ->
        dataCollaborationSoundKit.soundKit?.collaborationSoundKitFragment
          ?: throw ParsingException.decodingException(
            rawData = "$dataCollaborationSoundKit",
            message = "collaborationSoundKitFragment is Null"
          )
      }

    private const val TAG = "CONTENT_COLLAB_REQUESTS_APOLLO"
  }

  private object Holder {
    val INSTANCE = ContentCollaborationRequestsApollo()
  }

  /**
   * A getter, not a stored field: each access reads APIWrapper.API.apolloClient anew, so whichever
   * client it holds at request time is used.
   */
  private val apolloClient: ApolloClient
    get() = APIWrapper.API.apolloClient

  /**
   * @property query Search text
   * @property itemType Type of the item, [ItemType.TRACK] by default
   * @property filters Filters sent with the request
   */
  data class Params(private val init: Params.() -> Unit) : SuperParams() {

    var query: String = ""
    var itemType: ItemType = ItemType.TRACK
    /**
     * Sent as the filters variable of the three paged queries.
     */
    var filters: Map<String, String> = mutableMapOf()

    /**
     * Runs after the property initializers above, so the builder lambda overrides the defaults;
     * build { itemType = someOtherType } leaves query and filters at their defaults but changes
     * itemType. Placing this block above the properties would let the defaults overwrite whatever
     * the lambda set.
     */
    init {
      init(this)
    }

    companion object {
      /**
       * Named alternative to the constructor; because init is the only primary-constructor
       * property, data-class equals and hashCode compare the lambda, so two Params with equal
       * fields but built from different lambdas are unequal.
       */
      fun build(init: Params.() -> Unit) = Params(init)
    }

  }

  object Post {
    const val QUERY = "query"
    const val TYPE = "type"
    const val STATUS = "status"
  }
}
