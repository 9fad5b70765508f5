package com.ralrizo.platform.core.database

import com.google.gson.reflect.TypeToken

/**
 * The anonymous subclass keeps List<String> at runtime despite erasure, so Gson can read a JSON
 * array of strings as a List<String>.
 */
class StringListTypeToken : TypeToken<List<String>>()
