/*
 * Plain holder for one dream entry: a numeric id plus three strings, with get/set pairs and no
 * logic.
 */
package com.ixletro.basemodel.bean;

/**
 * A dream entry: title, message (HTML) and its category biglx.
 */
public class DreamModel {

    private int id;
    private String title;
    /**
     * Holds markup, not plain text, so display it through an HTML renderer such as Html.fromHtml
     * rather than setting the raw string on a TextView.
     */
    private String message;
    private String biglx;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getBiglx() {
        return biglx;
    }

    public void setBiglx(String biglx) {
        this.biglx = biglx;
    }
}
