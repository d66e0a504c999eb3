/*
 * Describes one advert: a title plus three pairs of image and link strings. The setters store a
 * new value and, only when the reference changes, report the old and new value through the
 * inherited attribute-change listener. parserJson fills the same fields from a JSON object,
 * matching keys case-insensitively. It assigns fields directly, so parsing fires no change
 * listener.
 */
package com.bx.bx_news.entity.adv;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

//广告对象
public class AdvertiseInfo extends ServiceBaseEntity {
    /**
     * Every field starts as "" so unparsed keys read as empty; a setter given null can still make
     * one null.
     */
    private String img1 = "";
    private String img1url = ""; //图1
    private String title = ""; //标题

    private String img2 = "";
    private String img2url = ""; //图2

    private String img3 = "";
    private String img3url = ""; //图3

    public String getImg1() {
        return this.img1;
    }

    public void setImg1(String img1) {
        // This compares references, not content, so setting a different String object with the
        // same text, such as a new "a" over "a", still fires the listener.
        if (this.img1 == img1)
            return;
        // The old value is captured before the assignment so the listener gets both the old and
        // the new value.
        String value = this.img1;
        this.img1 = img1;
        triggerAttributeChangeListener("img1", value, this.img1);
    }

    public String getImg1url() {
        return this.img1url;
    }

    public void setImg1url(String img1url) {
        if (this.img1url == img1url)
            return;
        String value = this.img1url;
        this.img1url = img1url;
        triggerAttributeChangeListener("img1url", value, this.img1url);
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        if (this.title == title)
            return;
        String value = this.title;
        this.title = title;
        triggerAttributeChangeListener("title", value, this.title);
    }

    public String getImg2() {
        return this.img2;
    }

    public void setImg2(String img2) {
        if (this.img2 == img2)
            return;
        String value = this.img2;
        this.img2 = img2;
        triggerAttributeChangeListener("img2", value, this.img2);
    }

    public String getImg2url() {
        return this.img2url;
    }

    public void setImg2url(String img2url) {
        if (this.img2url == img2url)
            return;
        String value = this.img2url;
        this.img2url = img2url;
        triggerAttributeChangeListener("img2url", value, this.img2url);
    }

    public String getImg3() {
        return this.img3;
    }

    public void setImg3(String img3) {
        if (this.img3 == img3)
            return;
        String value = this.img3;
        this.img3 = img3;
        triggerAttributeChangeListener("img3", value, this.img3);
    }

    public String getImg3url() {
        return this.img3url;
    }

    public void setImg3url(String img3url) {
        if (this.img3url == img3url)
            return;
        String value = this.img3url;
        this.img3url = img3url;
        triggerAttributeChangeListener("img3url", value, this.img3url);
    }

    @Override
    public boolean parserJson(String jsonString) {
        // Null or empty input returns false before any parse is tried.
        if(TextUtils.isEmpty(jsonString))
            return false;
        try {
            JSONObject dataJsonObject = new JSONObject(jsonString);
            return parserJson(dataJsonObject);
        } catch (JSONException e) {
            // Malformed JSON is printed and reported as false; fields set by earlier parses are
            // left unchanged.
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean parserJson(JSONObject objJson) {
        if(objJson == null)
            return false;
        try {
            Iterator<?> keys = objJson.keys();
            while (keys.hasNext()) {
                String key = keys.next().toString();
                // A JSON null is skipped, so that field keeps its current value rather than being
                // cleared.
                if(objJson.isNull(key))
                    continue;
                Object value = objJson.get(key);
                if(value == null)
                    continue;

                // Keys are trimmed and lowercased, so " Img1URL" still fills img1url.
                key = key.trim().toLowerCase();
                if(TextUtils.equals(key, "img1")) {
                    // toString turns any JSON type into text, so 12 becomes "12" and a nested
                    // object becomes its JSON text.
                    this.img1 = value.toString();
                }

                if(TextUtils.equals(key, "img1url")) {
                    this.img1url = value.toString();
                }

                if(TextUtils.equals(key, "title")) {
                    this.title = value.toString();
                }

                if(TextUtils.equals(key, "img2")) {
                    this.img2 = value.toString();
                }

                if(TextUtils.equals(key, "img2url")) {
                    this.img2url = value.toString();
                }

                if(TextUtils.equals(key, "img3")) {
                    this.img3 = value.toString();
                }

                if(TextUtils.equals(key, "img3url")) {
                    this.img3url = value.toString();
                }
            }
            // Returns true even when no key matched, so an object with none of these keys still
            // counts as parsed.
            return true;
        } catch (JSONException e) {
        }
        return false;
    }
}
