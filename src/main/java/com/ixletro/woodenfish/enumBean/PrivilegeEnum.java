/*
 * Lists twelve entries, each pairing a drawable id with a display name. values() returns them in
 * declaration order.
 */
package com.ixletro.woodenfish.enumBean;

import com.ixletro.woodenfish.R;

public enum PrivilegeEnum {

    PF(R.drawable.ic_vip_pf, "皮肤"),
    YY(R.drawable.ic_vip_yy, "音乐"),
    YS(R.drawable.ic_vip_ls, "音色"),
    JYG(R.drawable.ic_vip_jyg, "解忧阁"),
    DAZS(R.drawable.ic_vip_dazs, "答案之书"),
    QQ(R.drawable.ic_vip_qq, "求签"),
    XZYS(R.drawable.ic_vip_xz, "星座运势"),
    MYHS(R.drawable.ic_vip_my, "摸鱼划水"),
    FZ(R.drawable.ic_vip_fz, "念珠"),
    YZX(R.drawable.ic_vip_yzx, "一炷香"),
    AD(R.drawable.ic_vip_ad, "免除广告"),
    /**
     * The last entry uses a drawable outside the ic_vip_ set.
     */
    GD(R.drawable.ic_other, "其他功能");


    /**
     * Mutable through setRes and setName, which change the constant for every caller.
     */
    private int res;

    private String name;

    PrivilegeEnum(int res, String name) {
        this.res = res;
        this.name = name;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
