/*
 * Declares no fields, so the event's type is its whole message.
 */
package com.alnenia.swingers.threefun.busevent

class RefreshBadgeUIEvent
