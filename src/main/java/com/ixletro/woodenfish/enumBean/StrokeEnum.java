/*
 * Lists five items, with ids 0 to 4 matching their ordinals, each with a display name, a raw
 * resource and an unlock value.
 */
package com.ixletro.woodenfish.enumBean;

import com.ixletro.woodenfish.R;

public enum StrokeEnum {
    /**
     * ITEM0 alone passes unlock 1; the other four use the three-argument constructor, which stores
     * 0.
     */
    ITEM0(0, "划水1", R.raw.dabble_0,1),
    ITEM1(1, "划水2", R.raw.dabble_1),
    ITEM2(2, "划水3", R.raw.dabble_2),
    ITEM3(3, "划水4", R.raw.dabble_3),
    ITEM4(4, "划水5", R.raw.dabble_4),
    ;


    /**
     * Every field has a setter, and each constant is one shared instance, so a change is seen by
     * all callers.
     */
    private int id;

    private String name;

    private int res;

    private int unlock;

    StrokeEnum(int id, String name, int res, int unlock) {
        this.id = id;
        this.name = name;
        this.res = res;
        this.unlock = unlock;
    }

    StrokeEnum(int id, String name, int res) {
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
