package com.alnenia.swingers.threefun.busevent

/**
 * Posted when a priority message went to userId, so the swipe deck skips that user's card.
 */
class PriorityMessageActionEvent(val userId: String)
