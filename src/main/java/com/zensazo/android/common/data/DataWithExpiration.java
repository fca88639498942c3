package com.zensazo.android.common.data;

/**
 * A stored value with the time it was stored; it reads as null once it is older than the span the
 * reader gives.
 */
public class DataWithExpiration<T> extends BaseData {
    private T data;
    public long timestamp;

    public DataWithExpiration(T data) {
        this.data = data;
        this.timestamp = System.currentTimeMillis();
    }

    /**
     * The value while now is less than validMillis after timestamp, else null. A timestamp ahead of
     * now counts only up to futureAllowanceMillis; a negative allowance takes any.
     */
    public T getData(long now, long validMillis, long futureAllowanceMillis) {
        if (now - timestamp >= validMillis) {
            return null;
        }
        if (futureAllowanceMillis >= 0 && timestamp - now > futureAllowanceMillis) {
            return null;
        }
        return data;
    }
}
