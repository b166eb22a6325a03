package com.quavimex.base.photo

import android.content.Intent
import com.quavimex.base.photo.internal.entity.PhotoResult
import com.quavimex.base.ui.BaseActivity
import com.quavimex.base.ui.BaseFragment
import java.lang.ref.WeakReference

class PhotoManager private constructor(activity: BaseActivity? = null, fragment: BaseFragment? = null) {

    /**
     * Held weakly so this manager does not keep the screen alive; both getters may return null
     * once it is collected.
     */
    private var mContext: WeakReference<BaseActivity>? = null
    private var mFragment: WeakReference<BaseFragment>? = null

    init {
        // A fragment wins over an activity, and its mActivity becomes the context. With neither
        // given, both references stay null.
        if (fragment != null) {
            mContext = WeakReference(fragment.mActivity)
            mFragment = WeakReference(fragment)
        } else if (activity != null) {
            mContext = WeakReference(activity)
        }
    }

    /**
     * Defaults mediaTypeExclusive to true.
     */
    fun choose(mimeTypes: Set<MimeType>): SelectionCreator {
        return choose(mimeTypes, true)
    }

    fun choose(mimeTypes: Set<MimeType>, mediaTypeExclusive: Boolean): SelectionCreator {
        return SelectionCreator(this, mimeTypes, mediaTypeExclusive)
    }

    fun takePhoto(): SelectionCreator {
        return SelectionCreator(this).singleTakePhoto()
    }

    fun verifyPhoto(couple: Boolean): SelectionCreator {
        return SelectionCreator(this).verifyPhoto(couple)
    }

    fun getActivity(): BaseActivity? {
        return mContext?.get()

    }

    fun getFragment(): BaseFragment? {
        return mFragment?.get()
    }


    companion object {
        fun from(activity: BaseActivity): PhotoManager {
            return PhotoManager(activity = activity)
        }

        fun from(fragment: BaseFragment): PhotoManager {
            return PhotoManager(fragment = fragment)
        }

        @JvmField
        val REQUEST_CODE_SELECTPHOTO = 21

        @JvmField
        val REQUEST_CODE_CAPTURE = 22
        /**
         * Null when data is null or carries no RESULT_PHOTO extra.
         */
        fun obtainPathResult(data: Intent?): PhotoResult? {
            return data?.getParcelableExtra("RESULT_PHOTO")
        }
    }
}
