/*
 * Holds a name, image and url read from JSON. parserJson(String) parses the text into a JSONObject
 * and hands it to parserJson(JSONObject), which copies matching keys into the fields.
 */
package com.bx.bx_news.entity.movie;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class Acts extends ServiceBaseEntity
{
	
	 /**
	  * Fields start as empty strings, so a key that is absent or JSON null leaves "" rather than
	  * null.
	  */
	 private String name = "";
	 private String image = "" ;
	 private String url = "";

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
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

				// Keys are trimmed and lower-cased before matching, so " Name " or "NAME" both set
				// name. Values go through toString, so a number 12 is stored as "12".
				key = key.trim().toLowerCase();

				if (TextUtils.equals(key, "name")) {
					setName(valObj.toString());
				}
				
				if (TextUtils.equals(key, "image")) {
					setImage(valObj.toString());
				}
				
				if (TextUtils.equals(key, "url")) {
					setUrl(valObj.toString());
				}
				
				
			}
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

	
	
}
