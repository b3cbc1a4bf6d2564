/*
 * Lists five selectable items, each with an id, a display name, a raw resource and an unlock
 * value.
 */
package com.ixletro.woodenfish.enumBean;

import com.ixletro.woodenfish.R;

public enum ExamFishEnum {
    /**
     * Only ITEM0 passes an unlock value of 1; the others use the three-argument constructor, which
     * sets 0.
     */
    ITEM0(0, "默认", R.raw.exam_0,1),
    ITEM1(1, "合书", R.raw.exam_1),
    ITEM2(2, "放书", R.raw.exam_2),
    /**
     * ITEM3 and ITEM4 share a name, so the id, which equals each constant's ordinal, is what tells
     * them apart.
     */
    ITEM3(3, "翻书", R.raw.exam_3),
    ITEM4(4, "翻书", R.raw.exam_4),
    ;


    private int id;

    private String name;

    private int res;

    private int unlock;

    ExamFishEnum(int id, String name, int res, int unlock) {
        this.id = id;
        this.name = name;
        this.res = res;
        this.unlock = unlock;
    }

    ExamFishEnum(int id, String name, int res) {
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
