/*
 * Pairs an int id with a URL string; the constructor is the only way to build it, and both values
 * can still be changed later through the setters.
 */
package com.ixletro.basemodel.bean;

public class BeadModel {

    private int beadId;
    private String beadUrl;

    public BeadModel(int beadId, String beadUrl) {
        this.beadId = beadId;
        this.beadUrl = beadUrl;
    }

    public int getBeadId() {
        return beadId;
    }

    public String getBeadUrl() {
        return beadUrl;
    }

    public void setBeadId(int beadId) {
        this.beadId = beadId;
    }

    public void setBeadUrl(String beadUrl) {
        this.beadUrl = beadUrl;
    }
}
