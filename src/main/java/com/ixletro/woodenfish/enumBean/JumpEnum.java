/*
 * Lists eight items with ids 0 to 7 equal to their ordinals. All share one display name and each
 * points at its own raw resource.
 */
package com.ixletro.woodenfish.enumBean;

import com.ixletro.woodenfish.R;

public enum JumpEnum {
    /**
     * Unlock value 1 here; the other seven entries use the three-argument constructor, which
     * stores 0.
     */
    ITEM0(0, "跳绳", R.raw.jump_0,1),
    ITEM1(1, "跳绳", R.raw.jump_1),
    ITEM2(2, "跳绳", R.raw.jump_2),
    ITEM3(3, "跳绳", R.raw.jump_3),
    ITEM4(4, "跳绳", R.raw.jump_4),
    ITEM5(5, "跳绳", R.raw.jump_5),
    ITEM6(6, "跳绳", R.raw.jump_6),
    /**
     * Because every name is the same, only the id or the constant tells entries apart.
     */
    ITEM7(7, "跳绳", R.raw.jump_7)
    ;


    private int id;

    private String name;

    private int res;

    /**
     * Read through getUnlock; it is 1 only on ITEM0.
     */
    private int unlock;

    JumpEnum(int id, String name, int res, int unlock) {
        this.id = id;
        this.name = name;
        this.res = res;
        this.unlock = unlock;
    }

    JumpEnum(int id, String name, int res) {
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
