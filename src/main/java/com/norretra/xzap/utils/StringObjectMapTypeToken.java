/*
 * TypeToken subclass fixing HashMap<String, Object> as the type Gson parses into.
 */
package com.norretra.xzap.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

final class StringObjectMapTypeToken extends TypeToken<HashMap<String, Object>> {
    StringObjectMapTypeToken() {
    }
}
