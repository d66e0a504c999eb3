package com.bx.frame.parser;

import com.bx.frame.http.HttpParams;

import org.json.JSONObject;

/** A request: its action code and the JSON that goes out in the bxjson field. */
public abstract class ClientBaseEntity {
	protected String action;

	public abstract HttpParams getHttpParams();

	public abstract String getJsonString();

	public abstract JSONObject getJson();

	public abstract boolean parserJson(String jsonStr);

	public abstract boolean parserJson(JSONObject json);

	/** Change hook of the setters; no screen listens to request fields. */
	protected void triggerAttributeChangeListener(String name, Object oldValue, Object newValue) {
	}
}
