/*
 * Paid-course record of subject ids, product id and role; unlike its neighbours it does not extend
 * BaseData.
 */
package com.vallenix.zebra.live.common.data.course;

import java.util.List;

public class CoursePaid {

    public List<Integer> subjects;
    public String role;
    public Integer productId;

    /**
     * Delegates with an empty role, so isSystemMessage returns false.
     */
    public CoursePaid(List<Integer> subjects, Integer productId) {
        this(subjects, productId, "");
    }

    /**
     * The constant-first equals also returns false for a null role.
     */
    public boolean isSystemMessage() {
        return "sysMsg".equals(role);
    }

    public CoursePaid(List<Integer> subjects, Integer productId, String role) {
        this.subjects = subjects;
        this.productId = productId;
        this.role = role;
    }
}
