/*
 * Lists ten sound clips, each with an id, a name, a raw audio resource from the qj_ series and an
 * unlock value. Only ITEM0 takes unlock 1; the three-argument constructor sets unlock to 0 for
 * ITEM1 through ITEM9.
 */
package app.data;

import com.ixletro.woodenfish.R;

public enum SoundClip {

    /**
     * Each id equals the constant's ordinal, from 0 to 9, in declaration order.
     */
    ITEM0(0,"",R.raw.qj_0,1),
    ITEM1(1,"",R.raw.qj_1),
    ITEM2(2,"",R.raw.qj_2),
    ITEM3(3,"",R.raw.qj_3),
    ITEM4(4,"",R.raw.qj_4),
    ITEM5(5,"",R.raw.qj_5),
    ITEM6(6,"",R.raw.qj_6),
    ITEM7(7,"",R.raw.qj_7),
    ITEM8(8,"",R.raw.qj_8),
    ITEM9(9,"",R.raw.qj_9);

    SoundClip(int id, String name, int res, int unlock){
        this.id = id;
        this.name = name;
        this.res = res;
        this.unlock = unlock;
    }

    SoundClip(int id, String name, int res){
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
     * Setters change the one shared constant, so the new value is seen process-wide.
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
