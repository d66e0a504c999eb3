/*
 * Reads a news response envelope. parserJson(String) parses the text and delegates to
 * parserJson(JSONObject). That method moves error_code into the inherited status and reason into
 * the inherited message. A nested "result" object goes into the Result instance.
 */
package com.bx.bx_news.entity.news;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GetNewService extends ServiceBaseEntity
{

    private String error_code;
    private String reason;
    /**
     * Created eagerly so parsing can fill it in place, and getResult returns null only after
     * setResult is handed null.
     */
    private Result result = new Result();

    public GetNewService()
    {
        status = "";
        message = "";
    }

    public Result getResult()
    {
        return result;
    }

    public void setResult(Result result)
    {
        if (this.result == result)
        {
            return;
        }
        Result oldResult = this.result;
        this.result = result;
        triggerAttributeChangeListener("result", oldResult, this.result);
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

			    if (TextUtils.equals(key, "error_code")) {
					status = valObj.toString();
				}
			    
			    if (TextUtils.equals(key, "reason")) {
					message = valObj.toString();
				}
			    
			    if (TextUtils.equals(key, "result")) {
			    	// Only a JSON object is parsed; an array or scalar under "result" is skipped.
			    	// Result.parserJson's own false return is ignored here.
			    	if (valObj instanceof JSONObject) {
						getResult().parserJson((JSONObject)valObj);
					}
				}
			    
			}
			return true;
		} catch (JSONException e) {
			// A JSONException aborts the walk, but status or message already copied stay.
			return false;
		}
	}

  
}
