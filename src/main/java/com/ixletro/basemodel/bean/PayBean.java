package com.ixletro.basemodel.bean;

/**
 * Reply of appPayVip / appPay: the order the payment is for.
 */
public class PayBean {

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
