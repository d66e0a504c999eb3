/*
 * Reads a movie response envelope. parserJson(String) parses the text and delegates to
 * parserJson(JSONObject). That method copies error_code into the inherited status and reason into
 * the inherited message. A nested "result" object goes to the MovieResult held in result.
 */
package com.bx.bx_news.entity.movie;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MovieService extends ServiceBaseEntity
{
    
    private String error_code;
    private String reason;
    private MovieResult result = new MovieResult();

    public MovieService()
    {
        // status and message begin as "", so a response lacking error_code or reason leaves them
        // empty.
        status = "";
        message = "";
    }

    public MovieResult getResult()
    {
        return result;
    }

    public void setResult(MovieResult result)
    {
        // The same instance returns with no notice; otherwise the old and new MovieResult go to
        // triggerAttributeChangeListener.
        if (this.result == result)
        {
            return;
        }
        MovieResult oldResult = this.result;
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
			    	// A "result" that is an array or a string is ignored. A matching object is
			    	// parsed into the existing MovieResult, not a fresh one, and that call's
			    	// return value is discarded.
			    	if (valObj instanceof JSONObject) {
						getResult().parserJson((JSONObject)valObj);
					}
				}
			    
			}
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

  
}
