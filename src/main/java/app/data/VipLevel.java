/*
 * Twelve VIP tiers, each pairing a drawable icon with a name. values() and ordinal() follow the
 * declaration order from PF to GD, so reordering changes any index-based lookup. GD uses a general
 * drawable instead of one from the ic_vip_ set.
 */
package app.data;

import com.ixletro.woodenfish.R;

public enum VipLevel {

    PF(R.drawable.ic_vip_pf,""),
    YY(R.drawable.ic_vip_yy,""),
    YS(R.drawable.ic_vip_ls,""),
    JYG(R.drawable.ic_vip_jyg,""),
    DAZS(R.drawable.ic_vip_dazs,""),
    QQ(R.drawable.ic_vip_qq,""),
    XZYS(R.drawable.ic_vip_xz,""),
    MYHS(R.drawable.ic_vip_my,""),
    FZ(R.drawable.ic_vip_fz,""),
    YZX(R.drawable.ic_vip_yzx,""),
    AD(R.drawable.ic_vip_ad,""),
    GD(R.drawable.ic_other,"");

    private int res;

    private String name;

    VipLevel(int res, String name){
        this.res = res;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }

    /**
     * Mutates the shared constant for every caller in the process.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
