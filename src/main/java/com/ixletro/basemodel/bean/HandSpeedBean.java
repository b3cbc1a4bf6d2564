package com.ixletro.basemodel.bean;

/**
 * Reply of addHandSpeed / getHandSpeed; no code reads its fields yet.
 */
public class HandSpeedBean {

}
