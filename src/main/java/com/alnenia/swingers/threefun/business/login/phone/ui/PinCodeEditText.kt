package com.alnenia.swingers.threefun.business.login.phone.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.alnenia.swingers.threefun.R

/** One digit field of the pin code entry (`phone_login_item_pincode_view`); edits like a plain EditText. */
class PinCodeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyle)
