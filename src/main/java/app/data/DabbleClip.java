/*
 * Lists five dabble sound clips, each holding an id, a name, a raw audio resource and an unlock
 * value. Only ITEM0 is built with unlock 1; the other four use the three-argument constructor,
 * which sets unlock to 0.
 */
package app.data;

import com.ixletro.woodenfish.R;

public enum DabbleClip {

    /**
     * Each id equals its constant's ordinal (ITEM3 is 3), so a new constant should keep the two in
     * step.
     */
    ITEM0(0,"",R.raw.dabble_0,1),
    ITEM1(1,"",R.raw.dabble_1),
    ITEM2(2,"",R.raw.dabble_2),
    ITEM3(3,"",R.raw.dabble_3),
    ITEM4(4,"",R.raw.dabble_4);

    DabbleClip(int id, String name, int res, int unlock){
        this.id = id;
        this.name = name;
        this.res = res;
        this.unlock = unlock;
    }

    DabbleClip(int id, String name, int res){
        this.id = id;
        this.name = name;
        this.res = res;
        this.unlock = 0;
    }

    private int id;

    private String name;

    private int res;

    private int unlock;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }

    public int getUnlock() {
        return unlock;
    }

    /**
     * Enum constants are single shared instances, so these setters change the value for every
     * later caller in the process.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public void setUnlock(int unlock) {
        this.unlock = unlock;
    }
}
