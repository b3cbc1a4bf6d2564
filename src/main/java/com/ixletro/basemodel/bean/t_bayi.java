/*
 * Public-field record: a title, an int and four strings, with no accessors.
 */
package com.ixletro.basemodel.bean;

public class t_bayi {
    public String nameTitle;
    public int byNum;
    public String byYy;
    public String byJx;
    public String byAs;
    public String byContent;
}
