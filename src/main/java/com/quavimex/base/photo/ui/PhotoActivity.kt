/*
 * Turns one launch into one photo: onCreate starts the system picker or the camera preview, and
 * both callbacks lead to deliver. deliver saves a JPEG in the cache and finishes with RESULT_OK
 * and a PhotoResult, or with RESULT_CANCELED when nothing comes back, the image does not decode or
 * saving fails.
 */
package com.quavimex.base.photo.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.quavimex.base.photo.internal.entity.PhotoResult
import com.quavimex.base.util.FileUtil
import java.io.File

/**
 * The photo screen: hands over to the system gallery (or camera), copies the chosen photo into
 * the app's cache (cut to a square when asked), and returns it as RESULT_PHOTO.
 */
class PhotoActivity : AppCompatActivity() {

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) cancel() else deliver(contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) })
    }

    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap == null) cancel() else deliver(bitmap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme extra is applied before super.onCreate so the screen is built with it; 0 keeps
        // the manifest theme.
        val theme = intent.getIntExtra(EXTRA_THEME, 0)
        if (theme != 0) setTheme(theme)
        super.onCreate(savedInstanceState)
        // On a re-creation the launch already made is not repeated, and its result still reaches
        // the callbacks registered as fields.
        if (savedInstanceState != null) return
        if (intent.getBooleanExtra(EXTRA_CAPTURE, false)) {
            takePicture.launch(null)
        } else {
            val types = intent.getStringArrayExtra(EXTRA_MIME_TYPES)
            // A single allowed type is passed as is; any other count, such as the four of
            // MimeType.ofImage, falls back to all images.
            pickImage.launch(if (types?.size == 1) types[0] else "image/*")
        }
    }

    private fun cancel() {
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun deliver(source: Bitmap?) {
        // A null bitmap, from a failed decode or an unreadable stream, ends the screen as
        // cancelled.
        if (source == null) return cancel()
        val bitmap = if (intent.getBooleanExtra(EXTRA_CROP, false)) squareOf(source) else source
        val dir = FileUtil.getCacheDir(this, "photo") ?: cacheDir
        val file = File(dir, "photo_${System.currentTimeMillis()}.jpg")
        if (!FileUtil.saveBitmap(file.absolutePath, bitmap)) return cancel()
        setResult(RESULT_OK, Intent().putExtra(RESULT_PHOTO, PhotoResult(Uri.fromFile(file))))
        finish()
    }

    /**
     * Keeps the centred square: a 4000 x 3000 photo gives side 3000, cut from x 500, y 0.
     */
    private fun squareOf(bitmap: Bitmap): Bitmap {
        val side = minOf(bitmap.width, bitmap.height)
        return Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
    }

    companion object {
        const val RESULT_PHOTO = "RESULT_PHOTO"
        const val EXTRA_CAPTURE = "capture"
        const val EXTRA_CROP = "crop"
        const val EXTRA_THEME = "theme"
        const val EXTRA_MIME_TYPES = "mime_types"
    }
}
