/*
 * Holds a stat string and a list of Data items read from JSON. parserJson(JSONObject) copies
 * "stat" and builds one Data per element of the "data" array, calling each item's parserJson on
 * its element.
 */
package com.bx.bx_news.entity.news;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Result extends ServiceBaseEntity
{
    
    private String stat="";
    /**
     * Starts as an empty list that parsing appends to, so parsing twice into the same Result keeps
     * the earlier items as well.
     */
    private List<Data> data = new ArrayList<Data>();

    public String getStat()
    {
        return stat;
    }

    public void setStat(String stat)
    {
        this.stat = stat;
    }
    

    public List<Data> getData()
    {
        return data;
    }

    public void setData(List<Data> data)
    {
        if (this.data == data)
        {
            return;
        }
        List<Data> oldVal = this.data;
        this.data = data;
        triggerAttributeChangeListener("data", oldVal, this.data);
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

				key = key.trim().toLowerCase();

			    if (TextUtils.equals(key, "stat")) {
					setStat(valObj.toString());
				}
			    
			    if (TextUtils.equals(key, "data")) {
			    	// A "data" value that is not an array is ignored, leaving the list unchanged.
			    	if (valObj instanceof JSONArray) {
						JSONArray array = (JSONArray) valObj;
						JSONObject indexObject = null;
						int size = array.length();
						for (int i = 0; i < size; i++) {
							// getJSONObject throws JSONException for a non-object element. The
							// method then returns false, with the items before it already added;
							// for [obj, obj, 7], two items remain.
							indexObject = array.getJSONObject(i);
							Data item = new Data();
							// The item's parserJson result is not checked, so the item is added
							// even if it matched no keys.
							item.parserJson(indexObject);
							data.add(item);
						}
					}
				}
			    
			}
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

 
}
