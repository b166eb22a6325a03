package com.alnenia.swingers.threefun.view.chat

/**
 * One GIF search or trending result as the composer shows and sends it: the rendition's size in
 * pixels, whether it is a GIF (else WebP), its byte size and its URL.
 */
class GifModel(
    var width: Int = 0,
    var height: Int = 0,
    var gif: Boolean = false,
    var size: Int = 0,
    var url: String = ""
)
