/*
 * Makes an HttpCookie storable through Java serialization. writeObject writes the cookie's fields
 * in a fixed order and turns its max age into an absolute expiry date. readObject reads the same
 * order back into a new clientCookie and turns the date back into remaining seconds. getCookie
 * then prefers that rebuilt cookie over the wrapped one.
 */
package com.vallenix.android.network.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.HttpCookie;
import java.util.Date;

/**
 * Persistent cookie
 */
public class SerializableCookie implements Serializable {
    private static final long serialVersionUID = 6374381828722046732L;

    /**
     * Transient and final, so a deserialized instance leaves this null and relies on clientCookie.
     */
    private transient final HttpCookie cookie;
    private transient HttpCookie clientCookie;

    public SerializableCookie(HttpCookie cookie) {
        this.cookie = cookie;
    }

    /**
     * 从输入流中反序列化对象
     */
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        clientCookie = new HttpCookie(name, value);
        clientCookie.setComment((String) in.readObject());
        clientCookie.setDomain((String) in.readObject());
        Date expires = (Date) in.readObject();
        // Converts the date back to remaining seconds: a cookie saved with max age 3600 and read
        // 600 s later gets about 3000, and one already past expiry gets a negative value.
        if (expires != null) {
            long validitySeconds = (expires.getTime() - System.currentTimeMillis()) / 1000L;
            clientCookie.setMaxAge(validitySeconds);
        }
        clientCookie.setPath((String) in.readObject());
        clientCookie.setVersion(in.readInt());
        clientCookie.setSecure(in.readBoolean());
    }

    /**
     * 将Object对象写入输出流
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // The field order here must match readObject exactly, because the stream carries no field
        // names.
        out.writeObject(cookie.getName());
        out.writeObject(cookie.getValue());
        out.writeObject(cookie.getComment());
        out.writeObject(cookie.getDomain());
        long validityMilliseconds = cookie.getMaxAge() * 1000;
        long nowDate = System.currentTimeMillis();
        Date expires = new Date(nowDate + validityMilliseconds);
        out.writeObject(expires);
        out.writeObject(cookie.getPath());
        out.writeInt(cookie.getVersion());
        out.writeBoolean(cookie.getSecure());
    }

    public HttpCookie getCookie() {
        HttpCookie bestCookie = cookie;
        if (clientCookie != null) {
            bestCookie = clientCookie;
        }
        return bestCookie;
    }
}
