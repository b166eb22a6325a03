/*
 * Carries one user id string, usrId, as its only data.
 */
package com.alnenia.swingers.threefun.busevent

class NewMatchedEvent(val usrId: String)
