/*
 * Enumerates statistics events, with each constant pairing a string id and a Chinese description.
 * Every constant starts with type 1. The getters expose these values to callers, and the setters
 * overwrite them on the shared constant itself.
 */
package com.ixletro.basemodel.util;

public enum StatisticsEnum {
    ITEM1("100", "启动"),
    ITEM2("101", "点击求签"),
    ITEM3("102", "点击解忧阁"),
    ITEM4("103", "今日好运"),
    ITEM5("104", "首页开通vip"),
    ITEM51("1041", "首页优惠开通vip"),
    ITEM6("105", "点击音乐"),
    ITEM7("106", "点击设置"),
    ITEM8("107", "侧边栏开通vip"),
    ITEM9("108", "选项木鱼"),
    ITEM10("109", "选择念珠"),
    ITEM101("1091", "选择出气鱼"),
    ITEM102("1092", "选择减肥鱼"),
    ITEM103("1093", "选择财富鱼"),
    ITEM104("1094", "选择姻缘鱼"),
    ITEM105("1095", "选择考试鱼"),
    ITEM11("110", "选择一炷香"),
    ITEM12("111", "排行榜"),
    ITEM121("112", "星座运势"),
    ITEM13("113", "集符"),
    ITEM14("114", "许愿树"),
    ITEM15("115", "答案之书"),
    ITEM16("116", "拼手速"),
    ITEM17("117", "摸鱼划水"),
    ITEM18("118", "首页vip优惠"),
    ITEM19("119", "支付成功"),
    ITEM20("120", "支付取消"),
    ITEM21("121", "支付失败"),
    ITEM22("122", "激励视频"),
    ITEM23("123", "插屏"),
    ITEM231("1231", "插屏触发"),
    ITEM24("124", "开屏"),
    ITEM25("125", "设置开通vip"),
    ITEM26("126", "vip页面"),
    ITEM27("127", "桌面小组件"),
    ITEM28("128", "布施开发者"),
    ITEM29("129", "点击MBTI"),
    ITEM30("130", "自定义木鱼和皮肤"),
    ITEM31("131", "点击姓名测试"),
    ITEM32("132", "点击姓名测试进入VIP"),
    ITEM33("133", "星座详解"),
    ITEM34("134", "姓氏起源"),
    ITEM35("135", "生肖详解"),
    ITEM36("136", "木鱼皮肤解锁"),
    ITEM37("137", "念珠皮肤解锁"),
    ITEM38("138", "一炷香皮肤解锁"),
    ITEM39("139", "木鱼音色解锁"),
    ITEM40("140", "一炷香木鱼音色解锁"),
    ITEM401("1401", "出气鱼音色解锁"),
    ITEM402("1402", "减肥鱼音色解锁"),
    ITEM403("1403", "摸鱼划水音色解锁"),
    ITEM41("141", "挽留弹窗"),
    ITEM42("142", "解锁弹窗"),
    ITEM43("143", "解锁弹窗点击开通会员"),
    ITEM44("144", "没有网络"),
    ITEM45("145", "周公解梦"),
    ITEM46("146", "AI周公解梦"),
    ITEM47("147", "点击音乐定时设置"),
    ITEM48("148", "生肖配对"),
    ITEM49("149", "星座配对"),
    ITEM50("150", "血型详解"),
    ITEM151("151", "血型配对"),
    ITEM52("152", "启动未加载开屏"),
    ITEM53("153", "点击好物"),
    ITEM54("154", "点击领红包"),
    ITEM55("155", "点击小游戏"),
    ITEM56("156", "小决定"),
    /**
     * ITEM1000 is the only constant with an empty description.
     */
    ITEM1000("1000", "");
    /**
     * Ids are strings rather than numbers, and some extend a shorter id by one digit, such as 1041
     * next to 104.
     */
    private String id;
    private String des;
    private int type;

    /**
     * Every constant is built through this constructor, so type is 1 for all of them until setType
     * changes it.
     */
    StatisticsEnum(String id, String des) {
        this.id = id;
        this.des = des;
        this.type = 1;
    }
    public String getDes() {
        return des;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    /**
     * An enum constant is a single shared instance, so these setters change the value every caller
     * sees for the rest of the process.
     */
    public void setDes(String des) {
        this.des = des;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
