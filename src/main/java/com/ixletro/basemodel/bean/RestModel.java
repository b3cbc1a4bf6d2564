/*
 * Plain holder of a rest text and an int type, with a no-argument constructor and one getter and
 * setter per field.
 */
package com.ixletro.basemodel.bean;

public class RestModel {
    private String restContent;
    private int type;

    public RestModel() {
    }


    public String getRestContent() {
        return restContent;
    }

    public int getType() {
        return type;
    }

    public void setRestContent(String restContent) {
        this.restContent = restContent;
    }

    public void setType(int type) {
        this.type = type;
    }
}
