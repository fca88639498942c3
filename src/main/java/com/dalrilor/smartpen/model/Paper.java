/*
 * Holds a paper's width, height and type; the constructor looks the size up by type, and the
 * setters change each field on its own.
 */
package com.dalrilor.smartpen.model;

import unnamed.CapsuleApiStub;

/**
 * Paper size class
 */
public class Paper 
{
	public float width;
	public float height;
	public int papertype;
	
	public Paper(int type)
	{
		// type must be a valid index into paperSizes, whose entry gives width at 0 and height at
		// 1; a later setPapertype does not refresh the size.
		float[] paper = CapsuleApiStub.paperSizes[type];
		width = paper[0];
		height = paper[1];
		papertype=type;
	}
	
	public float getWidth() 
	{	
		return width;
	}
	
	public void setWidth(float width)
	{	
		this.width = width;
	}
	
	public float getHeight() 
	{	
		return height;
	}
	
	public void setHeight(float height) 
	{
		this.height = height;
	}
	
	public int getPapertype()
	{
		return papertype;
	}
	
	public void setPapertype(int papertype) 
	{		
		this.papertype = papertype;
	}
}
