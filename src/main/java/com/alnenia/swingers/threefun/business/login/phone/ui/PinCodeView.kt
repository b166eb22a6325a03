package com.alnenia.swingers.threefun.business.login.phone.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The code entry of `phone_login_enter_code`; lays its children out like a plain LinearLayout. */
class PinCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle)
