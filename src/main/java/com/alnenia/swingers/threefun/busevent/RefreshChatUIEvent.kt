/*
 * Field-less event type; receivers match on the class, not data.
 */
package com.alnenia.swingers.threefun.busevent

class RefreshChatUIEvent
