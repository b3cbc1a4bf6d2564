package com.ixletro.basemodel.bean;

/**
 * Reply of addHandSpeed / getHandSpeed: clickNum is the user's best round (taps) on the server.
 */
public class HandSpeedBean {

    private int clickNum;

    public int getClickNum() {
        return clickNum;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }
}
