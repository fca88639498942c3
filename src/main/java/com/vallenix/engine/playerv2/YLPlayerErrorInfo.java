package com.vallenix.engine.playerv2;

/**
 * 对 yl_player 的错误信息进行封装
 */
public class YLPlayerErrorInfo {
	/**
	 * what gives the error type and extra an additional code.
	 */
	public int what; // 错误类型
	public int extra; // 附加错误码
	public String msg;
}
