/*
 * Holds one feedback entry with four string fields: add time, state, content and reply content.
 * Each is empty until parserJson copies the matching non-null key as text, or a setter replaces it
 * and notifies triggerAttributeChangeListener. FeedbackListService builds one of these per element
 * of its results array.
 */
package com.bx.bx_news.entity.feedback;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** 一条反馈 */
public class RecordInfo extends ServiceBaseEntity {
	private String addtime;
	private String state;
	private String content;
	private String replaycontent;

	public RecordInfo() {
		this.addtime = "";
		this.state = "";
		this.content = "";
		this.replaycontent = "";
	}

	public String getAddtime() {
		return addtime;
	}

	public void setAddtime(String addtime) {
		// Only the same object is caught here; a different String with equal text still counts as
		// a change.
		if (this.addtime == addtime) {
			return;
		}
		String value = this.addtime;
		this.addtime = addtime;
		triggerAttributeChangeListener("addtime", value, this.addtime);
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		if (this.state == state) {
			return;
		}
		String value = this.state;
		this.state = state;
		triggerAttributeChangeListener("state", value, this.state);
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		if (this.content == content) {
			return;
		}
		String value = this.content;
		this.content = content;
		triggerAttributeChangeListener("content", value, this.content);
	}

	public String getReplaycontent() {
		return replaycontent;
	}

	public void setReplaycontent(String replaycontent) {
		if (this.replaycontent == replaycontent) {
			return;
		}
		String value = this.replaycontent;
		this.replaycontent = replaycontent;
		triggerAttributeChangeListener("replaycontent", value, this.replaycontent);
	}

	@Override
	public boolean parserJson(String jsonStr) {
		// Empty or null text is rejected before parsing.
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

				// isNull is true for a JSON null, so such fields keep their empty defaults.
				if (json.isNull(key)) {
					continue;
				}
				Object obj = json.get(key);
				if (obj == null) {
					continue;
				}
				// Lowercasing means ReplayContent or REPLAYCONTENT both fill replaycontent;
				// unknown keys fail every test and are ignored.
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "addtime")) {
					// toString turns any JSON type into text, so a numeric addtime such as 1500 is
					// stored as "1500" and a state of true as "true".
					this.addtime = obj.toString();
				}
				if (TextUtils.equals(key, "state")) {
					this.state = obj.toString();
				}
				if (TextUtils.equals(key, "content")) {
					this.content = obj.toString();
				}
				if (TextUtils.equals(key, "replaycontent")) {
					this.replaycontent = obj.toString();
				}
			}
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

}
