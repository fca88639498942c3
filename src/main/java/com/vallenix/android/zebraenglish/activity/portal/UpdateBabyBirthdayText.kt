/*
 * Shows the baby birthday as a year and month, or a hint text in a separate colour when no
 * birthday is set.
 */
package com.vallenix.android.zebraenglish.activity.portal

import com.zebra.curry.resources.LangUtils
import unnamed.ResourceIds3
import unnamed.StringResources7

/**
 * 更新宝宝生日文本
 */
fun EditProfileActivity.updateBabyBirthdayText(birthday: Int) {
   binding.babyBirthday.apply {
        // Zero means the birthday is unset.
        if (birthday == 0) {
            context?.resources?.let {
                setTextColor(it.getColor(ResourceIds3.profile_2))
            }
            text = LangUtils.getString(StringResources7.select_birthday_desc)
        } else {
            context?.resources?.let {
                setTextColor(it.getColor(ResourceIds3.text_021))
            }
            // birthday is encoded as yyyyMMdd
            text =
                buildString {
                    // For 20190315: 20190315 / 10000 = 2019 and 20190315 % 10000 / 100 = 3, giving
                    // 2019年3月; the day is dropped.
                    append(birthday / 10000)
                    append("年")
                    append(birthday % 10000 / 100)
                    append("月")
                }
        }
    }
}
