/*
 * An EditText that uses its end compound drawable as a clear button. The button shows while the
 * field holds text and hides when focus is lost. Tapping it empties the field. The icon is
 * captured from the end slot at construction, or from the first later call that supplies a
 * non-null end drawable. setClearIcon puts the icon into that slot, or removes it, while keeping
 * the other three slots. The focus listener and the text watcher both route into setClearIcon.
 */
package com.alnenia.swingers.threefun.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.alnenia.swingers.threefun.R

import kotlin.jvm.JvmOverloads

/**
 * 带有删除按钮的自定义EditText
 */
class DelEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * 删除图标
     */
    private var mClearDrawable: Drawable? = null

    /**
     * Slot 2 of compoundDrawablesRelative is the end drawable. The last step hides it when the
     * initial text is empty, whatever the focus state.
     */
    init {
        // 获取EditText的DrawableRight
        mClearDrawable = compoundDrawablesRelative[2]
        //设置焦点改变的监听
        onFocusChangeListener = DelFocusChangeListener()
        //设置输入框里面内容发生改变的监听
        addTextChangedListener(DelTextWatcher())
        //设置图标
        setClearIcon(text?.isNotEmpty() ?: false)
    }


    /**
     * 设置图标
     */
    private fun setClearIcon(isShow: Boolean) {
        //如果隐藏则图标为空
        val clearDrawabel = if (isShow) mClearDrawable else null
        // This goes through the override below, which does not call back here: either
        // mClearDrawable is already set, or end is null.
        setCompoundDrawablesRelative(
            compoundDrawablesRelative[0],
            compoundDrawablesRelative[1],
            clearDrawabel,
            compoundDrawablesRelative[3]
        )
    }


    /**
     * 设置图标时，记录其右边图标
     */
    override fun setCompoundDrawablesRelative(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        super.setCompoundDrawablesRelative(start, top, end, bottom)
        // Only the first non-null end drawable is remembered. Later end drawables fill the slot
        // but do not change the icon that gets toggled.
        if (mClearDrawable == null && end != null) {
            mClearDrawable = end
            //设置图标
            setClearIcon(!text.isNullOrEmpty())
        }
    }


    /**
     * 当点击到图标的时候，将内容清空
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A hit test runs only while the icon is shown.
        if (compoundDrawablesRelative[2] != null) {
            if (event.action == MotionEvent.ACTION_UP) {
                // The hit box is measured from the right edge. With width 600, paddingRight 20 and
                // an icon 48 wide, it accepts x between 532 and 580. With height 100, it accepts y
                // between 26 and 74.
                val isInHorizontal = event.x > width - paddingRight - mClearDrawable!!.intrinsicWidth
                        && event.x < width - paddingRight
                val isInVertical = event.y > (height - mClearDrawable!!.intrinsicHeight) / 2
                        && event.y < (height + mClearDrawable!!.intrinsicHeight) / 2
                if (isInHorizontal && isInVertical) {
                    setText("")
                }
            }
        }
        // The event is passed on in every case, so normal touch handling still runs after a clear.
        return super.onTouchEvent(event)
    }


    /**
     * 焦点改变的监听
     */
    private inner class DelFocusChangeListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (hasFocus) {
                setClearIcon(!text.isNullOrEmpty())
            } else {
                // Losing focus always hides the icon, even when text remains.
                setClearIcon(false)
            }
        }
    }

    /**
     * 输入框内容改变的监听
     */
    private inner class DelTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Reads the view's current text rather than s.
            setClearIcon(!text.isNullOrEmpty())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    }

}
