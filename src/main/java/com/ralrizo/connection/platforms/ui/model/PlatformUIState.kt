package com.ralrizo.connection.platforms.ui.model

import common.EmptyValue

/**
 * Builds a fixed sample state. The arguments are positional, so they must follow the
 * PlatformUiState constructor order.
 */
fun getDummyPlatformUiState() = PlatformUiState(
    300,
    "YouTube",
    "https://cdn.example/panel/assets/youtube@3x.png",
    "Streaming",
    "https://myactivity.google.com/product/youtube",
    "200",
    "20",
    "Connected",
    "12/12/1222",
    true,
    "https://policies.google.com/privacy",
    "0",
    EmptyValue,
    EmptyValue,
    EmptyValue
)
