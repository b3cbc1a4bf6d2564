/*
 * Handles user audio in three steps. scanLocalAudio lists music tracks from MediaStore.
 * importFromUri copies a content URI into private storage and wraps it as a TYPE_CUSTOM MusicModel
 * whose downloadUrl is a file URI. deleteImportedFile removes that copy by checking for the file
 * scheme. Errors are swallowed, so scanning yields a partial or empty list and importing yields
 * null.
 */
package com.ixletro.woodenfish.util

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.ixletro.basemodel.bean.MusicModel
import java.io.File
import java.io.FileOutputStream
import kotlin.random.Random

object LocalAudioHelper {

    /**
     * Type tag set on every imported MusicModel.
     */
    const val TYPE_CUSTOM = "自定义"

    /**
     * One MediaStore row, where uri is the collection URI with id appended.
     */
    data class LocalAudioItem(
        val id: Long,
        val title: String,
        val fileName: String,
        val durationMs: Long,
        val uri: Uri,
    )

    fun scanLocalAudio(context: Context): List<LocalAudioItem> {
        val items = mutableListOf<LocalAudioItem>()
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DURATION,
        )
        /**
         * From Android Q onward the external volume URI comes from getContentUri, while older
         * versions use the fixed constant.
         */
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        }
        try {
            // Selects only rows with IS_MUSIC non-zero, sorted by title ascending.
            val cursor: Cursor? = context.contentResolver.query(
                collection,
                projection,
                "${MediaStore.Audio.Media.IS_MUSIC}!=0",
                null,
                "${MediaStore.Audio.Media.TITLE} ASC",
            )
            cursor?.use { c ->
                val idCol = c.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                val titleCol = c.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
                val nameCol = c.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
                val durCol = c.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
                while (c.moveToNext()) {
                    val id = c.getLong(idCol)
                    // A missing name becomes track.mp3, and a blank title becomes the name without
                    // its last extension, so song.final.mp3 gives song.final.
                    val name = c.getString(nameCol) ?: "track.mp3"
                    val title = c.getString(titleCol)?.takeIf { it.isNotBlank() }
                        ?: name.substringBeforeLast('.')
                    val dur = c.getLong(durCol)
                    val contentUri: Uri = ContentUris.withAppendedId(collection, id)
                    items.add(LocalAudioItem(id, title, name, dur, contentUri))
                }
            }
        } catch (_: Exception) {
        }
        /**
         * An absent cursor gives an empty list, and a failure mid-scan keeps the rows added before
         * it.
         */
        return items
    }

    /**
     * 复制到应用私有目录，保存为 file:// URI。
     */
    fun importFromUri(context: Context, uri: Uri, displayName: String): MusicModel? {
        return try {
            val dir = File(context.filesDir, "imported_music")
            if (!dir.exists()) dir.mkdirs()
            // The name is a millisecond timestamp, an underscore, then displayName kept to
            // letters, digits, '.', '_' and '-', cut to 120 characters. For example, "My
            // Song!.mp3" becomes "<millis>_MySong.mp3". The timestamp keeps repeated imports of
            // one name apart, and a long name can lose its extension to the cut.
            val safeName = buildString {
                append(System.currentTimeMillis())
                append('_')
                append(displayName.filter { it.isLetterOrDigit() || it == '.' || it == '_' || it == '-' })
            }.take(120)
            val outFile = File(dir, safeName)
            // A null stream returns null before any file is created.
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(outFile).use { output ->
                    input.copyTo(output)
                }
            } ?: return null
            MusicModel().apply {
                // Always negative, from -2147483646 to -1000000, because nextInt excludes its
                // upper bound.
                id = -Random.nextInt(1_000_000, Int.MAX_VALUE)
                // Drops the extension unless that leaves it blank, so ".mp3" stays ".mp3".
                name = displayName.substringBeforeLast('.').takeIf { it.isNotBlank() } ?: displayName
                type = TYPE_CUSTOM
                needUnlock = 1
                downloadUrl = Uri.fromFile(outFile).toString()
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * A null downloadUrl or path is a no-op, and only file-scheme URLs are deleted.
     */
    fun deleteImportedFile(model: MusicModel) {
        val u = model.downloadUrl ?: return
        try {
            if (u.startsWith("file:")) {
                val path = Uri.parse(u).path ?: return
                // The boolean result is ignored, so a failed delete goes unnoticed.
                File(path).delete()
            }
        } catch (_: Exception) {
        }
    }
}
