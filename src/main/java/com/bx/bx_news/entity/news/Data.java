/*
 * Models one news item as seven string fields that start empty. Each setter swaps the value and
 * reports the old and new value to triggerAttributeChangeListener from ServiceBaseEntity.
 * parserJson fills the fields from a JSON object, or from its text, without reporting anything.
 * The string form of parserJson only builds a JSONObject and hands it to the object form.
 */
package com.bx.bx_news.entity.news;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** 一条新闻 */
public class Data extends ServiceBaseEntity {
	private String title;
	private String date;
	private String author_name;
	private String thumbnail_pic_s;
	private String thumbnail_pic_s02;
	private String thumbnail_pic_s03;
	private String url;

	/**
	 * Every field starts as an empty string. parserJson skips JSON nulls, so only a setter can
	 * leave a field null.
	 */
	public Data() {
		this.title = "";
		this.date = "";
		this.author_name = "";
		this.thumbnail_pic_s = "";
		this.thumbnail_pic_s02 = "";
		this.thumbnail_pic_s03 = "";
		this.url = "";
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		// Compares references, not contents. Passing the very same instance returns without
		// notifying, but an equal yet separate string, such as new String("a") over "a", still
		// swaps the value and notifies.
		if (this.title == title) {
			return;
		}
		String value = this.title;
		this.title = title;
		triggerAttributeChangeListener("title", value, this.title);
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		if (this.date == date) {
			return;
		}
		String value = this.date;
		this.date = date;
		triggerAttributeChangeListener("date", value, this.date);
	}

	public String getAuthor_name() {
		return author_name;
	}

	public void setAuthor_name(String author_name) {
		if (this.author_name == author_name) {
			return;
		}
		String value = this.author_name;
		this.author_name = author_name;
		triggerAttributeChangeListener("author_name", value, this.author_name);
	}

	public String getThumbnail_pic_s() {
		return thumbnail_pic_s;
	}

	public void setThumbnail_pic_s(String thumbnail_pic_s) {
		if (this.thumbnail_pic_s == thumbnail_pic_s) {
			return;
		}
		String value = this.thumbnail_pic_s;
		this.thumbnail_pic_s = thumbnail_pic_s;
		triggerAttributeChangeListener("thumbnail_pic_s", value, this.thumbnail_pic_s);
	}

	public String getThumbnail_pic_s02() {
		return thumbnail_pic_s02;
	}

	public void setThumbnail_pic_s02(String thumbnail_pic_s02) {
		if (this.thumbnail_pic_s02 == thumbnail_pic_s02) {
			return;
		}
		String value = this.thumbnail_pic_s02;
		this.thumbnail_pic_s02 = thumbnail_pic_s02;
		triggerAttributeChangeListener("thumbnail_pic_s02", value, this.thumbnail_pic_s02);
	}

	public String getThumbnail_pic_s03() {
		return thumbnail_pic_s03;
	}

	public void setThumbnail_pic_s03(String thumbnail_pic_s03) {
		if (this.thumbnail_pic_s03 == thumbnail_pic_s03) {
			return;
		}
		String value = this.thumbnail_pic_s03;
		this.thumbnail_pic_s03 = thumbnail_pic_s03;
		triggerAttributeChangeListener("thumbnail_pic_s03", value, this.thumbnail_pic_s03);
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		if (this.url == url) {
			return;
		}
		String value = this.url;
		this.url = url;
		triggerAttributeChangeListener("url", value, this.url);
	}

	@Override
	public boolean parserJson(String jsonStr) {
		// Null or empty text returns false without parsing; malformed text prints the stack trace
		// and also returns false.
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

				// A key whose value is JSON null is skipped, so the field keeps its earlier value,
				// which is the empty string on a fresh object.
				if (json.isNull(key)) {
					continue;
				}
				Object obj = json.get(key);
				if (obj == null) {
					continue;
				}
				// Trimming and lowercasing lets a key like " Title " match "title", which is why
				// every comparison below is written in lowercase.
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "title")) {
					// Assigns the field directly, bypassing setTitle, so no listener fires.
					// toString turns a number such as 20 into "20".
					this.title = obj.toString();
				}
				if (TextUtils.equals(key, "date")) {
					this.date = obj.toString();
				}
				if (TextUtils.equals(key, "author_name")) {
					this.author_name = obj.toString();
				}
				if (TextUtils.equals(key, "thumbnail_pic_s")) {
					this.thumbnail_pic_s = obj.toString();
				}
				if (TextUtils.equals(key, "thumbnail_pic_s02")) {
					this.thumbnail_pic_s02 = obj.toString();
				}
				if (TextUtils.equals(key, "thumbnail_pic_s03")) {
					this.thumbnail_pic_s03 = obj.toString();
				}
				if (TextUtils.equals(key, "url")) {
					this.url = obj.toString();
				}
			}
			// True means the JSON was walked, not that any key matched: {} returns true with every
			// field unchanged.
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

}
