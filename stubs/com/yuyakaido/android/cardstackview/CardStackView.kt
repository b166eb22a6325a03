// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view), which no registry here serves.
// The app only declares it in fragment_prospects_like_me and casts it in that layout's binding:
// a RecyclerView, as the library's view is, with no card-swipe behaviour of its own.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class CardStackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle)
