/*
 * Pairs a result key, id_type, with its description text.
 */
package com.ixletro.basemodel.bean;

/**
 * A test result, chosen by id_type.
 */
public class MbitAnswerDto {

    /**
     * The underscore name makes the field match the id_type key under Gson's default naming.
     */
    private String id_type;
    private String des;

    public String getId_type() {
        return id_type;
    }

    public void setId_type(String id_type) {
        this.id_type = id_type;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
