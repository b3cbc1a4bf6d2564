/*
 * Lists five items with ids 0 to 4 equal to their ordinals, each with a display name, a raw
 * resource and an unlock value.
 */
package com.ixletro.woodenfish.enumBean;

import com.ixletro.woodenfish.R;

public enum MarriageFishEnum {
    /**
     * ITEM0 alone passes unlock 1; the others use the three-argument constructor, which sets 0.
     */
    ITEM0(0, "默认", R.raw.marriage_0,1),
    ITEM1(1, "亲吻", R.raw.marriage_1),
    ITEM2(2, "深吻", R.raw.marriage_2),
    ITEM3(3, "殿堂", R.raw.marriage_3),
    ITEM4(4, "婚礼", R.raw.marriage_4),
    ;


    /**
     * All four fields have public setters, so changing one alters the shared constant everywhere.
     */
    private int id;

    private String name;

    private int res;

    private int unlock;

    MarriageFishEnum(int id, String name, int res, int unlock) {
        this.id = id;
        this.name = name;
        this.res = res;
        this.unlock = unlock;
    }

    MarriageFishEnum(int id, String name, int res) {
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
