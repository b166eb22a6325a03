/*
 * Two routes end in onCodeRead: camera frames, analyzed once the camera permission is granted, and
 * a picture from the system picker, handled in onActivityResult. onCodeRead either rejects the
 * text with a toast or stops frame analysis and asks the view model for the partner's profile. The
 * renderUserProfile result then replaces this fragment with LinkFragment.
 */
package com.alnenia.swingers.threefun.business.account.qr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.invite.util.QRCode
import com.alnenia.swingers.threefun.business.account.link.LinkFragment
import com.alnenia.swingers.threefun.common.model.LinkedModel
import com.alnenia.swingers.threefun.databinding.FragmentQrScanBinding
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.JsonManager
import com.google.zxing.PlanarYUVLuminanceSource
import com.quavimex.base.ext.toast
import com.quavimex.mvvm.MvxFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import javax.inject.Inject

/**
 * Scans the partner's QR code (shown on their invite screen) with the camera, or reads it from a
 * picture, then loads the partner's profile and opens the link screen for it.
 */
class QRScanFragment : MvxFragment() {

    /**
     * Set by inject(); reading viewModel before that throws, since this lateinit field is still
     * unset.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory is read only on first use, after injection.
     */
    private val viewModel: QRScanViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(QRScanViewModel::class.java)
    }

    private var cameraController: LifecycleCameraController? = null

    /** Set once a code has been read, so the following frames are ignored. */
    @Volatile
    private var handled = false

    override fun viewModel(): QRScanViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_qr_scan

    override fun inject() = AndroidXInjection.inject(this)

    override fun init(savedInstanceState: Bundle?) {
        val binding = getDataBinding<FragmentQrScanBinding>()!!
        binding.btnClose.setOnClickListener { pop() }
        binding.btnFromMedia.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE)
        }
        // The isAdded check covers an answer that arrives after the fragment has left; a denial
        // leaves only the picture route.
        RxPermissions(mActivity).request(Manifest.permission.CAMERA).subscribe { granted ->
            if (granted && isAdded) startCamera(binding)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.renderUserProfile.observe(viewLifecycleOwner, Observer {
            startWithPop(LinkFragment.newInstance(partner = it))
        })
    }

    private fun startCamera(binding: FragmentQrScanBinding) {
        val controller = LifecycleCameraController(mActivity)
        // The main executor puts handled and onCodeRead on the main thread; use closes each
        // ImageProxy, which CameraX needs before it delivers the next frame.
        controller.setImageAnalysisAnalyzer(ContextCompat.getMainExecutor(mActivity), ImageAnalysis.Analyzer { image ->
            image.use { if (!handled) decodeFrame(it)?.let { text -> onCodeRead(text) } }
        })
        controller.bindToLifecycle(viewLifecycleOwner)
        binding.viewFinder.controller = controller
        cameraController = controller
    }

    private fun decodeFrame(image: ImageProxy): String? {
        // Plane 0 holds luminance; rowStride is passed as the data width because rows may be
        // padded, e.g. width 640 with rowStride 704 leaves 64 bytes of each row outside the crop.
        val plane = image.planes[0]
        val buffer = plane.buffer
        val data = ByteArray(buffer.remaining()).also { buffer.get(it) }
        return QRCode.decode(
            PlanarYUVLuminanceSource(data, plane.rowStride, image.height, 0, 0, image.width, image.height, false)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Other requests, cancelled picks and results without a URI are ignored.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || uri == null) return
        // A stream that cannot be opened or a picture that does not decode gives null and ends in
        // the not-found toast.
        val bitmap = mActivity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        val text = bitmap?.let { QRCode.decode(it) }
        if (text == null) mActivity.toast(R.string.qr_code_not_found) else onCodeRead(text)
    }

    /**
     * The code holds the partner's /account_pair_key answer plus their pair_usr_id; a code that is
     * not such a JSON object is not a partner code.
     */
    private fun onCodeRead(text: String) {
        val model = try {
            JsonManager.parseObject(text, LinkedModel::class.java)
        } catch (e: Exception) {
            null
        }
        // A parse failure, an empty user id or an empty key is rejected, and handled stays false
        // so scanning goes on.
        if (model == null || model.userId.isEmpty() || model.key.isEmpty()) {
            mActivity.toast(R.string.qr_code_not_found)
            return
        }
        // Set first, so frames already queued on the main executor are skipped even before the
        // analyzer is cleared.
        handled = true
        cameraController?.clearImageAnalysisAnalyzer()
        viewModel.getUserProfile(model)
    }

    companion object {
        private const val REQUEST_PICK_IMAGE = 31
    }
}
