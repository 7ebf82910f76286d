// Stand-in for the 7moor customer-service OrderInfoParams: here only an order number, filled from backend JSON.
package com.m7.imkfsdk.chat.model;

public class OrderInfoParams {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
