package com.ixletro.basemodel.bean;

/**
 * A test category; classify is the type passed to getMbitList.
 */
public class MbitClassBean {

    private int classify;
    private String classifyName;

    public int getClassify() {
        return classify;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }
}
