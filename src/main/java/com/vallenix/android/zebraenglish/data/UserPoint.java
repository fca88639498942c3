/*
 * Tracks a user's point balance, today's remaining allowance, daily limit, deduction price and
 * update time, with plain getters and setters and a text summary from toString.
 */
package com.vallenix.android.zebraenglish.data;

import androidx.annotation.NonNull;

import com.zensazo.android.common.data.BaseData;

public class UserPoint extends BaseData {
    // 抵扣价格
    private double deductionPrice;
    // 当前积分
    private int point;

    // 今日剩余积分获取额度
    private int pointRemainToday;

    // 更新时间
    private long updatedTime;

    //用户id
    private int userId;

    // 每日积分上限
    public int dailyUserPointLimit;


    public UserPoint() {
        // The limit starts at 200 for each instance; it can change through the setter or directly,
        // since the field is public.
        dailyUserPointLimit = 200;
    }

    public int getDailyUserPointLimit() {
        return dailyUserPointLimit;
    }

    public double getDeductionPrice() {
        return deductionPrice;
    }

    public int getPoint() {
        return point;
    }

    /**
     * No method here ties this value to point or to the daily limit; each is set independently.
     */
    public int getPointRemainToday() {
        return pointRemainToday;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setDailyUserPointLimit(int dailyUserPointLimit) {
        this.dailyUserPointLimit = dailyUserPointLimit;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setPointRemainToday(int pointRemainToday) {
        this.pointRemainToday = pointRemainToday;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    @NonNull
    public String toString() {
        // deductionPrice is left out of the text, and no space goes before updatedTime. For
        // example, userId 7, point 30, remaining 170, limit 200 and time 0 yield "userId:7
        // point:30 pointRemainToday:170 dailyUserPointLimit:200updatedTime 0".
        StringBuilder sb = new StringBuilder();
        sb.append("userId:");
        sb.append(userId);
        sb.append(" point:");
        sb.append(point);
        sb.append(" pointRemainToday:");
        sb.append(pointRemainToday);
        sb.append(" dailyUserPointLimit:");
        sb.append(dailyUserPointLimit);
        sb.append("updatedTime ");
        sb.append(updatedTime);
        return sb.toString();
    }
}
