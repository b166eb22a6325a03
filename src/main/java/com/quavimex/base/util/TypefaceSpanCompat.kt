/*
 * Wraps a typeface in a QMUI span under the sans-serif family name.
 */
package com.quavimex.base.util

import android.graphics.Typeface
import com.qmuiteam.qmui.span.QMUICustomTypefaceSpan

class TypefaceSpanCompat(typeface: Typeface) :
  QMUICustomTypefaceSpan("sans-serif", typeface)
