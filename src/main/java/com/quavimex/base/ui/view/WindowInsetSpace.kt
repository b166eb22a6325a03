/*
 * Empty view sized by window insets. WindowInsetsHelper passes insets of the configured type to
 * the listener, which writes their horizontal and vertical sums into the layout params. The parent
 * then turns those params into measure specs, which onMeasure resolves.
 */
package com.quavimex.base.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets

import com.quavimex.base.R
import kotlin.math.min

class WindowInsetSpace @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  // sizes this view to the sum of the received insets
  private val insetsListener = WindowInsetsHelper.Listener { view, windowInsets: Insets ->
    val width = windowInsets.left + windowInsets.right
    // E.g. top 24 and bottom 48 give height 72 pixels, while left and right of 0 give width 0.
    val height = windowInsets.top + windowInsets.bottom
    val layoutParams = view.layoutParams as ViewGroup.LayoutParams
    layoutParams.width = width
    layoutParams.height = height
    view.layoutParams = layoutParams
  }

  init {
    val a =
      getContext().obtainStyledAttributes(attrs, R.styleable.WindowInsetSpace)
    val ignoreVisibility = a.getBoolean(R.styleable.WindowInsetSpace_ignoreVisibility, false)
    val insetType = a.getInt(R.styleable.WindowInsetSpace_insetType, 0)
    a.recycle()

    // Any non-zero insetType turns on fitsSystemWindows; zero leaves the default.
    if (insetType != 0) {
      fitsSystemWindows = true
    }

    WindowInsetsHelper.applyWindowInsets(this, insetType, insetsListener, false, ignoreVisibility, false)
  }

  /**
   * The JVM name keeps this from clashing with View's static resolveSize, which has the same
   * parameters.
   */
  @JvmName("resolveInsetSize")
  private fun resolveSize(size: Int, measureSpec: Int): Int {
    val specMode = MeasureSpec.getMode(measureSpec)
    val specSize = MeasureSpec.getSize(measureSpec)
    // EXACTLY takes the parent's size, AT_MOST caps size at it, and other modes keep size; e.g.
    // size 0 under AT_MOST 300 gives 0.
    return when (specMode) {
      MeasureSpec.UNSPECIFIED -> {
        size
      }
      MeasureSpec.AT_MOST -> {
        min(size, specSize)
      }
      MeasureSpec.EXACTLY -> {
        specSize
      }
      else -> {
        size
      }
    }
  }

  /**
   * When the listener has set exact layout params, the parent usually sends EXACTLY specs, so the
   * inset sums become the measured size.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    setMeasuredDimension(
      resolveSize(suggestedMinimumWidth, widthMeasureSpec),
      resolveSize(suggestedMinimumHeight, heightMeasureSpec)
    )
  }

}
