/*
 * Lists the skins of one fish set: each constant carries an id, a display name, an R.raw resource
 * id and an unlock flag, which FishSoundDefaults copies into models. The setters overwrite fields
 * on the shared constant, so every later reader in the process sees the change.
 */
package com.ixletro.woodenfish.enumBean;

import com.ixletro.woodenfish.R;

public enum WealthFishEnum {
    ITEM0(0, "默认", R.raw.wealth_0,1),
    ITEM1(1, "金币", R.raw.wealth_1),
    ITEM2(2, "金币", R.raw.wealth_2),
    ITEM3(3, "数钱", R.raw.wealth_3),
    ITEM4(4, "财富", R.raw.wealth_4),
    ITEM5(5, "金币", R.raw.wealth_5),
    ;

    private int id;//ID
    private String name;
    private int res;//  皮肤
    private int unlock;  //  0 未解锁  1已解锁


    WealthFishEnum(int id, String name, int res, int unlock) {
        this.id = id;
        this.name = name;
        this.res = res;
        this.unlock = unlock;
    }

    /**
     * Constants built through this form start with unlock 0. Only ITEM0 uses the four-argument
     * form, so it alone starts at 1.
     */
    WealthFishEnum(int id, String name, int res) {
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
