package com.velvovan.engine.api;

/**
 * The user the engine runs for.
 */
public class YLUserConfig {
    public int userId;
    public YLUserType userType;
}
