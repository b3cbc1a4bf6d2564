/*
 * Lists ten items, with ids 0 to 9 matching their ordinals, each with a display name, a raw
 * resource and an unlock value.
 */
package com.ixletro.woodenfish.enumBean;

import com.ixletro.woodenfish.R;

public enum ExhaleFishEnum {
    /**
     * The only entry given unlock 1; the three-argument constructor gives every other entry 0.
     */
    ITEM0(0, "拳击", R.raw.qj_0,1),
    /**
     * Names repeat across ITEM0 to ITEM3, so lookups must go by id or by constant, not by name.
     */
    ITEM1(1, "拳击", R.raw.qj_1),
    ITEM2(2, "拳击", R.raw.qj_2),
    ITEM3(3, "拳击", R.raw.qj_3),
    ITEM4(4, "打脸", R.raw.qj_4),
    ITEM5(5, "生气", R.raw.qj_5),
    ITEM6(6, "愤怒", R.raw.qj_6),
    ITEM7(7, "嘶吼", R.raw.qj_7),
    ITEM8(8, "啪", R.raw.qj_8),
    ITEM9(9, "气愤", R.raw.qj_9),
    ;


    /**
     * Setters change the shared constant for the whole process.
     */
    private int id;

    private String name;

    private int res;

    private int unlock;

    ExhaleFishEnum(int id, String name, int res, int unlock) {
        this.id = id;
        this.name = name;
        this.res = res;
        this.unlock = unlock;
    }

    ExhaleFishEnum(int id, String name, int res) {
        this.id = id;
        this.name = name;
        this.res = res;
        this.unlock = 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getUnlock() {
        return unlock;
    }

    public void setUnlock(int unlock) {
        this.unlock = unlock;
    }



    public void setName(String name) {
        this.name = name;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
