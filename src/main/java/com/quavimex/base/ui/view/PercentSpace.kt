package com.quavimex.base.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The empty gap in the block-contacts tips layout; an empty view sized by the layout. */
class PercentSpace @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
