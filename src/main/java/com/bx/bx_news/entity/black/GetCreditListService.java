/*
 * Holds the reply to the credit-list query. Status and message start as failure values and results
 * starts empty. Parsing replaces status and message with the values from the response, and turns
 * each object in the "results" array into a BlackRecordInfo that is added to results.
 */
package com.bx.bx_news.entity.black;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCreditListService extends ServiceBaseEntity {

	private List<BlackRecordInfo> results;

	public GetCreditListService(){
	    // These defaults are what callers see when the response has no "status" or "message" key.
	    status = "4003001";
        message = "查询失败";
	    // Starting with an empty list keeps getResults from returning null unless setResults is
	    // given null.
	    results = new ArrayList<BlackRecordInfo>();
	}

	public List<BlackRecordInfo> getResults() {
		return this.results;
	}
	public void setResults(List<BlackRecordInfo> results) {
		// This check compares references only, so passing the same list again does nothing.
		if(this.results == results)
			return;
		List<BlackRecordInfo> oldValue = this.results;
		this.results = results;
		this.triggerAttributeChangeListener("results", oldValue, this.results);
	}

	@Override
	public boolean parserJson(String jsonStr) {
	    if(TextUtils.isEmpty(jsonStr))
	        return false;
	    try {
	        JSONObject jsonObject = new JSONObject(jsonStr);
	        return parserJson(jsonObject);
    	} catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
        if(jsonObject == null)
            return false;
	    JSONObject json;
        try {
            Iterator iter = jsonObject.keys();
            while (iter.hasNext()) {
                String keyStr = iter.next().toString();
                if (jsonObject.isNull(keyStr))
                    continue;
                Object value = jsonObject.get(keyStr);
                if (value == null)
                    continue;
                String key = keyStr.trim().toLowerCase();
                // Keys are compared after trimming and lowercasing, so "Status" also matches.
                if (TextUtils.equals(key, "status"))
                    this.status = value.toString();

                if (TextUtils.equals(key, "message"))
                    this.message = value.toString();

                // Only a JSONArray is read. Any other "results" value is skipped without an error.
                if (TextUtils.equals(key, "results") && (value instanceof JSONArray) ) {
                    JSONArray jsonArray = (JSONArray)value;
                    int arrayLen = jsonArray.length();
                    for (int i = 0; i < arrayLen; i++) {
                        // An element that is not an object throws JSONException, and the method
                        // returns false with the earlier records already added.
                        json = jsonArray.getJSONObject(i);
                        BlackRecordInfo blackRecordInfo = new BlackRecordInfo();
                        // The item parse's result is not checked, so an element that failed to
                        // parse is still added.
                        blackRecordInfo.parserJson(json);
                        // Results accumulate over repeated parses because the list is never
                        // cleared first.
                        this.results.add(blackRecordInfo);
                    }
                }

            }

            return true;
        } catch (JSONException e) {
        }
		return false;
	}
	
}
