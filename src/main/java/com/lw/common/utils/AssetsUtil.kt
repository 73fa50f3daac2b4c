/*
 * Reads a text file from the app's assets into one string and trims leading and trailing
 * whitespace and control characters. Any read failure gives an empty string.
 */
package com.lw.common.utils

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object AssetsUtil {

    /**
     * 读取asset目录下文件。
     *
     * @return content
     */
    fun getAssetsJson(mContext: Context, fileName: String?): String {
        val stringBuilder = StringBuilder()
        val assetManager = mContext.assets
        try {
            // Only IOException is caught, so a null fileName fails at the !! and is thrown to the
            // caller.
            BufferedReader(InputStreamReader(
                assetManager.open(fileName!!))).use { bf ->
                var line: String?
                while ((bf.readLine().also { line = it }) != null) {
                    // readLine drops line breaks, so the lines are joined with no separator
                    // between them.
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Clears anything read before the failure, so a partly read file is never returned.
            stringBuilder.delete(0, stringBuilder.length)
        }
        val s = stringBuilder.toString()
        val sequence: CharSequence = s
        var startIndex = 0
        var endIndex = sequence.length - 1
        // 去掉首尾的空白及控制字符
        var startFound = false
        // The loop first moves startIndex forward, then moves endIndex back. If every character is
        // blank, startIndex passes endIndex and the result is "".
        while (startIndex <= endIndex) {
            val index = if (!startFound) {
                startIndex
            } else {
                endIndex
            }
            // Codes 0 to 32 count as blank (the same rule as String.trim), so "  {a}\n" becomes
            // "{a}".
            val match = sequence[index].code <= 32
            if (!startFound) {
                if (!match) startFound = true else startIndex++
            } else {
                if (!match) break else endIndex--
            }
        }
        return sequence.subSequence(startIndex, endIndex + 1).toString()
    }
}
