/*
 * Holds the server's answer to a version-update query: status and message from the base entity,
 * plus content, the latest version and a download address. The constructor presets a failure
 * status and message. parserJson overwrites them only for matching keys it finds, so an answer
 * without those keys keeps the preset values. The setters notify attribute-change listeners, while
 * parsing assigns the fields directly and notifies none.
 */
package com.bx.bx_news.entity.version;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionUpdateServiceEntity extends ServiceBaseEntity {

	private String content = "";

	private String version = "";		//最新版本号

	private String downloadUrl = "";		//下载地址

	public VersionUpdateServiceEntity() {
		// These defaults stand until parserJson finds status and message keys, so an empty or
		// unparseable answer leaves them in place.
		this.status = "4003004";
		this.message = "更新失败";
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		// An unchanged value returns early without notifying listeners; the same rule applies in
		// the other two setters.
		if (this.content == content) {
			return;
		}

		String oldValue = this.content;
		this.content = content;
		triggerAttributeChangeListener("content", oldValue, this.content);
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		if (this.version == version) {
			return;
		}

		String oldValue = this.version;
		this.version = version;
		triggerAttributeChangeListener("version", oldValue, this.version);
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		if (this.downloadUrl == downloadUrl) {
			return;
		}

		String oldValue = this.downloadUrl;
		this.downloadUrl = downloadUrl;
		triggerAttributeChangeListener("downloadUrl", oldValue, this.downloadUrl);
	}

	@Override
	public boolean parserJson(String jsonString) {
		if(TextUtils.isEmpty(jsonString)){
			return false;
		}

		try {
			// Malformed text fails while building the JSONObject, before any field is assigned, so
			// the entity is left untouched and false is returned.
			return this.parserJson(new JSONObject(jsonString));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return false;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		if(json == null){
			return false;
		}

		try {
			for (Iterator<?> iter = json.keys(); iter.hasNext();) {
				String key = iter.next().toString();
				if (json.isNull(key))
					continue;

				Object value = json.get(key);
				if (value == null)
					continue;

				// Keys are trimmed and lower-cased, so "downloadUrl" is matched as "downloadurl".
				// Null values are skipped and keep the previous field value.
				String lowkey = key.trim().toLowerCase();
				if (TextUtils.equals(lowkey, "status")) {
					this.status = value.toString();
				}

				if (TextUtils.equals(lowkey, "message")) {
					this.message = value.toString();
				}

				if (TextUtils.equals(lowkey, "content")) {
					this.content = value.toString();
				}
				if (TextUtils.equals(lowkey, "version")) {
					this.version = value.toString();
				}

				if (TextUtils.equals(lowkey, "downloadurl")) {
					this.downloadUrl = value.toString();
				}
			}

			// True only means the object was walked, not that any expected key was present.
			return true;
		} catch (JSONException ex) {
			return false;
		}
	}
}
