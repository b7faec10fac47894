/*
 * Holds the fixed GraphQL endpoints: one HTTPS address for requests and one secure WebSocket
 * address.
 */
package com.galvoto.studioapi.config

object StudioApiConfig {

    object URLS {
        const val GRAPH_QL_SERVER_URL = "https://core.prod.studio-host.example/studio/graphql"
        const val GRAPH_QL_WEB_SOCKET_URL = "wss://core.prod.studio-host.example/studio/graphqlws"
    }
}
