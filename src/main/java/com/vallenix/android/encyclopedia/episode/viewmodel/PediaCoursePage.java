package com.vallenix.android.encyclopedia.episode.viewmodel;

/**
 * @Description 课程详情页面打开的tab
 */
public enum PediaCoursePage {
    /**
     * The tab the course detail page opens on; each constant is one tab or mode of that page.
     */
    VIDEO,    //视频播放
    QUESTION, //测试题
    MINDMAP,  //思维导图
    EXPERIMENT, //实验
    REPORT,  //课后巩固
    VIP_PURCHASE, //购买vip
    UNITY;   //Unity 课程
}
