/*
 * Holds a connected platform's id, name and icon URL; getDummyConnectedPlatform returns a fixed
 * sample.
 */
package com.ralrizo.home.domain.model

data class ConnectedPlatform(
    val id: Int,
    val name: String,
    val iconUrl: String
)

fun getDummyConnectedPlatform(): ConnectedPlatform =
    ConnectedPlatform(
        id = 100,
        name = "YouTube",
        iconUrl = "https://cdn.example/panel/assets/youtube@3x.png"
    )
