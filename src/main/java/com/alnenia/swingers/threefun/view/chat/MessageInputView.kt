/*
 * A chat input bar with a text field, send, photo, camera-roll and GIF buttons, and a collapsible
 * GIF picker fed by the Giphy API. Typing toggles which buttons show; in GIF mode the same text
 * field becomes a search box whose queries replace the picker's list. switchGif flips between the
 * two modes, animating the picker's height between 0 and the height measured once at start-up. A
 * global-layout listener infers keyboard visibility from the window's visible frame and reports
 * changes, with all other events, to the OnSendMessageListener.
 */
package com.alnenia.swingers.threefun.view.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.giphy.sdk.core.models.Image
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.LangType
import com.giphy.sdk.core.models.enums.MediaType
import com.giphy.sdk.core.network.api.CompletionHandler
import com.giphy.sdk.core.network.api.GPHApiClient
import com.giphy.sdk.core.network.response.ListMediaResponse
import com.quavimex.base.ext.doOnGlobalLayout
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.visible
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import com.quavimex.base.ui.drawee.ProgressSimpleDraweeView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.view.chat.listener.OnSendMessageListener
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import kotlinx.android.synthetic.main.layout_message_input.view.*
import java.util.concurrent.Future

class MessageInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    private var mListener: OnSendMessageListener? = null
    /**
     * Created on first use; since init calls getNormalGifList, that happens during construction,
     * with the API key read from string resources.
     */
    private val gphClient by lazy { GPHApiClient(context.getString(R.string.gif_giphy_key)) }
    /**
     * Holds the most recent trending or search request, so the next request can cancel it if it is
     * still running.
     */
    private var lastFuture: Future<*>? = null
    /**
     * Hint saved when GIF mode opens and restored when it closes.
     */
    private var lastHint = ""
    /**
     * One reusable set: each update clones the current layoutInput state first, so earlier
     * settings never leak into a new one.
     */
    private val constraintSet: ConstraintSet = ConstraintSet()
    private var gifMode = false
    private var animIsRunning = false
    /**
     * Natural height of flGifContainer, captured once after first layout; it is the target height
     * of the open animation.
     */
    private var flGifHeight: Int = 0
    private var hideSendImage = false
    private val mGifAdapter: CommonAdapter<GifModel> by lazy {
        object : CommonAdapter<GifModel>(context, R.layout.item_gifview, arrayListOf()) {
            /**
             * Scales a 100dp base by the image's aspect ratio; e.g. a 480x270 GIF at 3x density
             * gives 300px * 1.78 ≈ 533px wide.
             */
            override fun convert(holder: ViewHolder, image: GifModel, position: Int) {
                (holder.getView(R.id.sdvGif) as ProgressSimpleDraweeView).apply {
                    val statue =
                        QMUIDisplayHelper.dp2px(this@MessageInputView.context, 100) * (image.width / image.height.toFloat())
                    layoutParams.width = statue.toInt()

                    setImage(image.url, gif = true)
                }
            }
        }.apply {
            setOnItemClickListener(object : SimpleOnItemClickListener() {
                override fun onItemClick(viewHolder: ViewHolder, position: Int) {
                    // Closes the picker before handing the chosen item to the listener, so the
                    // input returns to text mode.
                    switchGif()
                    val item = getItem(position)
                    mListener?.sendGif(item)
                }
            })
        }
    }

    /**
     * Stays -1 until the first layout pass, which records the bottom gap as the navigation-bar
     * height baseline.
     */
    private var navBarMenuHeight = -1

    /**
     * First child of the window's content frame; its visible display frame is what reveals the
     * keyboard.
     */
    private val activityRoot: View by lazy {
        (rootView.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(
            0
        )
    }

    private var showKeyboard = false
        private set

    /**
     * OnGlobalLayoutListener client
     */
    private val visibleRect: Rect = Rect()
    /**
     * On every layout pass, measures how far the visible frame's bottom sits above the root
     * bottom, minus the baseline gap. E.g. root 2400, first bottom 2274 gives baseline 126; a
     * later bottom of 1400 gives 2400-1400-126 = 874 > 0, so the keyboard counts as shown.
     */
    private val viewLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        activityRoot.getWindowVisibleDisplayFrame(visibleRect)

        if (navBarMenuHeight == -1) {
            navBarMenuHeight = activityRoot.rootView.height - visibleRect.bottom
        }

        val currentHeight = activityRoot.rootView.height - visibleRect.bottom - navBarMenuHeight
        val isKeyboardShow = currentHeight > 0

        // Only transitions are reported, so the listener does not hear repeated calls with the
        // same state.
        if (isKeyboardShow != showKeyboard) {
            showKeyboard = isKeyboardShow
            mListener?.keyboardShow(isKeyboardShow, currentHeight)
        }
    }

    init {
        orientation = LinearLayout.VERTICAL
        setBackgroundResource(R.color.white)
        inflate(context, R.layout.layout_message_input, this)
        etChatContent.setOnFastClickListener {
            if (etChatContent.isClickable) {
                mListener?.enableClick()
            }
        }
        etChatContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val content = s?.toString() ?: ""
                // In GIF mode the text is a search query; clearing it falls back to the trending
                // list.
                if (gifMode) {
                    if (content.isEmpty())
                        getNormalGifList()
                    else
                        search(content)
                } else {
                    if (content.isEmpty()) {
                        // Visibility checks make the transition run only when the empty/non-empty
                        // state flips, not on every keystroke.
                        if (btnGif.isVisible.not()) {
                            beginDelayedTransition(layoutInput)
                            constraintSet.clone(layoutInput)
                            constraintSet.setVisibility(R.id.btnSend, View.GONE)
                            constraintSet.setVisibility(R.id.btnGif, View.VISIBLE)
                            // Photo buttons come back only if hideSendImage has not suppressed
                            // them.
                            if (hideSendImage) {
                                constraintSet.setVisibility(R.id.btnTakePhoto, View.GONE)
                                constraintSet.setVisibility(R.id.btnCameraRoll, View.GONE)
                            } else {
                                constraintSet.setVisibility(R.id.btnTakePhoto, View.VISIBLE)
                                constraintSet.setVisibility(R.id.btnCameraRoll, View.VISIBLE)
                            }
                            constraintSet.applyTo(layoutInput)
                        }
                    } else {
                        if (btnSend.isVisible.not()) {
                            beginDelayedTransition(layoutInput)
                            constraintSet.clone(layoutInput)
                            constraintSet.setVisibility(R.id.btnSend, View.VISIBLE)
                            constraintSet.setVisibility(R.id.btnGif, View.GONE)
                            constraintSet.setVisibility(R.id.btnTakePhoto, View.GONE)
                            constraintSet.setVisibility(R.id.btnCameraRoll, View.GONE)
                            constraintSet.applyTo(layoutInput)
                        }
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
        layoutInput.setOnFastClickListener {
            if (layoutInput.isClickable) {
                mListener?.enableClick()
            }
        }
        btnSend.setOnFastClickListener {
            // Whitespace-only input is ignored and the field is left unchanged.
            val msg: String = etChatContent.text.toString().trim()
            if (msg.isNotEmpty()) {
                mListener?.sendMessage(msg)
                resetInput()
            }
        }
        btnGif.setOnFastClickListener {
            switchGif()
        }
        btnCameraRoll.setOnFastClickListener {
            mListener?.cameraRoll()
        }
        btnTakePhoto.setOnFastClickListener {
            mListener?.takePhoto()
        }
        // Starts enabled, which makes etChatContent focusable and layoutInput non-clickable.
        setInputEnable(true)
        // The container must be visible for one layout so its natural height can be measured
        // before it is collapsed to 0.
        flGifContainer.visible()
        flGifContainer.doOnGlobalLayout {
            flGifHeight = flGifContainer.height
            flGifContainer.layoutParams.height = 0
            flGifContainer.requestLayout()
        }
        recyclerGif.adapter = mGifAdapter
        recyclerGif.addItemDecoration(
            VerticalDividerItemDecoration.Builder(context).size(
                QMUIDisplayHelper.dp2px(
                    context,
                    10
                )
            ).color(Color.TRANSPARENT).build()
        )
        // Preloads trending GIFs so the picker has content the first time it opens.
        getNormalGifList()

        // Removed in onDetachedFromWindow; the pair must stay symmetric or the listener outlives
        // the view.
        viewTreeObserver.addOnGlobalLayoutListener(viewLayoutListener)
    }

    /**
     * Also stored, so later button-state updates in afterTextChanged and switchGif keep the photo
     * buttons hidden.
     */
    fun hideSendImage(hide: Boolean) {
        hideSendImage = hide

        if (hide) {
            btnTakePhoto.gone()
            btnCameraRoll.gone()
        } else {
            btnTakePhoto.visible()
            btnCameraRoll.visible()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(viewLayoutListener)
    }

    /**
     * When disabled, the text field stops taking focus but becomes clickable, as does layoutInput,
     * so a tap reports enableClick instead of opening the keyboard. When enabled, the reverse
     * holds and the buttons accept input.
     */
    fun setInputEnable(enable: Boolean) {
        etChatContent.isFocusable = enable
        etChatContent.isClickable = !enable
        etChatContent.isFocusableInTouchMode = enable
        btnSend.isClickable = enable
        btnSend.isEnabled = enable
        btnCameraRoll.isClickable = enable
        btnCameraRoll.isEnabled = enable
        btnTakePhoto.isClickable = enable
        btnTakePhoto.isEnabled = enable
        btnGif.isClickable = enable
        btnGif.isEnabled = enable
        layoutInput.isClickable = !enable
    }

    /**
     * Replaces all existing filters on the field with a single length limit.
     */
    fun setMaxLength(maxLength: Int) {
        etChatContent.filters = arrayOf(
            InputFilter.LengthFilter(maxLength)
        )
    }

    fun setInputHint(hint: String) {
        etChatContent.hint = hint
    }

    private fun resetInput() {
        // Clearing the text fires afterTextChanged with empty content, which swaps the send button
        // back out.
        etChatContent.setText("")
    }

    fun setOnSendMessageListener(listener: OnSendMessageListener) {
        mListener = listener
    }

    fun showKeyboard() {
        QMUIKeyboardHelper.showKeyboard(etChatContent, 100)
    }

    /**
     * Returns false when it consumed the back press by closing the GIF picker; true means the
     * caller may handle back itself.
     */
    fun canBack(): Boolean {
        return if (gifMode) {
            switchGif()
            false
        } else {
            true
        }
    }

    private fun beginDelayedTransition(view: ViewGroup) {
        // 150 ms transition with all changes animated together; it must start before
        // constraintSet.applyTo so the visibility changes are captured.
        TransitionManager.beginDelayedTransition(view, AutoTransition().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            duration = 150
        })
    }

    fun switchGif() {
        // Ignores toggles while the height animation runs, so gifMode and the container height
        // cannot get out of step.
        if (animIsRunning) return
        animIsRunning = true

        val valueAnimator: ValueAnimator
        gifMode = !gifMode
        if (gifMode) {
            lastHint = etChatContent.hint.toString()
            etChatContent.setHint(R.string.search_gif)
            btnGif.setImageResource(R.drawable.ic_chat_del)
            // Resets to the top of the list each time the picker opens.
            recyclerGif.scrollToPosition(0)
            valueAnimator = ValueAnimator.ofInt(0, flGifHeight)
            valueAnimator.duration = 300
            // The overshoot briefly pushes the container past flGifHeight before it settles.
            valueAnimator.interpolator = OvershootInterpolator()
            etChatContent.requestFocus()
            // Keeps the keyboard up so a search can be typed right away.
            QMUIKeyboardHelper.showKeyboard(etChatContent, false)
            beginDelayedTransition(layoutInput)
            constraintSet.clone(layoutInput)
            constraintSet.setVisibility(R.id.btnSend, View.GONE)
            constraintSet.setVisibility(R.id.btnGif, View.VISIBLE)
            constraintSet.setVisibility(R.id.btnTakePhoto, View.GONE)
            constraintSet.setVisibility(R.id.btnCameraRoll, View.GONE)
            constraintSet.applyTo(layoutInput)
        } else {
            btnGif.setImageResource(R.drawable.icon_chat_gif)
            etChatContent.hint = lastHint
            valueAnimator = ValueAnimator.ofInt(flGifHeight, 0)
            beginDelayedTransition(layoutInput)
            constraintSet.clone(layoutInput)
            // On close, the buttons follow the text left in the field: the send button if there is
            // text, otherwise GIF and (unless hidden) the photo buttons.
            if (etChatContent.text.trim().isNotEmpty()) {
                constraintSet.setVisibility(R.id.btnSend, View.VISIBLE)
                constraintSet.setVisibility(R.id.btnGif, View.GONE)
                constraintSet.setVisibility(R.id.btnTakePhoto, View.GONE)
                constraintSet.setVisibility(R.id.btnCameraRoll, View.GONE)
            } else {
                constraintSet.setVisibility(R.id.btnSend, View.GONE)
                constraintSet.setVisibility(R.id.btnGif, View.VISIBLE)
                if (hideSendImage) {
                    constraintSet.setVisibility(R.id.btnTakePhoto, View.GONE)
                    constraintSet.setVisibility(R.id.btnCameraRoll, View.GONE)
                } else {
                    constraintSet.setVisibility(R.id.btnTakePhoto, View.VISIBLE)
                    constraintSet.setVisibility(R.id.btnCameraRoll, View.VISIBLE)
                }
            }
            constraintSet.applyTo(layoutInput)
        }
        valueAnimator.addUpdateListener {
            // animatedValue is an Int here; it goes through toString to become one.
            val value = it.animatedValue.toString().toInt()
            flGifContainer.layoutParams.height = value
            flGifContainer.requestLayout()
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                // Releases the guard only at the end, so a toggle made during the animation is
                // dropped, not queued.
                animIsRunning = false
            }
        })
        valueAnimator.start()
    }

    private fun getNormalGifList() {
        // Tries to cancel a still-running request so an older response is less likely to replace
        // newer results.
        lastFuture?.let { future ->
            if (future.isDone.not()) {
                future.cancel(true)
            }
        }
        // Asks for 25 trending GIFs; both failures and empty results show the empty-state text.
        lastFuture = gphClient.trending(
            MediaType.gif,
            25,
            null,
            null,
            object : CompletionHandler<ListMediaResponse> {
                override fun onComplete(result: ListMediaResponse?, e: Throwable?) {
                    if (result != null && e == null) {
                        val data = result.data
                        if (data != null && data.isNotEmpty()) {
                            setData(data)
                        } else {
                            dataIsEmpty()
                        }
                    } else {
                        dataIsEmpty()
                    }
                }
            })
    }

    /**
     * Same cancel-then-request flow as getNormalGifList, but queries by text in English, also
     * limited to 25.
     */
    private fun search(message: String) {
        lastFuture?.let { future ->
            if (future.isDone.not()) {
                future.cancel(true)
            }
        }
        lastFuture = gphClient.search(
            message,
            MediaType.gif,
            25,
            null,
            null,
            LangType.english,
            object : CompletionHandler<ListMediaResponse> {
                override fun onComplete(result: ListMediaResponse?, e: Throwable?) {
                    if (result != null && e == null) {
                        val data = result.data
                        if (data != null && data.isNotEmpty()) {
                            setData(data)
                        } else {
                            dataIsEmpty()
                        }
                    } else {
                        dataIsEmpty()
                    }
                }
            })
    }

    private fun dataIsEmpty() {
        tvDataEmpty.visible()
        recyclerGif.gone()
    }

    /**
     * Builds one GifModel per media item from a fixed list of renditions. WebP is preferred over
     * GIF; items that offer neither are dropped.
     */
    private fun setData(media: MutableList<Media>) {
        tvDataEmpty.gone()
        recyclerGif.visible()
        val list = arrayListOf<GifModel>()
        media.forEach {
            val images = it.images
            val checkImages = arrayListOf<Image?>(
                //下载尺寸
                images.downsized,
                images.downsizedLarge,
                images.downsizedMedium,
                images.downsizedSmall,
                //固定高度
                images.fixedHeight,
                images.fixedHeightDownsampled,
                images.fixedHeightSmall,
                //固定宽度
                images.fixedWidth,
                images.fixedWidthDownsampled,
                images.fixedWidthSmall
            )
            var suitablePartImage: Image? = null
            var suitableGifImage: Image? = null
            // Within each format, the first rendition with a positive size is taken, then replaced
            // only by a larger one at least 200 wide. E.g. webP sizes 100 (w150), 300 (w480), 500
            // (w100) pick the 300 one.
            checkImages.forEach { image ->
                if (image != null) {
                    if (image.webPSize > 0) {
                        if (suitablePartImage != null) {
                            if (suitablePartImage!!.webPSize < image.webPSize && image.width >= 200) {
                                suitablePartImage = image
                            }
                        } else {
                            suitablePartImage = image
                        }
                    }
                    if (image.gifSize > 0) {
                        if (suitableGifImage != null) {
                            if (suitableGifImage!!.gifSize < image.gifSize && image.width >= 200) {
                                suitableGifImage = image
                            }
                        } else {
                            suitableGifImage = image
                        }
                    }
                }
            }

            val model = GifModel()
            model.apply {
                when {
                    suitablePartImage != null -> {
                        val image = suitablePartImage!!
                        width = image.width
                        height = image.height
                        gif = false
                        size = image.webPSize
                        // A missing URL becomes an empty string and is still added.
                        url = image.webPUrl ?: ""
                        list.add(model)
                    }
                    suitableGifImage != null -> {
                        val image = suitableGifImage!!
                        width = image.width
                        height = image.height
                        gif = true
                        size = image.gifSize
                        url = image.gifUrl ?: ""
                        list.add(model)
                    }
                }
            }
        }

        // Replaces the whole list rather than appending to it.
        mGifAdapter.setNewData(list)
        recyclerGif.smoothScrollToPosition(0)
    }

    fun isShowKeyboard(): Boolean {
        return showKeyboard
    }
}
