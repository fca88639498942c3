/*
 * Builds, once at class initialization, a table from engine error keys to an ErrorRes holding a
 * message and up to two choice labels, all looked up through getString. getErrorRes turns an error
 * type and code into a key, looks it up, and picks one of three outcomes: unknown keys get a
 * generic message naming the key and value, the "-1000" entry is returned as stored, and every
 * other entry's message is wrapped in a template together with the raw error value. Each outcome
 * is a new ErrorRes, so callers never hold the shared table entries.
 */
package com.vallenix.zebra.live.helper;

import com.vallenix.zebra.live.base.R;

import java.util.HashMap;
import java.util.Map;

import static unnamed.StringResources11.getString;

public class LiveErrorHelper {
    /**
     * Passed as errorType with errorCode 0, this value makes getErrorRes build the key "-1000",
     * because "%d%d" of -100 and 0 gives that text.
     */
    public static final int ON_ENGINE_ENTER_ROOM_FAIL = -100;

    /**
     * Keyed by the concatenated decimal text of type and code rather than by ints, so four- and
     * five-digit keys such as "4091" and "40910" sit side by side. It is written only in the
     * static initializer; getErrorRes only reads it.
     */
    private final static Map<String, ErrorRes> ERROR_MAP = new HashMap<>();

    static {
        // Entries take one of two shapes: two labels (an exit or exit_room resource plus a retry
        // or reconnect resource), or, from "4011" on, a single conanlive_i_know label with choice2
        // set to null, so code reading a result must allow a null choice2.
        ERROR_MAP.put("-1000",
                new ErrorRes(getString(R.string.conanlive_engine_error_minus1000),
                        getString(R.string.conanlive_exit),
                        getString(R.string.conanlive_retry)));

        ERROR_MAP.put("3001",
                new ErrorRes(getString(R.string.conanlive_engine_error_30001),
                        getString(R.string.conanlive_exit_room),
                        getString(R.string.conanlive_reconnect)));

        ERROR_MAP.put("3002",
                new ErrorRes(getString(R.string.conanlive_engine_error_30002),
                        getString(R.string.conanlive_exit_room),
                        getString(R.string.conanlive_reconnect)));

        ERROR_MAP.put("3003",
                new ErrorRes(getString(R.string.conanlive_engine_error_30003),
                        getString(R.string.conanlive_exit_room),
                        getString(R.string.conanlive_reconnect)));

        ERROR_MAP.put("3004",
                new ErrorRes(getString(R.string.conanlive_engine_error_30004),
                        getString(R.string.conanlive_exit_room),
                        getString(R.string.conanlive_reconnect)));

        ERROR_MAP.put("4001",
                new ErrorRes(getString(R.string.conanlive_engine_error_40001),
                        getString(R.string.conanlive_exit_room),
                        getString(R.string.conanlive_reconnect)));

        ERROR_MAP.put("4002",
                new ErrorRes(getString(R.string.conanlive_engine_error_40002),
                        getString(R.string.conanlive_exit_room),
                        getString(R.string.conanlive_reconnect)));

        ERROR_MAP.put("4003",
                new ErrorRes(getString(R.string.conanlive_engine_error_40003),
                        getString(R.string.conanlive_exit_room),
                        getString(R.string.conanlive_reconnect)));

        ERROR_MAP.put("4011",
                new ErrorRes(getString(R.string.conanlive_engine_error_40101),
                        getString(R.string.conanlive_i_know), null));

        ERROR_MAP.put("4012",
                new ErrorRes(getString(R.string.conanlive_engine_error_40102),
                        getString(R.string.conanlive_i_know), null));

        ERROR_MAP.put("4013",
                new ErrorRes(getString(R.string.conanlive_engine_error_40103),
                        getString(R.string.conanlive_i_know), null));

        ERROR_MAP.put("4014",
                new ErrorRes(getString(R.string.conanlive_engine_error_40104),
                        getString(R.string.conanlive_i_know), null));

        ERROR_MAP.put("4015",
                new ErrorRes(getString(R.string.conanlive_engine_error_40105),
                        getString(R.string.conanlive_i_know), null));

        ERROR_MAP.put("4016",
                new ErrorRes(getString(R.string.conanlive_engine_error_40106),
                        getString(R.string.conanlive_i_know), null));

        ERROR_MAP.put("4017",
                new ErrorRes(getString(R.string.conanlive_engine_error_40107),
                        getString(R.string.conanlive_i_know), null));

        ERROR_MAP.put("4020",
                new ErrorRes(getString(R.string.conanlive_engine_error_40200),
                        getString(R.string.conanlive_exit_room),
                        getString(R.string.conanlive_reconnect)));

        ERROR_MAP.put("4030",
                new ErrorRes(getString(R.string.conanlive_engine_error_40300),
                        getString(R.string.conanlive_exit_room),
                        getString(R.string.conanlive_reconnect)));

        ERROR_MAP.put("4070",
                new ErrorRes(getString(R.string.conanlive_engine_error_40700),
                        getString(R.string.conanlive_exit_room),
                        getString(R.string.conanlive_reconnect)));

        ERROR_MAP.put("4071",
                new ErrorRes(getString(R.string.conanlive_engine_error_40701),
                        getString(R.string.conanlive_exit_room),
                        getString(R.string.conanlive_reconnect)));

        ERROR_MAP.put("4072",
                new ErrorRes(getString(R.string.conanlive_engine_error_40702),
                        getString(R.string.conanlive_exit_room),
                        getString(R.string.conanlive_reconnect)));

        ERROR_MAP.put("4090",
                new ErrorRes(getString(R.string.conanlive_engine_error_40900),
                        getString(R.string.conanlive_i_know), null));

        ERROR_MAP.put("4091",
                new ErrorRes(getString(R.string.conanlive_engine_error_40901),
                        getString(R.string.conanlive_i_know), null));

        ERROR_MAP.put("4092",
                new ErrorRes(getString(R.string.conanlive_engine_error_40902),
                        getString(R.string.conanlive_i_know), null));

        ERROR_MAP.put("4093",
                new ErrorRes(getString(R.string.conanlive_engine_error_40903),
                        getString(R.string.conanlive_i_know), null));

        ERROR_MAP.put("4094",
                new ErrorRes(getString(R.string.conanlive_engine_error_40904),
                        getString(R.string.conanlive_i_know), null));

        // Matched whenever the concatenation yields exactly "40910", for example type 409 with
        // code 10 or type 4091 with code 0. The key does not record where type ends and code
        // begins.
        ERROR_MAP.put("40910",
                new ErrorRes(getString(R.string.conanlive_engine_error_40910),
                        getString(R.string.conanlive_i_know), null));

        ERROR_MAP.put("40911",
                new ErrorRes(getString(R.string.conanlive_engine_error_40911),
                        getString(R.string.conanlive_i_know), null));

        ERROR_MAP.put("40912",
                new ErrorRes(getString(R.string.conanlive_engine_error_40912),
                        getString(R.string.conanlive_i_know), null));

        ERROR_MAP.put("40913",
                new ErrorRes(getString(R.string.conanlive_engine_error_40913),
                        getString(R.string.conanlive_i_know), null));

        ERROR_MAP.put("40914",
                new ErrorRes(getString(R.string.conanlive_engine_error_40914),
                        getString(R.string.conanlive_i_know), null));

        ERROR_MAP.put("40915",
                new ErrorRes(getString(R.string.conanlive_engine_error_40915),
                        getString(R.string.conanlive_i_know), null));

        ERROR_MAP.put("5001",
                new ErrorRes(getString(R.string.conanlive_engine_error_50001),
                        getString(R.string.conanlive_exit_room),
                        getString(R.string.conanlive_reconnect)));

        ERROR_MAP.put("5002",
                new ErrorRes(getString(R.string.conanlive_engine_error_50001),
                        getString(R.string.conanlive_exit_room),
                        getString(R.string.conanlive_reconnect)));

        ERROR_MAP.put("6000",
                new ErrorRes(getString(R.string.conanlive_engine_error_60000),
                        getString(R.string.conanlive_exit),
                        getString(R.string.conanlive_retry)));

        ERROR_MAP.put("7000",
                new ErrorRes(getString(R.string.conanlive_engine_error_70000),
                        getString(R.string.conanlive_exit_room),
                        getString(R.string.conanlive_reconnect)));
    }

