/*
 * Enum of error categories, each mapped to a lowercase, underscore-joined string code that is
 * fixed in the constructor and returned by getErrorType. Callers needing the text form use that
 * code rather than the constant name.
 */
package com.vallenix.android.zebraenglish.errorreport;

public enum AnswerProcessErrorType {
    ERROR_DATA("error_data"),
    ERROR_LOGIC("error_logic"),
    ERROR_CASE("error_case"),
    ERROR_COCOS("error_cocos"),
    ERROR_BRIDGE("error_bridge"),
    ERROR_MEDIA("error_media"),
    ERROR_RECOGNIZE("error_recognize"),
    ERROR_CRASH("error_crash"),
    ERROR_JUMP("error_jump"),
    ERROR_SERVER("error_server"),
    TRY_CATCH("try_catch"),
    WATCH_DOG("watch_dog"),
    ERROR_OTHERS("error_others");

    @org.jetbrains.annotations.NotNull
    private final String errorType;

    private AnswerProcessErrorType(String errorType) {
        this.errorType = errorType;
    }

    @org.jetbrains.annotations.NotNull
    public final String getErrorType() {
        return this.errorType;
    }
}
