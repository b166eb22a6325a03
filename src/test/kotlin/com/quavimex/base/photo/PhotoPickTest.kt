/*
 * Starts PhotoActivity with cropping on and answers the gallery request it makes with the URI of a
 * 40×20 PNG. It then reads the size of the file named in the activity's result.
 * PhotoManager.obtainPathResult turns the result intent into that path. With EXTRA_CROP set, the
 * shorter side sets the square, so 40×20 comes back as 20×20.
 */
package com.quavimex.base.photo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.quavimex.base.photo.ui.PhotoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** A photo picked from the gallery comes back to the caller as a file, cut square when asked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhotoPickTest {

    @Test
    fun pickedPhotoComesBackAsASquareFile() {
        val context = RuntimeEnvironment.getApplication()
        val picked = File(context.cacheDir, "picked.png")
        // PNG is lossless, so the quality value 100 is ignored.
        picked.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val start = Intent(context, PhotoActivity::class.java)
            .putExtra(PhotoActivity.EXTRA_CROP, true)
            .putExtra(PhotoActivity.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
        // setup runs the lifecycle through resume; by then the activity has already asked for a
        // gallery pick.
        val activity = Robolectric.buildActivity(PhotoActivity::class.java, start).setup().get()

        // This is the intent the activity started for a result; its action must be
        // ACTION_GET_CONTENT.
        val gallery = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        // Returns the file URI as the gallery's answer to that same request.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val path = PhotoManager.obtainPathResult(shadowOf(activity).resultIntent)!!.path.path!!
        // inJustDecodeBounds reads only the width and height without decoding any pixels.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        assertEquals(20, options.outWidth)
        assertEquals(20, options.outHeight)
    }
}
