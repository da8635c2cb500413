package com.pellemex.bwz.tb.bean;

import java.io.Serializable;

/**
 * One fruit of assets/fruit_data.json, filled by Gson from the keys text, pin and detail.
 */
public class FruitBean implements Serializable {

    private String text;
    private String pin;
    private String detail;

    public String getText() {
        return text;
    }

    public String getPin() {
        return pin;
    }

    public String getDetail() {
        return detail;
    }
}
