/*
 * Writes and reads plain text in the app's private internal files through Context.openFileOutput
 * and openFileInput, opening and closing its own stream on each call. Both methods catch
 * IOException, print it and return normally, so callers never see a failure.
 */
package com.norretra.xzap.utils

import android.content.Context
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter

class FileUtil {
    /**
     * mode is passed straight to openFileOutput, for example Context.MODE_PRIVATE or
     * Context.MODE_APPEND.
     */
    fun writeFile(context: Context, dirName: String, mode: Int) {
        var writer: BufferedWriter? = null
        try {
            val fos = context.openFileOutput(dirName, mode)
            writer = BufferedWriter(OutputStreamWriter(fos))
            writer.write("Data to save")
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (writer != null) {
                try {
                    writer.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
    }

    fun readFile(context: Context, dirName: String): String {
        val builder = StringBuilder()
        var reader: BufferedReader? = null
        try {
            val fis = context.openFileInput(dirName)
            reader = BufferedReader(InputStreamReader(fis))
            // Lines are appended without separators, so a file holding "a" and "b" on two lines
            // reads back as "ab"; a missing file is caught as an IOException and gives an empty
            // string.
            var line = reader.readLine()
            while (line != null) {
                builder.append(line)
                line = reader.readLine()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (reader != null) {
                try {
                    reader.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
        return builder.toString()
    }
}
