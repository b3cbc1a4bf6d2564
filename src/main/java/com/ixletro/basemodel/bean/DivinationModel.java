/*
 * Plain holder for one drawn lot's three strings, with get/set pairs and no logic.
 */
package com.ixletro.basemodel.bean;

/**
 * A drawn lot: its name, verse (des) and explanation (detail).
 */
public class DivinationModel {

    private String name;
    /**
     * Under Gson's default naming the field names are the JSON keys, so renaming des or detail
     * would leave them unfilled.
     */
    private String des;
    private String detail;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
