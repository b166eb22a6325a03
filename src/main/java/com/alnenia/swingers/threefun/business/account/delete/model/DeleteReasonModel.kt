/*
 * An immutable pair of a reason text and its integer id, with data-class equality and copy.
 */
package com.alnenia.swingers.threefun.business.account.delete.model

data class DeleteReasonModel(
    val reason: String,
    val reasonId: Int
)
