/*
 * Stand-in for PassCodeView (in.arjsna:passcodeview), which no reachable registry serves: a row of
 * four dots above a 0-9 keypad with a delete key; each key press reports the entered text.
 */
package `in`.arjsna.passcodeview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout

class PassCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface TextChangeListener {
        fun onTextChanged(text: String)
    }

    /**
     * The entry length is fixed at four, and attrs go only to LinearLayout, so the custom XML
     * attributes that the library's view reads from the layout are ignored here.
     */
    private val digitLength = 4
    private var text = ""
    private var emptyDrawable = 0
    private var filledDrawable = 0
    private var listener: TextChangeListener? = null
    private val dots = LinearLayout(context).apply { gravity = Gravity.CENTER }
    private val keys = ArrayList<Button>()

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(dots)
        val pad = GridLayout(context).apply { columnCount = 3 }
        (listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "⌫")).forEach { label ->
            pad.addView(Button(context).apply {
                text = label
                isEnabled = label.isNotEmpty()
                setOnClickListener { if (label == "⌫") deleteDigit() else addDigit(label) }
                keys.add(this)
            })
        }
        addView(pad)
        repeat(digitLength) { dots.addView(ImageView(context)) }
        updateDots()
    }

    fun setEmptyDrawable(resId: Int) {
        emptyDrawable = resId
        updateDots()
    }

    fun setFilledDrawable(resId: Int) {
        filledDrawable = resId
        updateDots()
    }

    fun setKeyTextColor(color: Int) {
        keys.forEach { it.setTextColor(color) }
    }

    fun setOnTextChangeListener(listener: TextChangeListener) {
        this.listener = listener
    }

    fun getPassCodeText(): String = text

    /** A wrong code: the dots turn red and the entry is cleared. */
    fun setError(reset: Boolean) {
        dots.setBackgroundColor(Color.RED)
        if (reset) setText("")
    }

    fun reset() {
        setText("")
    }

    private fun addDigit(digit: String) {
        if (text.length < digitLength) setText(text + digit)
    }

    private fun deleteDigit() {
        if (text.isNotEmpty()) setText(text.dropLast(1))
    }

    private fun setText(value: String) {
        if (value.isNotEmpty()) dots.setBackgroundColor(Color.TRANSPARENT)
        text = value
        updateDots()
        listener?.onTextChanged(text)
    }

    private fun updateDots() {
        for (i in 0 until dots.childCount) {
            val res = if (i < text.length) filledDrawable else emptyDrawable
            (dots.getChildAt(i) as ImageView).setImageResource(res)
        }
    }
}
