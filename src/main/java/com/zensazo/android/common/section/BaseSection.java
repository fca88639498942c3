/*
 * Holds a section's id and name plus two flags, isClickable (default true) and isSection (default
 * false), exposed both as public fields and through getters and setters.
 */
package com.zensazo.android.common.section;

import com.zensazo.android.common.data.BaseData;

public class BaseSection extends BaseData
{
	public int id;
	public String name;
	public boolean isClickable = true;
	public boolean isSection = false;

	/**
	 * Only id and name carry over; the copy's isClickable and isSection take their field defaults.
	 */
	public BaseSection copy()
	{
		BaseSection section = new BaseSection();
		section.id = id;
		section.name = name;
		return section;
	}

	public int getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public boolean isClickable()
	{
		return isClickable;
	}

	public boolean isSection()
	{
		return isSection;
	}

	public void setClickable(boolean isClickable)
	{
		this.isClickable = isClickable;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setSection(boolean isSection)
	{
		this.isSection = isSection;
	}

}
