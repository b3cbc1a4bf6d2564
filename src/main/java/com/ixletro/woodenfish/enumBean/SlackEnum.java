/*
 * Lists four items, with ids 0 to 3 matching their ordinals, each with a display name, a raw
 * resource and an unlock value.
 */
package com.ixletro.woodenfish.enumBean;

import com.ixletro.woodenfish.R;

public enum SlackEnum {
    /**
     * Only ITEM0 gets unlock 1; the three-argument constructor stores 0 for the rest.
     */
    ITEM0(0, "摸鱼1", R.raw.feel_fish_0,1),
    ITEM1(1, "摸鱼2", R.raw.feel_fish_1),
    ITEM2(2, "摸鱼3", R.raw.feel_fish_2),
    ITEM3(3, "摸鱼4", R.raw.feel_fish_3),
    ;


    private int id;

    private String name;

    private int res;

    private int unlock;

    SlackEnum(int id, String name, int res, int unlock) {
        this.id = id;
        this.name = name;
        this.res = res;
        this.unlock = unlock;
    }

    /**
     * Repeats the assignments of the four-argument form with unlock fixed at 0, without delegating
     * to it.
     */
    SlackEnum(int id, String name, int res) {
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
