/*
 * Scroll view that pins chosen children of its content at the top while the user scrolls. The
 * stickyViewIds attribute names those children by resource entry name, and they are matched once
 * after inflation. On each scroll, the matched views either move down by how far the scroll passed
 * stickyTop or reset to their own place.
 */
package com.quavimex.base.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.quavimex.base.R

class StickyScrollView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

  // sticky top offset
  var stickyTop = 0.0f

  var stickyEnabled = true

  private var stuck = false

  var stickyViewIds: List<String> = emptyList()

  var stickyViews = ArrayList<View>()

  init {
    val a =
      context.obtainStyledAttributes(attrs, R.styleable.StickyScrollView)
    val sticky = a.getString(R.styleable.StickyScrollView_stickyViewIds)
    a.recycle()
    if (sticky != null) {
      stickyViewIds = sticky.split(",").map {
        it.trim()
      }
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Only direct children of the first child are scanned, and only here, so views added later are
    // never pinned.
    val group = getChildAt(0) as? ViewGroup ?: return

    stickyViews.clear()
    for (i in 0 until group.childCount) {
      val child = group.getChildAt(i)
      if (child.id != View.NO_ID) {
        val id = kotlin.runCatching {
          resources.getResourceEntryName(child.id)
        }.getOrNull()

        if (id in stickyViewIds) {
          stickyViews.add(child)
        }
      }
    }
  }

  private fun unstick() {
    stuck = false
    stickyViews.forEach {
      it.translationY = 0.0f
      it.translationZ = 0.0f
    }
  }

  private fun stick(offset: Float) {
    stuck = true
    stickyViews.forEach {
      it.translationY = offset
      // Raising translationZ draws pinned views above the siblings they slide over.
      it.translationZ = 1.0f
    }
  }

  override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    super.onScrollChanged(l, t, oldl, oldt)
    if (stickyEnabled) {
      if (t > stickyTop) {
        // E.g. stickyTop 100 and scroll 250 give translationY 150, cancelling the scroll past that
        // point.
        stick(t - stickyTop)
      } else {
        unstick()
      }
    } else if (stuck){
      unstick()
    }
  }

}
