package com.bx.frame.parser;

/**
 * Switch for encrypting the request JSON. It is off in this app: the backend reads the JSON of
 * the bxjson field as it is, so encode hands the text on unchanged.
 */
public class BxDes {
    private static final BxDes INSTANCE = new BxDes();

    public static BxDes getSingleton() {
        return INSTANCE;
    }

    public boolean isEnable() {
        return false;
    }

    public String encode(String text) {
        return text;
    }
}
