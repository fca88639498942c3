package unnamed;

import com.zebra.service.account.AccountServiceApi;

public final class StringUtils2 {
    public static Integer getUserId(AccountServiceApi api) {
        return api.getUserLogic().getUserId();
    }
    
    /**
     * Appends the four parts in order, with the ints as decimal text.
     */
    public static void appendAll(StringBuilder info, int cookieName, String msg, int id, String location) {
        info.append(cookieName);
        info.append(msg);
        info.append(id);
        info.append(location);
    }
    
    public static String concat(int cookieName, String msg, int id) {
        // The ints are appended as decimal text, so cookieName is part of the
        // result.
        return new StringBuilder().append(cookieName).append(msg).append(id).toString();
    }
}
