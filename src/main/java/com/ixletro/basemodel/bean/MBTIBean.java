/*
 * Holds one titled entry with an id, a type code and three counters (quantityUsed, endorse and
 * against), as a bean with no logic. The counters are plain ints with no check for negatives or
 * overflow, and nothing here ties them to one another.
 */
package com.ixletro.basemodel.bean;

public class MBTIBean {

    private int id;
    private String title;
    private int type;
    private int quantityUsed;
    private int endorse;
    private int against;

    public int getAgainst() {
        return against;
    }

    public int getEndorse() {
        return endorse;
    }

    public int getId() {
        return id;
    }

    public int getQuantityUsed() {
        return quantityUsed;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setAgainst(int against) {
        this.against = against;
    }

    public void setEndorse(int endorse) {
        this.endorse = endorse;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuantityUsed(int quantityUsed) {
        this.quantityUsed = quantityUsed;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
