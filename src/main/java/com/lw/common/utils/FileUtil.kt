/*
 * File helpers that read a file fully as UTF-8 text or as raw bytes. They also write a byte array
 * into the app's external Documents directory and open a file from that directory in another app
 * through a FileProvider content URI. saveFile and openFile both resolve
 * getExternalFilesDir(DIRECTORY_DOCUMENTS), so a name saved by one can be opened by the other.
 * getMIMEType sets the intent type from the file extension.
 */
package com.lw.common.utils

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

object FileUtil {
    /**
     * 读取文件文本，以字符串的形式返回。
     */
    @Throws(IOException::class)
    fun readFileAsString(filePath: String): String {
        val file = File(filePath)
        if (!file.exists()) {
            throw FileNotFoundException(filePath)
        }
        // Files over 1 GiB (1024^3 bytes) are rejected before allocating. UTF-8 never decodes to
        // more chars than bytes, so file.length() is an upper bound for the builder's capacity.
        if (file.length() > 1024 * 1024 * 1024) {
            throw IOException("File is too large")
        }
        val sb = StringBuilder(file.length().toInt())
        // create input stream
        val fis = FileInputStream(filePath)
        // 按UTF-8解码，避免多字节字符在缓冲区边界被截断
        val reader = InputStreamReader(fis, Charsets.UTF_8)
        // create buffer
        val buf = CharArray(10240)
        var len = 0
        // use closes the reader and the underlying stream even if read throws. The loop stops when
        // read returns -1 at end of stream.
        reader.use {
            while (it.read(buf).also { len = it } > 0) {
                sb.append(buf, 0, len)
            }
        }
        return sb.toString()
    }

    /**从文件中读取数据
     */
    @Throws(IOException::class)
    fun readFileByBytes(filePath: String): ByteArray {
        val file = File(filePath)
        if (!file.exists()) {
            throw FileNotFoundException(filePath)
        }
        // The initial capacity equals the file size; the stream still grows if more bytes are
        // read.
        val bos = ByteArrayOutputStream(file.length()
            .toInt())
        var bis: BufferedInputStream? = null
        try {
            bis = BufferedInputStream(FileInputStream(file))
            val buffer = ByteArray(1024)
            var length: Int
            // Bytes are copied in 1024-byte chunks until read returns -1.
            while (-1 != bis.read(buffer,0,1024).also { length = it }) {
                bos.write(buffer, 0, length)
            }
            return bos.toByteArray()
        } catch (e: Throwable) {
            throw e
        } finally {
            try {
                bis?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            bos.close()
        }
    }

    //在目录DIRECTORY_DOCUMENTS下保存文件
    @Throws(IOException::class)
    fun saveFile(fileName: String, data: ByteArray, context: Context) {
        val file = File(
            context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
            fileName
        )
        // 创建一个FileOutputStream对象
        var outStream: FileOutputStream? = null
        try {
            outStream = FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            // An open failure is rethrown as an unchecked RuntimeException wrapping the
            // FileNotFoundException, so callers catching only IOException will not catch it.
            throw RuntimeException(e)
        }
        // FileOutputStream opens in overwrite mode, so an existing file with this name is
        // replaced. use closes the stream after writing.
        outStream.use { it.write(data) }
    }

    fun openFile(fileName: String, context: Context) {
        try {
            val path = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                ?.path + "/" + fileName
            Log.d("sdfsfd", path)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // NEW_TASK is required when startActivity is called from a non-Activity Context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val file = File(path)
            // This flag lets the receiving app read the content URI without file permissions of
            // its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The authority must match a FileProvider declared in the manifest, and the file must
            // lie under its configured paths. Otherwise getUriForFile throws
            // IllegalArgumentException, which ends in the toast below.
            val contentUri = FileProvider.getUriForFile(context, "com.example.base_kotlin.file-provider", file)
            //设置intent的data和Type属性
            intent.setDataAndType(contentUri, getMIMEType(file))
            //跳转
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, including ActivityNotFoundException when no app handles the type, is
            // logged and shown as a toast.
            Toast.makeText(context, "文件打开失败",Toast.LENGTH_LONG).show()
        }
    }

    /**
     * 根据文件后缀名获得对应的MIME类型。
     * @param file
     */
    private fun getMIMEType(file: File): String {
        val fName = file.name
        /* 获取文件的后缀名 */
        val end = fName.substring(fName.lastIndexOf(".") + 1, fName.length).lowercase(Locale.getDefault())
        //根据后缀名找到对应的MIME类型，未匹配时返回*/*
        return when (end) {
            "3gp" -> "video/*"
            "apk" -> "application/vnd.android.package-archive"
            "bmp" -> "image/*"
            "doc" -> "application/msword"
            "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            "xls" -> "application/vnd.ms-excel"
            "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            "exe" -> "application/octet-stream"
            "gif" -> "image/*"
            "jpeg" -> "image/*"
            "jpg" -> "image/*"
            "log" -> "text/plain"
            "m4a" -> "audio/*"
            "mid" -> "audio/*"
            "mov" -> "video/*"
            "mp3" -> "audio/*"
            "mp4" -> "video/*"
            "mpg4" -> "video/*"
            "mpga" -> "audio/*"
            "ogg" -> "audio/*"
            "pdf" -> "application/pdf"
            "png" -> "image/*"
            "ppt" -> "application/vnd.ms-powerpoint"
            "pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            "tar" -> "application/x-tar"
            "tgz" -> "application/x-compressed"
            "txt" -> "text/plain"
            "wav" -> "audio/*"
            "xml" -> "text/plain"
            "xmf" -> "audio/*"
            "zip" -> "application/x-zip-compressed"
            else -> "*/*"
        }
    }
}
