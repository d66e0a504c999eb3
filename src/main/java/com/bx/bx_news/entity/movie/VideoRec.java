/*
 * Holds a title, detail_url and cover read from JSON. parserJson(String) parses the text and
 * delegates to parserJson(JSONObject), which copies matching keys into the fields.
 */
package com.bx.bx_news.entity.movie;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoRec extends ServiceBaseEntity
{
	 private String title = "";
	 private String detail_url = "";
	 private String cover = "";

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
        // Only title's setter reports changes. It skips when handed the same String instance and
        // otherwise passes the old and new values to triggerAttributeChangeListener.
        if (this.title == title)
        {
            return;
        }
        String oldVal = this.title;
        this.title = title;
        triggerAttributeChangeListener("title", oldVal, this.title);
	}

	public String getDetail_url()
	{
		return detail_url;
	}

	public void setDetail_url(String detail_url)
	{
		this.detail_url = detail_url;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	@Override
	public boolean parserJson(String jsonStr) {
		if (TextUtils.isEmpty(jsonStr)) {
			return false;
		}
		JSONObject object = null;
		try {
			object = new JSONObject(jsonStr);
			return parserJson(object);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		if (json == null) {
			return false;
		}

		String key = null;
		Object valObj = null;
		try {
			Iterator<?> iterator = json.keys();
			while (iterator.hasNext()) {
				key = iterator.next().toString();

				if (json.isNull(key)) {
					continue;
				}

				valObj = json.get(key);

				if (valObj == null) {
					continue;
				}

				// Keys match after trimming and lower-casing, so " Detail_URL " sets detail_url.
				// JSON nulls were skipped above.
				key = key.trim().toLowerCase();

				if (TextUtils.equals(key, "detail_url")) {
					setDetail_url(valObj.toString());
				}
				
				if (TextUtils.equals(key, "title")) {
					// Writes the field directly, so a parsed title produces no change
					// notification, unlike setTitle.
					title = valObj.toString();
				}
				
				if (TextUtils.equals(key, "cover")) {
					setCover(valObj.toString());
				}
				
			}
			// Returns true once all keys are walked, even when none of them matched a field.
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

	
	
}
