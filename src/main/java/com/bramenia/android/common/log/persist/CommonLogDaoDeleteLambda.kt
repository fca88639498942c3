/*
 * Wraps the DAO as a function value that hands each id list to deleteEntries.
 */
package com.bramenia.android.common.log.persist

import com.bramenia.android.common.log.persist.CommonLogDao

/**
 * 按id批量删除日志条目。
 */
internal class CommonLogDaoDeleteLambda(private val dao: CommonLogDao) : (List<Long>) -> Unit {
    override fun invoke(ids: List<Long>) {
        dao.deleteEntries(ids)
    }
}
