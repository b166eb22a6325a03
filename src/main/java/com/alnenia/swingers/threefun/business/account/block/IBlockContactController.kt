/*
 * Host contract giving block screens the view model, blocked-count updates, fragment switching and
 * search toggling.
 */
package com.alnenia.swingers.threefun.business.account.block

interface IBlockContactController {

    fun getBlockContactViewModel(): BlockContactsViewModel
    
    fun updateBlockedCount(count:Int)
    
    fun switchBlockedFragment()
    
    fun searchContacts(toSearch:Boolean)
}
