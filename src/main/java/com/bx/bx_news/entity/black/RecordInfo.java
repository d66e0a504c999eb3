/*
 * Holds a single record made of nine string fields. parserJson fills the fields from a JSON object
 * by matching lowercased keys to field names. Every value is stored as text, and each setter
 * notifies the attribute-change listener when the reference changes.
 */
package com.bx.bx_news.entity.black;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.io.Serializable;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class extends ServiceBaseEntity and implements Serializable, so it shares the listener
 * mechanism and the parserJson contract with the service replies.
 */
public class RecordInfo extends ServiceBaseEntity implements Serializable {

	private String blackRiskType;

	private String blackFactsType;

	private String blackFacts;

	private String blackAmt;

	private String blackHappenDate;

	private String blackDurationTime;

	private String blackPublishSource;

	private String systemid;

	private String pubdate;

	/**
	 * Every field starts as "", so the getters return empty strings and never null for fields that
	 * were not parsed or set.
	 */
	public RecordInfo() {
	    blackRiskType = "";
	    blackFactsType = "";
	    blackFacts = "";
	    blackAmt = "";
	    blackHappenDate = "";
	    blackDurationTime = "";
	    blackPublishSource = "";
	    systemid = "";
	    pubdate = "";
	}

	public String getBlackRiskType() {
		return this.blackRiskType;
	}
	public void setBlackRiskType(String blackRiskType) {
		// Setters compare references. An equal String from a different source still fires the
		// listener with the old and new values.
		if(this.blackRiskType == blackRiskType)
			return;
		String oldValue = this.blackRiskType;
		this.blackRiskType = blackRiskType;
		this.triggerAttributeChangeListener("blackRiskType", oldValue, this.blackRiskType);
	}

	public String getBlackFactsType() {
		return this.blackFactsType;
	}
	public void setBlackFactsType(String blackFactsType) {
		if(this.blackFactsType == blackFactsType)
			return;
		String oldValue = this.blackFactsType;
		this.blackFactsType = blackFactsType;
		this.triggerAttributeChangeListener("blackFactsType", oldValue, this.blackFactsType);
	}

	public String getBlackFacts() {
		return this.blackFacts;
	}
	public void setBlackFacts(String blackFacts) {
		if(this.blackFacts == blackFacts)
			return;
		String oldValue = this.blackFacts;
		this.blackFacts = blackFacts;
		this.triggerAttributeChangeListener("blackFacts", oldValue, this.blackFacts);
	}

	public String getBlackAmt() {
		return this.blackAmt;
	}
	public void setBlackAmt(String blackAmt) {
		if(this.blackAmt == blackAmt)
			return;
		String oldValue = this.blackAmt;
		this.blackAmt = blackAmt;
		this.triggerAttributeChangeListener("blackAmt", oldValue, this.blackAmt);
	}

	public String getBlackHappenDate() {
		return this.blackHappenDate;
	}
	public void setBlackHappenDate(String blackHappenDate) {
		if(this.blackHappenDate == blackHappenDate)
			return;
		String oldValue = this.blackHappenDate;
		this.blackHappenDate = blackHappenDate;
		this.triggerAttributeChangeListener("blackHappenDate", oldValue, this.blackHappenDate);
	}

	public String getBlackDurationTime() {
		return this.blackDurationTime;
	}
	public void setBlackDurationTime(String blackDurationTime) {
		if(this.blackDurationTime == blackDurationTime)
			return;
		String oldValue = this.blackDurationTime;
		this.blackDurationTime = blackDurationTime;
		this.triggerAttributeChangeListener("blackDurationTime", oldValue, this.blackDurationTime);
	}

	public String getBlackPublishSource() {
		return this.blackPublishSource;
	}
	public void setBlackPublishSource(String blackPublishSource) {
		if(this.blackPublishSource == blackPublishSource)
			return;
		String oldValue = this.blackPublishSource;
		this.blackPublishSource = blackPublishSource;
		this.triggerAttributeChangeListener("blackPublishSource", oldValue, this.blackPublishSource);
	}

	public String getSystemid() {
		return this.systemid;
	}
	public void setSystemid(String systemid) {
		if(this.systemid == systemid)
			return;
		String oldValue = this.systemid;
		this.systemid = systemid;
		this.triggerAttributeChangeListener("systemid", oldValue, this.systemid);
	}

	public String getPubdate() {
		return this.pubdate;
	}
	public void setPubdate(String pubdate) {
		if(this.pubdate == pubdate)
			return;
		String oldValue = this.pubdate;
		this.pubdate = pubdate;
		this.triggerAttributeChangeListener("pubdate", oldValue, this.pubdate);
	}

	@Override
	public boolean parserJson(String jsonStr) {
	    // Null or empty text returns false and leaves the fields as they were.
	    if(TextUtils.isEmpty(jsonStr))
	        return false;
	    try {
	        JSONObject jsonObject = new JSONObject(jsonStr);
	        // Malformed text throws JSONException in the JSONObject constructor, which prints the
	        // trace and returns false.
	        return parserJson(jsonObject);
    	} catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
        // A null object also returns false, so callers can pass the result of getJSONObject
        // straight in.
        if(jsonObject == null)
            return false;
        try {
            Iterator iter = jsonObject.keys();
            while (iter.hasNext()) {
                String keyStr = iter.next().toString();
                // Keys with a JSON null value are skipped, so a null in the response never clears
                // a field that was already set.
                if (jsonObject.isNull(keyStr))
                    continue;
                Object value = jsonObject.get(keyStr);
                if (value == null)
                    continue;
                // Keys are trimmed and lowercased before matching, so "BlackAmt" and " blackamt "
                // both set blackAmt.
                String key = keyStr.trim().toLowerCase();
                // Each key is checked against every field name in turn. At most one of them
                // matches, and keys that match nothing are ignored.
                if (TextUtils.equals(key, "blackrisktype"))
                    this.blackRiskType = value.toString();

                if (TextUtils.equals(key, "blackfactstype"))
                    this.blackFactsType = value.toString();

                if (TextUtils.equals(key, "blackfacts"))
                    this.blackFacts = value.toString();

                // Numbers are kept as their text. An amount of 1500 in the JSON becomes the string
                // "1500".
                if (TextUtils.equals(key, "blackamt"))
                    this.blackAmt = value.toString();

                // Dates are stored exactly as they arrive, with no parsing or checking of format.
                if (TextUtils.equals(key, "blackhappendate"))
                    this.blackHappenDate = value.toString();

                if (TextUtils.equals(key, "blackdurationtime"))
                    this.blackDurationTime = value.toString();

                if (TextUtils.equals(key, "blackpublishsource"))
                    this.blackPublishSource = value.toString();

                // The field name is all lowercase, so the key "systemid" needs no extra mapping.
                if (TextUtils.equals(key, "systemid"))
                    this.systemid = value.toString();

                if (TextUtils.equals(key, "pubdate"))
                    this.pubdate = value.toString();

            }

            // The method returns true whenever no JSONException occurs, even if no key matched.
            return true;
        } catch (JSONException e) {
        }
		// This is reached only after a JSONException thrown by get. Fields set from earlier keys
		// keep their values.
		return false;
	}

}
