/*
 * Holds one banner item made of three strings: image, link and title. All three start empty, so a
 * key that is missing or null in the JSON leaves an empty string rather than null.
 * BannerListService creates one instance per element of its results array and fills it through
 * parserJson(JSONObject). The status and message fields inherited from the base class are never
 * set here.
 */
package com.bx.bx_news.entity.banner;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** 获取的首页Banner */
public class BannerInfo extends ServiceBaseEntity{
	/** 图片URL */
	private String img;
	/** 链接URL */
	private String imgurl;
	/** banner标题 */
	private String title;

	public BannerInfo() {
		this.img = "";
		this.imgurl = "";
		this.title = "";
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		// This compares references, so an equal but distinct String still counts as a change and
		// fires the listener.
		if (this.img == img) {
			return;
		}
		String value = this.img;
		this.img = img;
		triggerAttributeChangeListener("img", value, this.img);
	}

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		if (this.imgurl == imgurl) {
			return;
		}
		String value = this.imgurl;
		this.imgurl = imgurl;
		triggerAttributeChangeListener("imgurl", value, this.imgurl);
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		if (this.title == title) {
			return;
		}
		String value = this.title;
		this.title = title;
		triggerAttributeChangeListener("title", value, this.title);
	}

	@Override
	public boolean parserJson(String jsonStr) {
		if (TextUtils.isEmpty(jsonStr)) {
			return false;
		}
		try {
			JSONObject json = new JSONObject(jsonStr);
			return parserJson(json);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean parserJson(JSONObject json) {
		if (json == null) {
			return false;
		}
		try {
			Iterator<?> it = json.keys();
			while (it.hasNext()) {
				Object objKey = it.next();
				String key = objKey.toString();

				// Null values are skipped and keep the empty default.
				if (json.isNull(key)) {
					continue;
				}
				Object obj = json.get(key);
				if (obj == null) {
					continue;
				}
				// Keys are lower-cased before matching, so "imgUrl" fills imgurl. The comparison
				// literals must stay lower-case.
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "img")) {
					this.img = obj.toString();
				}
				if (TextUtils.equals(key, "imgurl")) {
					this.imgurl = obj.toString();
				}
				if (TextUtils.equals(key, "title")) {
					this.title = obj.toString();
				}
			}
			// Returns true even when none of the three keys was present.
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

}
