/*
 * Holds one film parsed from JSON: seven text fields, two lists filled element by element through
 * the Acts and VideoRec parsers, and an optional PlayLinks object. parserJson walks the keys once,
 * matching them after trimming and lowercasing and skipping nulls. Strings are copied with
 * toString, arrays are appended to, and playlinks is created only when the value is an object.
 * Setters replace whole fields and report old and new values to triggerAttributeChangeListener.
 */
package com.bx.bx_news.entity.movie;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 一部影片 */
public class MovieResult extends ServiceBaseEntity {
	private String title;
	private String tag;
	private String area;
	private String dir;
	private String year;
	private String cover;
	private String desc;
	private List<Acts> act_s;
	private List<VideoRec> video_rec;
	private PlayLinks playlinks;

	public MovieResult() {
		this.title = "";
		this.tag = "";
		this.area = "";
		this.dir = "";
		this.year = "";
		this.cover = "";
		this.desc = "";
		// Lists start empty, not null, so callers can iterate them before any parse.
		this.act_s = new ArrayList<Acts>();
		this.video_rec = new ArrayList<VideoRec>();
		// No play links until the reply holds them as an object; the API sends "" when it has none.
		this.playlinks = null;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		// Reference comparison, as in every setter here: only the same String object is treated as
		// unchanged.
		if (this.title == title) {
			return;
		}
		String value = this.title;
		this.title = title;
		triggerAttributeChangeListener("title", value, this.title);
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		if (this.tag == tag) {
			return;
		}
		String value = this.tag;
		this.tag = tag;
		triggerAttributeChangeListener("tag", value, this.tag);
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		if (this.area == area) {
			return;
		}
		String value = this.area;
		this.area = area;
		triggerAttributeChangeListener("area", value, this.area);
	}

	public String getDir() {
		return dir;
	}

	public void setDir(String dir) {
		if (this.dir == dir) {
			return;
		}
		String value = this.dir;
		this.dir = dir;
		triggerAttributeChangeListener("dir", value, this.dir);
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		if (this.year == year) {
			return;
		}
		String value = this.year;
		this.year = year;
		triggerAttributeChangeListener("year", value, this.year);
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		if (this.cover == cover) {
			return;
		}
		String value = this.cover;
		this.cover = cover;
		triggerAttributeChangeListener("cover", value, this.cover);
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		if (this.desc == desc) {
			return;
		}
		String value = this.desc;
		this.desc = desc;
		triggerAttributeChangeListener("desc", value, this.desc);
	}

	public List<Acts> getAct_s() {
		return act_s;
	}

	public void setAct_s(List<Acts> act_s) {
		if (this.act_s == act_s) {
			return;
		}
		List<Acts> value = this.act_s;
		this.act_s = act_s;
		triggerAttributeChangeListener("act_s", value, this.act_s);
	}

	public List<VideoRec> getVideo_rec() {
		return video_rec;
	}

	public void setVideo_rec(List<VideoRec> video_rec) {
		if (this.video_rec == video_rec) {
			return;
		}
		List<VideoRec> value = this.video_rec;
		this.video_rec = video_rec;
		triggerAttributeChangeListener("video_rec", value, this.video_rec);
	}

	public PlayLinks getPlaylinks() {
		return playlinks;
	}

	public void setPlaylinks(PlayLinks playlinks) {
		// Null is accepted and fires the listener with the old links as the old value, unless they
		// were already null.
		if (this.playlinks == playlinks) {
			return;
		}
		PlayLinks value = this.playlinks;
		this.playlinks = playlinks;
		triggerAttributeChangeListener("playlinks", value, this.playlinks);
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

				// isNull skips JSON nulls, so "desc": null keeps the earlier description.
				if (json.isNull(key)) {
					continue;
				}
				Object obj = json.get(key);
				if (obj == null) {
					continue;
				}
				// Keys are lowercased, which is why the tests below use lower case; "Act_S" or
				// "VIDEO_REC" still match act_s and video_rec.
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "title")) {
					this.title = obj.toString();
				}
				if (TextUtils.equals(key, "tag")) {
					this.tag = obj.toString();
				}
				if (TextUtils.equals(key, "area")) {
					this.area = obj.toString();
				}
				if (TextUtils.equals(key, "dir")) {
					this.dir = obj.toString();
				}
				if (TextUtils.equals(key, "year")) {
					// toString keeps non-string values as text, so a numeric year is stored as its
					// digits.
					this.year = obj.toString();
				}
				if (TextUtils.equals(key, "cover")) {
					this.cover = obj.toString();
				}
				if (TextUtils.equals(key, "desc")) {
					this.desc = obj.toString();
				}
				if (TextUtils.equals(key, "act_s")) {
					if (obj instanceof JSONArray) {
						JSONArray jsonArray = (JSONArray) obj;
						for (int i = 0; i < jsonArray.length(); i++) {
							Acts entity = new Acts();
							// Each element must be a JSON object or getJSONObject throws, aborting
							// the whole parse with false; the element's own parse result is not
							// checked.
							entity.parserJson(jsonArray.getJSONObject(i));
							// Appended to the existing list, so parsing twice into the same object
							// doubles the entries.
							act_s.add(entity);
						}
					}
				}
				if (TextUtils.equals(key, "video_rec")) {
					// A non-array value, e.g. an empty string, is ignored and leaves video_rec
					// unchanged.
					if (obj instanceof JSONArray) {
						JSONArray jsonArray = (JSONArray) obj;
						for (int i = 0; i < jsonArray.length(); i++) {
							VideoRec entity = new VideoRec();
							entity.parserJson(jsonArray.getJSONObject(i));
							video_rec.add(entity);
						}
					}
				}
				if (TextUtils.equals(key, "playlinks")) {
					if (obj instanceof JSONObject) {
						// Each object value creates a fresh PlayLinks that replaces any earlier
						// one; any other type leaves the field as it was.
						playlinks = new PlayLinks();
						playlinks.parserJson((JSONObject) obj);
					}
				}
			}
			// Returns true once all keys are read, even if some nested parses returned false.
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

}
