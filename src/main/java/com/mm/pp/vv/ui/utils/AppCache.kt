/*
 * Stores Serializable values by Java serialization, one file per key, in a folder that init
 * creates, so each read builds a new object. init must run before diskCache(), or reading the
 * lateinit dir throws.
 */
package com.mm.pp.vv.ui.utils

import android.content.Context
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * App-wide caches. The disk cache keeps each value in its own file under the app's files folder,
 * so values outlive a restart; the Application hands over the Context at start.
 */
object AppCache {
    private lateinit var dir: File

    fun init(context: Context) {
        dir = File(context.filesDir, "disk_cache").apply { mkdirs() }
    }

    fun diskCache(): DiskCache = DiskCache(dir)

    class DiskCache(private val dir: File) {
        /** The value stored under key, or null when none is. */
        fun get(key: String): Any? {
            val file = File(dir, key)
            if (!file.exists()) return null
            return ObjectInputStream(file.inputStream()).use { it.readObject() }
        }

        fun put(key: String, value: Serializable) {
            // Overwrites any earlier value under the key; use closes the stream even if writing
            // throws.
            ObjectOutputStream(File(dir, key).outputStream()).use { it.writeObject(value) }
        }
    }
}
