/*
 * Pairs a server event's action with a payload whose class depends on that action, and builds such
 * pairs from JSON. The nested Adapter reads the raw value into a map, matches its "action" string
 * to an Action constant, then decodes "data" with the shared Moshi instance into the class that
 * action expects. Callers test the payload with the type checks, then take it out through the
 * generic getter.
 */
package com.galvoto.api.files.models

import com.galvoto.api.APIWrapper
import com.galvoto.api.auth.models.Subscription
import com.galvoto.api.models.SuperAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types

class Operation(val action: Action, val data: Any) {

    enum class Action {
        UPLOAD_FAILED
        ,UPLOAD_COMPLETED    // data payload = AssetAPI
        ,ENCODE_PROGRESS     // data payload = TrackEncode
        ,UPDATE_SUBSCRIPTIONS // data payload = List<Subscription>
        ,UPDATE_PROFILE
    }

    fun dataIsAssetAPI(): Boolean {
        return (this.data is AssetAPI)
    }

    fun dataIsMap(): Boolean {
        return (this.data is Map<*,*>)
    }

    /**
     * T is erased at run time, so this cast does not test the payload's class. Check the payload
     * first, for example with dataIsAssetAPI.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getDataAs")
    fun <T> getData(): T? {
        return this.data as? T
    }

    class Adapter: SuperAdapter<Operation>() {

        @ToJson
        fun toJson(operation: Operation): String {
            return defaultToJsonParsing()
        }

        /**
         * A top-level value that is not an object falls back to the parent's default parsing. A
         * missing or non-string action, an undecodable payload, or UPDATE_PROFILE gives null.
         */
        @FromJson
        fun fromJson(json: JsonReader): Operation? {
            // 1. Parse raw json value into a untyped map
            val dataObject = json.readJsonValue() as? Map<*,*> ?: return defaultFromJsonParsing()

            // 2. Check for the action it needs to perform and parse the data content based on the type described
            //    in the specific Action.
            val actionString = (dataObject["action"] as? String) ?: return null
            // An unknown action string returns null.
            return when (val action = Action.values().firstOrNull { it.name == actionString } ?: return null) {
                Action.UPLOAD_FAILED -> {
                    // Failed uploads carry an AssetError, unlike the AssetAPI that
                    // UPLOAD_COMPLETED carries.
                    val data = APIWrapper.API.moshi.adapter(AssetError::class.java).fromJsonValue(dataObject["data"]) ?: return null
                    Operation(action, data)
                }

                Action.UPLOAD_COMPLETED -> {
                    val data = APIWrapper.API.moshi.adapter(AssetAPI::class.java).fromJsonValue(dataObject["data"]) ?: return null
                    Operation(action, data)
                }

                Action.ENCODE_PROGRESS -> {
                    val data = APIWrapper.API.moshi.adapter(TrackEncode::class.java).fromJsonValue(dataObject["data"]) ?: return null
                    Operation(action, data)
                }

                Action.UPDATE_SUBSCRIPTIONS -> {
                    val type = Types.newParameterizedType(List::class.java, Subscription::class.java)
                    // The list is declared as List<*>, but its elements are decoded as
                    // Subscription.
                    val data = APIWrapper.API.moshi.adapter<List<*>>(type).lenient()?.fromJsonValue(dataObject["data"]) ?: return null
                    Operation(action, data)
                }

                Action.UPDATE_PROFILE -> null
            }
        }
    }

    companion object {
        private const val TAG = "OPERATION"
    }
}
