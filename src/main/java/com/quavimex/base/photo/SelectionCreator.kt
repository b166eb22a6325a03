package com.quavimex.base.photo

import android.content.Intent
import com.quavimex.base.photo.ui.PhotoActivity

/**
 * How the photo screen is opened: pick from the gallery ([PhotoManager.choose]) or take a photo
 * ([PhotoManager.takePhoto], [PhotoManager.verifyPhoto]); [forResult] starts it and the photo comes
 * back in onActivityResult (read it with [PhotoManager.obtainPathResult]).
 */
class SelectionCreator internal constructor(
    private val manager: PhotoManager,
    private val mimeTypes: Set<MimeType> = MimeType.ofImage(),
    private val mediaTypeExclusive: Boolean = true
) {
    private var capture = false
    private var verifyCouple: Boolean? = null
    private var crop = false
    private var theme = 0
    private var maxSelectable = 1
    private var spanCount = 3
    private var thumbnailScale = 0.5f
    private var showSingleMediaType = false

    fun singleTakePhoto() = apply { capture = true }

    /** A photo taken for the identity check, of one person or of a couple. */
    fun verifyPhoto(couple: Boolean) = apply {
        capture = true
        verifyCouple = couple // the plain camera shows no guide
    }

    /** The photo is cut to a square. */
    fun crop(crop: Boolean) = apply { this.crop = crop }

    fun theme(themeRes: Int) = apply { theme = themeRes }

    fun maxSelectable(max: Int) = apply { maxSelectable = max }

    fun spanCount(count: Int) = apply { spanCount = count }

    fun thumbnailScale(scale: Float) = apply { thumbnailScale = scale }

    fun showSingleMediaType(single: Boolean) = apply { showSingleMediaType = single }

    fun forResult(requestCode: Int) {
        val activity = manager.getActivity() ?: return
        val intent = Intent(activity, PhotoActivity::class.java)
            .putExtra(PhotoActivity.EXTRA_CAPTURE, capture)
            .putExtra(PhotoActivity.EXTRA_CROP, crop)
            .putExtra(PhotoActivity.EXTRA_THEME, theme)
            .putExtra(PhotoActivity.EXTRA_MIME_TYPES, mimeTypes.map { it.mimeType }.toTypedArray())
        val fragment = manager.getFragment()
        if (fragment != null) fragment.startActivityForResult(intent, requestCode)
        else activity.startActivityForResult(intent, requestCode)
    }
}
