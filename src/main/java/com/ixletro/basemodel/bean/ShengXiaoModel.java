/*
 * Plain holder of three strings with getters and setters and no logic; the field is spelled Info
 * with a capital, so setInfo assigns it without this, as the parameter name differs in case.
 */
package com.ixletro.basemodel.bean;

public class ShengXiaoModel {

    /**
     * Info : 数字8的意义是：无始、无终、无外，同形因果，中空妙觉，了无对待。以“八”字形的平台两边所堆放的金银珠宝，也是增长福慧资粮的表示。
     * title : 寿星福寿星是长寿的象征，掌管人们的寿禄。他长得鹤发童颜，前额凸起，寿杖和蟠桃都代表长寿的含义。
     * xing : 水瓶座
     */

    private String Info;
    private String title;
    private String xing;
    public String getInfo() {
        return Info;
    }

    public String getTitle() {
        return title;
    }

    public String getXing() {
        return xing;
    }

    public void setInfo(String info) {
        Info = info;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setXing(String xing) {
        this.xing = xing;
    }
}
