/*
 * Reads a cached course pack detail from per-user profile storage named "HomeCourseJSON". It also
 * holds the clogHelper that both response collectors share to log request outcomes.
 */
package com.zebra.pedia.course.repo

import com.zebra.pedia.course.data.CoursePackDetailVo
import com.zebra.pedia.course.utils.CoursePackDetailClogHelper
import com.zebra.service.account.AccountServiceApi
import unnamed.BizTagProvider
import unnamed.GsonUtils
import unnamed.ProfileHelper
import unnamed.KvStorage

/**
 * 课包详情仓库
 * 负责课包详情缓存的读取
 */
class CoursePackDetailRepository: BizTagProvider {
    
    class BizTag: unnamed.BizTag2 {
        override fun getTag(): String = "CoursePack"
    }

    /**
     * The lambda reports whether a cache entry exists for the given pack and trial flag by running
     * a full load and parse.
     */
    internal val clogHelper = CoursePackDetailClogHelper { packId, isTrial ->
        loadCachedPackDetail(packId, isTrial) != null
    }

    /**
     * Each read creates a new BizTag instance.
     */
    override val bizTag: unnamed.BizTag2
        get() = BizTag()

    /**
     * 加载缓存课包详情
     */
    fun loadCachedPackDetail(packId: Long, isTrial: Boolean): CoursePackDetailVo? {
        // For example, packId 42 with isTrial true gives "packId_42_isTrial_true", the same format
        // SuccessBodyCollector writes.
        val key = "packId_${packId}_isTrial_$isTrial"
        val localData = ProfileHelper.loadUserProfile(
            AccountServiceApi, KvStorage,
            "HomeCourseJSON"
        ).getString(key)
        return GsonUtils.fromJson2(localData, CoursePackDetailVo::class.java)
    }

}
