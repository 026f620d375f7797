/*
 * Exposes SharedPreferences entries as Kotlin delegated properties. Each PreferenceDelegate binds
 * one key and one default, reading through findPreference and writing through putPreference
 * against a single SharedPreferences held in the companion. init must run before any delegate or
 * companion accessor is used, because preferences is lateinit and throws otherwise.
 */
package com.norretra.xzap.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

typealias Preference<T> = PreferenceDelegate<T>
typealias PreferenceUtils = PreferenceDelegate<Any>

@Suppress("UNCHECKED_CAST")
class PreferenceDelegate<T>(private val name: String, private val default: T) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return findPreference(name, default)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        putPreference(name, value)
    }

    @SuppressLint("CommitPrefEdits")
    private fun <U> putPreference(name: String, value: U) = with(preferences.edit()) {
        // Only Long, String, Int, Boolean and Float values are stored; any other value type throws
        // IllegalArgumentException, and apply() writes to disk asynchronously.
        when (value) {
            is Long -> putLong(name, value)
            is String -> putString(name, value)
            is Int -> putInt(name, value)
            is Boolean -> putBoolean(name, value)
            is Float -> putFloat(name, value)
            else -> throw IllegalArgumentException("This type can be saved into Preferences")
        }.apply()
    }

    private fun <U> findPreference(name: String, default: U): U = with(preferences) {
        // The branch is picked from the default's type, so the stored value must have that same
        // type or SharedPreferences throws ClassCastException.
        val res: Any = when (default) {
            is Long -> getLong(name, default)
            is String -> getString(name, default)
            is Int -> getInt(name, default)
            is Boolean -> getBoolean(name, default)
            is Float -> getFloat(name, default)
            else -> throw IllegalArgumentException("This type can be saved into Preferences")
        }!!
        res as U
    }

    companion object {
        lateinit var preferences: SharedPreferences
        @JvmName("preferencesOf") fun getPreferences() = preferences
        fun getSharedPreferences() = preferences
        fun sharedPreferences() = preferences
        fun preferences() = preferences
        /**
         * The preferences file name is the package name with dk_preferences appended.
         */
        fun init(context: Context) {
            preferences = context.getSharedPreferences(
                context.packageName + "dk_preferences",
                Context.MODE_PRIVATE
            )
        }

        fun clearPreferences() {
            with(preferences.edit()) {
                clear()
                apply()
            }
        }
    }
}
