/*
 * Empty marker class with no fields; only its type carries meaning.
 */
package com.alnenia.swingers.threefun.busevent

class BlockContactsChangedEvent
