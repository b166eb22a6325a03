// Stand-in for BigImageViewer's Fresco loader (com.github.piasy:FrescoImageLoader, not served by
// the registry): with() initialises Fresco with the given pipeline config; loadImage() fetches the
// encoded image through Fresco's pipeline into a file under the cache dir and hands that file to
// BigImageView's callback.
package com.github.piasy.biv.loader.fresco

import android.content.Context
import android.net.Uri
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.memory.PooledByteBuffer
import com.facebook.common.memory.PooledByteBufferInputStream
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.request.ImageRequest
import com.github.piasy.biv.loader.ImageLoader
import java.io.File

/**
 * Loads each image through Fresco's encoded-image pipeline into a file, then passes that file to
 * the callback. The library's loader first checks Fresco's disk cache and reports a cache hit when
 * the file is there. This stub never checks, so it always fetches the image and always reports a
 * cache miss.
 */
class FrescoImageLoader private constructor(private val appContext: Context) : ImageLoader {
    private val requests = HashMap<Int, DataSource<*>>()

    override fun loadImage(requestId: Int, uri: Uri, callback: ImageLoader.Callback) {
        val source = Fresco.getImagePipeline().fetchEncodedImage(ImageRequest.fromUri(uri), true)
        synchronized(requests) { requests[requestId] = source }
        callback.onStart()
        source.subscribe(object : BaseDataSubscriber<CloseableReference<PooledByteBuffer>>() {
            override fun onNewResultImpl(dataSource: DataSource<CloseableReference<PooledByteBuffer>>) {
                if (!dataSource.isFinished) return
                val ref = dataSource.result ?: return
                try {
                    val file = File(appContext.cacheDir, "biv-" + uri.toString().hashCode().toUInt().toString(16))
                    PooledByteBufferInputStream(ref.get()).use { input -> file.outputStream().use { input.copyTo(it) } }
                    callback.onCacheMiss(requestId, file)
                    callback.onFinish()
                    callback.onSuccess(file)
                } catch (e: Exception) {
                    callback.onFail(e)
                } finally {
                    CloseableReference.closeSafely(ref)
                    synchronized(requests) { requests.remove(requestId) }
                }
            }

            override fun onFailureImpl(dataSource: DataSource<CloseableReference<PooledByteBuffer>>) {
                synchronized(requests) { requests.remove(requestId) }
                callback.onFail(Exception(dataSource.failureCause))
            }

            override fun onProgressUpdate(dataSource: DataSource<CloseableReference<PooledByteBuffer>>) {
                callback.onProgress((dataSource.progress * 100).toInt())
            }
        }, CallerThreadExecutor.getInstance())
    }

    override fun prefetch(uri: Uri) {
        Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(uri), true)
    }

    override fun cancel(requestId: Int) {
        synchronized(requests) { requests.remove(requestId) }?.close()
    }

    override fun cancelAll() {
        val all = synchronized(requests) { ArrayList(requests.values).also { requests.clear() } }
        all.forEach { it.close() }
    }

    companion object {
        @JvmStatic
        fun with(context: Context, config: ImagePipelineConfig?): FrescoImageLoader {
            Fresco.initialize(context, config)
            return FrescoImageLoader(context.applicationContext)
        }
    }
}
