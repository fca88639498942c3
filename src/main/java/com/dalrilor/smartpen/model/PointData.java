/*
 * Serializable record of one pen sample: paper type, page, position, pressure, timestamp, stroke
 * start and end flags, and a line width derived from pressure. The full constructor and setPress
 * keep linewidth in step with press. The other constructors and direct field writes do not, so
 * linewidth stays 0 until setPress or setLinewidth runs.
 */
package com.dalrilor.smartpen.model;

/**
 * Used for handling on paper or off paper sending value
 */
public class PointData implements java.io.Serializable 
{	
	public int paper_type;
	public long page_id;
	public float x;
	public float y;
	public int press;
	public float linewidth;
	public boolean stroke_start;
	public int time_stamp;
	public boolean stroke_end;
	
	/**
	 * Builds a bare marker that carries only the stroke-end flag; every other field keeps its
	 * default zero or false.
	 */
	public PointData(boolean stroke_end){		
		this.stroke_end = stroke_end;
	}
	
	public PointData(int paper_type, long page_id, float x, float y, int press,
			boolean stroke_start, int time_stamp, boolean stroke_end) {
		this.paper_type = paper_type;
		this.page_id = page_id;
		this.x = x;
		this.y = y;
		this.press = press;
		this.stroke_start = stroke_start;
		this.time_stamp = time_stamp;
		this.stroke_end = stroke_end;
		setLinewidth();
	}

	public PointData(){
		
	}
	
	public int getPaper_type() {
		return paper_type;
	}

	public void setPaper_type(int paper_type) {
		this.paper_type = paper_type;
	}

	public long getPage_id() {
		return page_id;
	}

	public void setPage_id(long page_id) {
		this.page_id = page_id;
	}

	public float get_x() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float get_y() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public int getPress() {
		
		return press;
	}

	public void setPress(int press) {		
		this.press = press;
		setLinewidth();
	}
	
	public void setLinewidth(){		
		// Maps press linearly: 31 or less gives 0, 143 gives (143-31)/224 = 0.5, 255 gives 1.0,
		// and anything above 255 gives more than 1.
		linewidth = (press-31)/224f;
		if (linewidth < 0)
			linewidth = 0;
	}
	
	public float getlinewidth(){		
		return linewidth;
	}

	public boolean isStroke_start() {
		return stroke_start;
	}

	public void setStroke_start(boolean stroke_start) {
		this.stroke_start = stroke_start;
	}

	public int getTime_stamp() {
		return time_stamp;
	}

	public void setTime_stamp(int time_stamp) {
		this.time_stamp = time_stamp;
	}

	public boolean isStroke_end() {
		return stroke_end;
	}

	public void setStroke_end(boolean stroke_end) {
		this.stroke_end = stroke_end;
	}
}
