/*
 * Holds one result as a set of ints, Strings and t_bayi and t_sancai objects, plus a private
 * allFeng String, with a getter and setter for each field. It implements Serializable, so an
 * instance can go through Java serialization, for example in an Android Bundle or Intent.
 */
package com.ixletro.basemodel.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class's shape. Adding,
 * removing or retyping a field changes that value, and a stream written before the change then
 * fails to read with InvalidClassException.
 */
public class NameCheckModel implements Serializable {

    private String allFeng;
    /**
     * Every field except allFeng is public, so code can read and write it directly as well as
     * through the accessors, and both routes touch the same storage.
     */
    public int asA;
    public int asB;
    public int asC;
    public int asD;
    public int asE;
    /**
     * Serializing an instance also serializes these objects. If their class does not implement
     * Serializable, writing the model fails with NotSerializableException.
     */
    public t_bayi asF;
    public t_bayi asG;
    public t_bayi asH;
    public t_bayi asI;
    public t_bayi asJ;
    public String asK;
    public String asL;
    public String asM;
    public String asN;
    public String asO;
    public String asP;
    public String asQ;
    public String asR;
    public String asS;
    /**
     * asSA uses the t_sancai type rather than t_bayi, so the same serialization rule applies to
     * that type.
     */
    public t_sancai asSA;

    public String getAllFeng() {
        return allFeng;
    }

    public int getAsA() {
        return asA;
    }

    public int getAsB() {
        return asB;
    }

    public int getAsC() {
        return asC;
    }

    public int getAsD() {
        return asD;
    }

    public int getAsE() {
        return asE;
    }

    public t_bayi getAsF() {
        return asF;
    }

    public t_bayi getAsG() {
        return asG;
    }

    public t_bayi getAsH() {
        return asH;
    }

    public t_bayi getAsI() {
        return asI;
    }

    public t_bayi getAsJ() {
        return asJ;
    }

    public String getAsK() {
        return asK;
    }

    public String getAsL() {
        return asL;
    }

    public String getAsM() {
        return asM;
    }

    public String getAsN() {
        return asN;
    }

    public String getAsO() {
        return asO;
    }

    public String getAsP() {
        return asP;
    }

    public String getAsQ() {
        return asQ;
    }

    public String getAsR() {
        return asR;
    }

    public String getAsS() {
        return asS;
    }

    public t_sancai getAsSA() {
        return asSA;
    }

    public void setAllFeng(String allFeng) {
        this.allFeng = allFeng;
    }

    public void setAsA(int asA) {
        this.asA = asA;
    }

    public void setAsB(int asB) {
        this.asB = asB;
    }

    public void setAsC(int asC) {
        this.asC = asC;
    }

    public void setAsD(int asD) {
        this.asD = asD;
    }

    public void setAsE(int asE) {
        this.asE = asE;
    }

    public void setAsF(t_bayi asF) {
        this.asF = asF;
    }

    public void setAsG(t_bayi asG) {
        this.asG = asG;
    }

    public void setAsH(t_bayi asH) {
        this.asH = asH;
    }

    public void setAsI(t_bayi asI) {
        this.asI = asI;
    }

    public void setAsJ(t_bayi asJ) {
        this.asJ = asJ;
    }

    public void setAsK(String asK) {
        this.asK = asK;
    }

    public void setAsL(String asL) {
        this.asL = asL;
    }

    public void setAsM(String asM) {
        this.asM = asM;
    }

    public void setAsN(String asN) {
        this.asN = asN;
    }

    public void setAsO(String asO) {
        this.asO = asO;
    }

    public void setAsP(String asP) {
        this.asP = asP;
    }

    public void setAsQ(String asQ) {
        this.asQ = asQ;
    }

    public void setAsR(String asR) {
        this.asR = asR;
    }

    public void setAsS(String asS) {
        this.asS = asS;
    }

    public void setAsSA(t_sancai asSA) {
        this.asSA = asSA;
    }
}
