package com.bx.frame.parser;

import org.json.JSONObject;

import java.io.Serializable;

/** A reply, or a part of one: the status and message, and the parse of its JSON. */
public abstract class ServiceBaseEntity implements Serializable {
	protected String status;
	protected String message;

	public String getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public abstract boolean parserJson(String jsonStr);

	public abstract boolean parserJson(JSONObject json);

	/** Change hook of the setters; no screen listens to reply fields. */
	protected void triggerAttributeChangeListener(String name, Object oldValue, Object newValue) {
	}
}
