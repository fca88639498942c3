/*
 * Carries a category, a page, a type and a string-to-string parameter map. Each value sits in a
 * public field and also has a getter and setter, so callers can use either route to the same
 * value.
 */
package org.cocos2dx.cpp.data;

import com.zensazo.android.common.data.BaseData;

import java.util.HashMap;

public class CocosFrog extends BaseData {
	public String catagory;

	public HashMap<String, String> frogParameters;

	public String page;

	public String type;

	public String getCatagory() {
		return catagory;
	}

	public HashMap<String, String> getFrogParameters() {
		return frogParameters;
	}

	public String getPage() {
		return page;
	}

	public String getType() {
		return type;
	}

	public void setCatagory(String catagory) {
		this.catagory = catagory;
	}

	/**
	 * Stores the caller's map reference, not a copy, so later edits to that map show through
	 * getFrogParameters.
	 */
	public void setFrogParameters(HashMap<String, String> frogParameters) {
		this.frogParameters = frogParameters;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setType(String type) {
		this.type = type;
	}
}
