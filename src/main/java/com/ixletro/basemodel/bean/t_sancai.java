/*
 * Holds eleven text fields that are public and also wrapped by a getter and setter each. Every
 * field starts as an empty string rather than null, so a fresh instance never yields null; null
 * appears only if a caller sets it.
 */
package com.ixletro.basemodel.bean;

public class t_sancai {
    /**
     * Direct field writes bypass the setters, and since the setters do nothing but assign, both
     * routes give the same result.
     */
    public String title="";
    public String yy="";
    public String jx="";
    public String contentsc="";
    public String jcy="";
    public String jx1="";
    public String cgy="";
    public String jx2="";
    public String rjgx="";
    public String jx3="";
    public String xg="";

    /**
     * Each getter returns the field as it is now, with no fallback, unlike the defaulting getters
     * in PersonalSettingsBean.
     */
    public String getCgy() {
        return cgy;
    }

    public String getContentsc() {
        return contentsc;
    }

    public String getJcy() {
        return jcy;
    }

    public String getJx() {
        return jx;
    }

    public String getJx1() {
        return jx1;
    }

    public String getJx2() {
        return jx2;
    }

    public String getJx3() {
        return jx3;
    }

    public String getRjgx() {
        return rjgx;
    }

    public String getTitle() {
        return title;
    }

    public String getXg() {
        return xg;
    }

    public String getYy() {
        return yy;
    }

    public void setCgy(String cgy) {
        this.cgy = cgy;
    }

    public void setContentsc(String contentsc) {
        this.contentsc = contentsc;
    }

    public void setJcy(String jcy) {
        this.jcy = jcy;
    }

    public void setJx(String jx) {
        this.jx = jx;
    }

    public void setJx1(String jx1) {
        this.jx1 = jx1;
    }

    public void setJx2(String jx2) {
        this.jx2 = jx2;
    }

    public void setJx3(String jx3) {
        this.jx3 = jx3;
    }

    public void setRjgx(String rjgx) {
        this.rjgx = rjgx;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setXg(String xg) {
        this.xg = xg;
    }

    public void setYy(String yy) {
        this.yy = yy;
    }
}
