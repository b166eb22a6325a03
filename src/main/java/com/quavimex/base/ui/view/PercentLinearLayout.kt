package com.quavimex.base.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The content column of the link-partner layout; lays its children out like a plain LinearLayout. */
class PercentLinearLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