    /**
     * The choice labels are final but msg is not. Because getErrorRes always returns a new
     * instance, changing msg on a result never alters the table entry it came from.
     */
    public static class ErrorRes {
        public final String choice1; // 退出
        public final String choice2; // 重连/再来一次
        public String msg; // 错误信息

        public ErrorRes(String msg, String choice1, String choice2) {
            this.msg = msg;
            this.choice1 = choice1;
            this.choice2 = choice2;
        }
    }

    /**
     * Example: errorType 40, errorCode 91 and errorValue 7 give the key "4091", which is stored.
     * The result's msg is the template resource filled with that entry's message and "7", and it
     * keeps the entry's i_know label and null choice2.
     */
    public static ErrorRes getErrorRes(int errorType, int errorCode, int errorValue) {
        // "%d%d" writes both ints in decimal with no separator or padding. A negative type keeps
        // its minus sign, and a code of 0 adds a single "0".
        String key = String.format("%d%d", errorType, errorCode);
        ErrorRes res = ERROR_MAP.get(key);
        if (res == null) {
            // With no entry, the unknown-error resource is formatted with the key and the error
            // value as its two arguments. Exit and retry labels are supplied, so this result
            // always has two choices.
            return new ErrorRes(String.format(getString(R.string.conanlive_engine_error_unknown_error), key, String.valueOf(errorValue)),
                    getString(R.string.conanlive_exit), getString(R.string.conanlive_retry));
        } else if (res == ERROR_MAP.get("-1000")) {
            // The identity check works because the map holds one object per key. This entry is
            // copied with its message unchanged, so errorValue is not shown.
            return new ErrorRes(res.msg, res.choice1, res.choice2);
        } else {
            // For every other known key, the stored message and the error value fill the
            // template's two placeholders.
            return new ErrorRes(String.format(getString(R.string.conanlive_engine_error_template), res.msg,
                    String.valueOf(errorValue)), res.choice1, res.choice2);
        }
    }
}
