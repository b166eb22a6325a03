package start

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.nio.ByteBuffer
import java.util.concurrent.Executor

/**
 * Stand-in for the device's camera, which Robolectric lacks (CameraX finds no camera implementation here):
 * CameraX's camera service opens none, and CameraX's view controller (`androidx.camera:camera-view` 1.5.3, the real
 * library) runs as it is, its analyzer and lifecycle noted here. When a test points the camera at a picture ([pointAt]),
 * the camera hands the analyzer one frame of it, as CameraX does: a YUV_420_888 image whose first plane holds
 * the picture's luminance. A test registers it with `@Config(shadows = [DeviceCamera.Service::class,
 * DeviceCamera.Controller::class, DeviceCamera.LifecycleController::class])`.
 */
object DeviceCamera {
    private var analyzer: Pair<Executor, ImageAnalysis.Analyzer>? = null
    private var owner: LifecycleOwner? = null

    /** The camera sees [picture]: one frame goes to the app's analyzer, if it is set and its screen is started. */
    fun pointAt(picture: Bitmap) {
        val (executor, to) = checkNotNull(analyzer) { "no image analyzer set" }
        check(owner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) { "the camera is not bound to a started screen" }
        executor.execute { to.analyze(Frame(picture)) }
        Screens.idle()
    }

    /** CameraX's camera service: no camera opens (the provider's future never completes), so nothing is drawn or captured. */
    @Implements(ProcessCameraProvider::class)
    class Service {
        companion object {
            @JvmStatic @Implementation fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = SettableFuture.create()
        }
    }

    /** The view controller runs as it is; the analyzer it is given gets this camera's frames. */
    @Implements(CameraController::class)
    open class Controller {
        @RealObject lateinit var real: CameraController

        @Implementation
        fun setImageAnalysisAnalyzer(executor: Executor, analyzer: ImageAnalysis.Analyzer) {
            DeviceCamera.analyzer = executor to analyzer
            reflector(Real::class.java, real).setImageAnalysisAnalyzer(executor, analyzer)
        }

        @Implementation
        fun clearImageAnalysisAnalyzer() {
            analyzer = null
            reflector(Real::class.java, real).clearImageAnalysisAnalyzer()
        }
    }

    @Implements(LifecycleCameraController::class)
    class LifecycleController : Controller() {
        @Implementation
        fun bindToLifecycle(lifecycleOwner: LifecycleOwner) {
            owner = lifecycleOwner
            reflector(RealLifecycle::class.java, real as LifecycleCameraController).bindToLifecycle(lifecycleOwner)
        }
    }

    @ForType(CameraController::class)
    private interface Real {
        @Direct fun setImageAnalysisAnalyzer(executor: Executor, analyzer: ImageAnalysis.Analyzer)
        @Direct fun clearImageAnalysisAnalyzer()
    }

    @ForType(LifecycleCameraController::class)
    private interface RealLifecycle {
        @Direct fun bindToLifecycle(lifecycleOwner: LifecycleOwner)
    }

    /** One camera frame of [picture]: YUV_420_888, its Y plane the picture's luminance (U and V grey). */
    private class Frame(private val picture: Bitmap) : ImageProxy {
        private var crop = Rect(0, 0, picture.width, picture.height)
        private val planes = arrayOf<ImageProxy.PlaneProxy>(plane(picture.width, 1, ByteArray(picture.width * picture.height) { i ->
            val c = picture.getPixel(i % picture.width, i / picture.width)
            ((Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000).toByte()
        }), plane(picture.width / 2, 1, ByteArray(picture.width * picture.height / 4) { 128.toByte() }),
            plane(picture.width / 2, 1, ByteArray(picture.width * picture.height / 4) { 128.toByte() }))
        private val info = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp() = System.nanoTime()
            override fun getRotationDegrees() = 0
            override fun populateExifData(exifBuilder: ExifData.Builder) {}
        }

        private fun plane(rowStride: Int, pixelStride: Int, bytes: ByteArray) = object : ImageProxy.PlaneProxy {
            private val buffer = ByteBuffer.wrap(bytes)
            override fun getRowStride() = rowStride
            override fun getPixelStride() = pixelStride
            override fun getBuffer(): ByteBuffer = buffer
        }

        override fun close() {}
        override fun getCropRect() = crop
        override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, width, height) }
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getHeight() = picture.height
        override fun getWidth() = picture.width
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = planes
        override fun getImageInfo(): ImageInfo = info
        override fun getImage() = null
    }
}
