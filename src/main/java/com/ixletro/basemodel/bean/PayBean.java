package com.ixletro.basemodel.bean;

/**
 * Payment parameters from appPay / appPayVip; no code reads its fields yet.
 */
public class PayBean {

}
