/*
 * Implements java.net.CookieStore with cookies held both in memory and in a database table, shared
 * through getInstance. Memory maps each domain to a map from name;domain keys to cookies; the
 * table mirrors this with one row per domain holding its comma-joined keys and one "cookie_" row
 * per key holding the serialized cookie as upper-case hex. The constructor rebuilds memory from
 * the table; writes change memory and table together under the write lock, while reads take the
 * read lock. An optional sync listener hears of loading, adding, removing, expiry and clearing.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.vallenix.android.network.cookie.CookieBizTag;
import com.vallenix.android.network.cookie.CookieChildTag;
import com.vallenix.android.network.cookie.SerializableCookie;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.android.lib.net.NetConfigManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class PersistentCookieStore implements CookieStore {
    /**
     * volatile so the double-checked lazy creation in getInstance hands other threads a fully
     * built store.
     */
    public static volatile PersistentCookieStore sInstance;
    public final CookieSyncListener cookieSyncer;
    public final Map<String, ConcurrentHashMap<String, HttpCookie>> cookieMap;
    public final ReadWriteLock lock;

    public static PersistentCookieStore getInstance() {
        if (sInstance == null) {
            synchronized (PersistentCookieStore.class) {
                // Checked again under the class lock, so two threads racing past the first check
                // still create only one store.
                if (sInstance == null) {
                    sInstance = new PersistentCookieStore();
                }
            }
        }
        return sInstance;
    }

    public PersistentCookieStore() {
        this.cookieSyncer = NetConfigManager.getConfig().getCookieConfig().getCookieSyncListener();
        this.lock = new ReentrantReadWriteLock();
        this.cookieMap = new ConcurrentHashMap<String, ConcurrentHashMap<String, HttpCookie>>();
        PersistentCookieStore.logger().logInfo("init");
        CookieEntity table = getCookieTable();
        List<BaseError> list = table.query(table.selectSql(StringUtils.join(CookieEntity.columnNames, ","), null, null, 0), table.rowMapper);
        for (BaseError row : list) {
            // Skips rows with no value and the per-cookie "cookie_" rows, leaving domain index
            // rows; for a row keyed "example.org" with value "sid;example.org,uid;example.org",
            // the loop reads "cookie_sid;example.org" and "cookie_uid;example.org".
            if (row.value == null || row.key.startsWith("cookie_")) continue;
            PersistentCookieStore.logger().logInfo("key: " + row.key + " value: " + row.value);
            String[] cookieKeys = TextUtils.split(row.value, ",");
            for (String cookieKey : cookieKeys) {
                String encoded = this.getCookieTable().getString("cookie_" + cookieKey, null);
                if (encoded == null) continue;
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(PersistentCookieStore.hexStringToByteArray(encoded));
                HttpCookie httpCookie = null;
                try {
                    SerializableCookie serializableCookie = (SerializableCookie)new ObjectInputStream(byteArrayInputStream).readObject();
                    httpCookie = serializableCookie.getCookie();
                }
                catch (IOException iOException) {
                    PersistentCookieStore.logger().w((Throwable)iOException, "decodeCookie IOException ");
                }
                catch (ClassNotFoundException classNotFoundException) {
                    PersistentCookieStore.logger().w((Throwable)classNotFoundException, "decodeCookie ClassNotFoundException ");
                }
                // Cookies that failed to decode stay null here and are dropped from memory, though
                // their table rows remain.
                if (httpCookie == null) continue;
                if (!this.cookieMap.containsKey(row.key)) {
                    this.cookieMap.put(row.key, new ConcurrentHashMap<>());
                }
                this.cookieMap.get(row.key).put(cookieKey, httpCookie);
            }
        }
        if (this.cookieSyncer != null) {
            // The listener receives the whole loaded map once, after all rows are read.
            this.cookieSyncer.onCookiesLoaded(this.cookieMap);
        }
    }

    /**
     * Builds a new logger on every call, tagged with the persistent-store child tag under the
     * cookie business tag.
     */
    public static Logger.Tree logger() {
        Logger4.TaggedTree parent = Logger4.tag(CookieBizTag.Cookie.getTag());
        return new Logger.Tagged(CookieChildTag.PERSISTENT_COOKIES_STORE.getTag(), parent);
    }

    @Override
    public void add(URI uri, HttpCookie httpCookie) {
        // A live cookie is stored up to three ways: as given, as a clone whose domain is forced to
        // the fixed domain, and as whatever cookie the listener derives, if any.
        if (!httpCookie.hasExpired()) {
            // Cloned so setting the domain leaves the caller's cookie unchanged.
            HttpCookie httpCookie2 = (HttpCookie)httpCookie.clone();
            httpCookie2.setDomain(".app.example");
            this.storeCookie(uri, httpCookie);
            this.storeCookie(uri, httpCookie2);
            if (this.cookieSyncer != null && (httpCookie2 = this.cookieSyncer.deriveCookie(httpCookie)) != null) {
                this.storeCookie(uri, httpCookie2);
            }
        } else {
            // An expired cookie is removed under its own domain and under the fixed domain, plus
            // its ".ws" copy, and then reported to the listener.
            HttpCookie httpCookie2 = (HttpCookie)httpCookie.clone();
            httpCookie2.setDomain(".app.example");
            this.remove(uri, httpCookie);
            this.remove(uri, httpCookie2);
            this.removeWsCookie(httpCookie);
            if (this.cookieSyncer != null) {
                this.cookieSyncer.onCookieExpired(httpCookie);
            }
        }
    }

    public final void storeCookie(URI uri, HttpCookie httpCookie) {
        try {
            this.lock.writeLock().lock();
            // A cookie with no domain makes the ConcurrentHashMap lookup below throw; the catch
            // logs it and nothing is stored.
            String domain = httpCookie.getDomain();
            ConcurrentHashMap<String, HttpCookie> concurrentHashMap = this.cookieMap.get(domain);
            if (concurrentHashMap == null) {
                concurrentHashMap = new ConcurrentHashMap<String, HttpCookie>();
                this.cookieMap.put(domain, concurrentHashMap);
            }
            if (this.cookieSyncer != null) {
                // The listener hears of the cookie before it is put in memory or the table.
                this.cookieSyncer.onCookieAdded(uri, httpCookie);
            }
            // Keys are name;domain, so a cookie with the same name and domain replaces the old
            // one, while the same name under another domain is kept apart.
            String key = this.cookieKey(httpCookie);
            concurrentHashMap.put(key, httpCookie);
            CookieEntity.Editor editor = this.getCookieTable().edit();
            // The domain's index row is rewritten with its full key set each time, keeping it in
            // step with memory.
            editor.putString(domain, TextUtils.join((CharSequence)",", ((AbstractMap) concurrentHashMap).keySet()));
            editor.putString("cookie_" + key, this.encodeCookie(new SerializableCookie(httpCookie)));
            editor.commit();
            // The ".ws" copy is written only when the product config reports a non-online
            // environment.
            if (ProductConfigManager.getInstance().isNotOnlineEnv()) {
                this.storeWsCookie(httpCookie);
            }
        }
        catch (Exception exception) {
            PersistentCookieStore.logger().e((Throwable)exception, "addCookie uri:" + uri.toString() + ", cookie:" + httpCookie.getName() + " Exception ");
        }
        finally {
            this.lock.writeLock().unlock();
        }
    }

    /**
     * Stores the same cookie object again with ".biz" replaced by ".ws" in domain and key:
     * "api.x.biz" and "sid;api.x.biz" become "api.x.ws" and "sid;api.x.ws". Without ".biz" it
     * rewrites the original entry. It takes no lock; its only caller, storeCookie, holds the write
     * lock.
     */
    public final void storeWsCookie(HttpCookie httpCookie) {
        String wsDomain = httpCookie.getDomain().replace(".biz", ".ws");
        if (!this.cookieMap.containsKey(wsDomain)) {
            this.cookieMap.put(wsDomain, new ConcurrentHashMap<>());
        }
        String wsKey = this.cookieKey(httpCookie).replace(".biz", ".ws");
        this.cookieMap.get(wsDomain).put(wsKey, httpCookie);
        CookieEntity.Editor editor = this.getCookieTable().edit();
        editor.putString(wsDomain, TextUtils.join((CharSequence)",", ((AbstractMap) this.cookieMap.get(wsDomain)).keySet()));
        editor.putString("cookie_" + wsKey, this.encodeCookie(new SerializableCookie(httpCookie)));
        editor.commit();
    }

    /**
     * Undoes storeWsCookie with the same key mapping, touching the table only when an entry was
     * removed; add and get call it while holding no lock.
     */
    private void removeWsCookie(HttpCookie httpCookie) {
        try {
            this.lock.writeLock().lock();
            String wsDomain = httpCookie.getDomain().replace(".biz", ".ws");
            String wsKey = this.cookieKey(httpCookie).replace(".biz", ".ws");
            Map<String, HttpCookie> map = this.cookieMap.get(wsDomain);
            if (map != null && map.remove(wsKey) != null) {
                CookieEntity.Editor editor = this.getCookieTable().edit();
                editor.remove("cookie_" + wsKey);
                editor.putString(wsDomain, TextUtils.join((CharSequence)",", map.keySet()));
                editor.commit();
            }
        }
        catch (Exception exception) {
            PersistentCookieStore.logger().e((Throwable)exception, "removeWsCookie cookie:" + httpCookie.getName() + " Exception ");
        }
        finally {
            this.lock.writeLock().unlock();
        }
    }

    /**
     * Matches when the host equals the domain ignoring case, or ends with the domain prefixed by a
     * dot; a dotted domain misses its bare host, as "example.org" against ".example.org" fails
     * both tests.
     */
    private static boolean hostMatches(String host, String domain) {
        String suffix = domain.startsWith(".") ? domain : "." + domain;
        return host.equalsIgnoreCase(domain) || host.toLowerCase(Locale.US).endsWith(suffix.toLowerCase(Locale.US));
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        ArrayList<HttpCookie> arrayList = new ArrayList<HttpCookie>();
        ArrayList<HttpCookie> expired = new ArrayList<HttpCookie>();
        try {
            this.lock.readLock().lock();
            for (String domain : this.cookieMap.keySet()) {
                // Matching is by domain suffix of the host. For example, the host "x.app.example"
                // picks up cookies for both ".app.example" and "app.example".
                if (!PersistentCookieStore.hostMatches(uri.getHost(), domain)) continue;
                for (HttpCookie httpCookie : this.cookieMap.get(domain).values()) {
                    if (httpCookie.hasExpired()) {
                        expired.add(httpCookie);
                    } else {
                        arrayList.add(httpCookie);
                    }
                }
            }
            if (arrayList.size() == 1) {
                PersistentCookieStore.logger().e("ERROR: only one cookie : " + arrayList.get(0).getName());
            }
        }
        catch (Exception exception) {
            PersistentCookieStore.logger().e((Throwable)exception, "get uri:" + uri.toString() + " Exception ");
        }
        finally {
            this.lock.readLock().unlock();
        }
        // Removal runs after the read lock is released, because remove and removeWsCookie take the
        // write lock and a ReentrantReadWriteLock cannot upgrade a held read lock.
        for (HttpCookie httpCookie : expired) {
            this.remove(uri, httpCookie);
            this.removeWsCookie(httpCookie);
        }
        return arrayList;
    }

    @Override
    public List<HttpCookie> getCookies() {
        // Lists every domain's cookies without expiry checks, so the fixed-domain clone and the
        // ".ws" entry each show up, the latter as the same object as its original.
        ArrayList<HttpCookie> arrayList = new ArrayList<HttpCookie>();
        try {
            this.lock.readLock().lock();
            for (String domain : this.cookieMap.keySet()) {
                arrayList.addAll(this.cookieMap.get(domain).values());
            }
        }
        catch (Exception exception) {
            PersistentCookieStore.logger().e((Throwable)exception, "getCookies Exception ");
        }
        finally {
            this.lock.readLock().unlock();
        }
        return arrayList;
    }

    @Override
    public List<URI> getURIs() {
        ArrayList<URI> arrayList = new ArrayList<URI>();
        try {
            this.lock.readLock().lock();
            for (String domain : this.cookieMap.keySet()) {
                try {
                    // Domain keys become URIs as written; ones that fail to parse are logged and
                    // left out.
                    arrayList.add(new URI(domain));
                }
                catch (URISyntaxException uriSyntaxException) {
                    PersistentCookieStore.logger().e((Throwable)uriSyntaxException, "getURIs parse key:" + domain + " to URI ");
                }
            }
        }
        catch (Exception exception) {
            PersistentCookieStore.logger().e((Throwable)exception, "getURIs Exception");
        }
        finally {
            this.lock.readLock().unlock();
        }
        return arrayList;
    }

    @Override
    public boolean remove(URI uri, HttpCookie httpCookie) {
        // The listener is told before the lock is taken and even if nothing turns out to be
        // removed.
        if (this.cookieSyncer != null) {
            this.cookieSyncer.onCookieRemoved(httpCookie);
        }
        try {
            this.lock.writeLock().lock();
            String key = this.cookieKey(httpCookie);
            String domain = httpCookie.getDomain();
            Map<String, HttpCookie> map = this.cookieMap.get(domain);
            // Returns true only when the exact name;domain key was present; the domain row is then
            // rewritten, becoming an empty list when its last key goes rather than being deleted.
            if (map != null && map.containsKey(key)) {
                map.remove(key);
                CookieEntity.Editor editor = this.getCookieTable().edit();
                if (this.getCookieTable().contains("cookie_" + key)) {
                    editor.remove("cookie_" + key);
                }
                editor.putString(domain, TextUtils.join((CharSequence)",", map.keySet()));
                editor.commit();
                return true;
            }
            return false;
        }
        catch (Exception exception) {
            PersistentCookieStore.logger().e((Throwable)exception, "remove uri:" + uri.toString() + ", cookie:" + httpCookie.getName() + " Exception ");
            return false;
        }
        finally {
            this.lock.writeLock().unlock();
        }
    }

    @Override
    public boolean removeAll() {
        if (this.cookieSyncer != null) {
            // The listener gets the map before it is cleared, while it still holds every cookie.
            this.cookieSyncer.onCookiesCleared(this.cookieMap);
        }
        try {
            this.lock.writeLock().lock();
            CookieEntity.Editor editor = this.getCookieTable().edit();
            editor.clear();
            editor.commit();
            this.cookieMap.clear();
            return true;
        }
        catch (Exception exception) {
            PersistentCookieStore.logger().e((Throwable)exception, "removeAll Exception ");
            return false;
        }
        finally {
            this.lock.writeLock().unlock();
        }
    }

    /**
     * A cookie named "sid" with domain "example.org" gets key "sid;example.org"; a null domain
     * gives "sid;null".
     */
    public final String cookieKey(HttpCookie httpCookie) {
        return httpCookie.getName() + ";" + httpCookie.getDomain();
    }

    public final String encodeCookie(SerializableCookie serializableCookie) {
        byte[] bytes;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject((Object)serializableCookie);
        }
        catch (IOException iOException) {
            PersistentCookieStore.logger().w((Throwable)iOException, "encodeCookie IOException ");
            return null;
        }
        // Each byte becomes two hex digits, zero-padded and upper-cased: 255 & byte turns -1 into
        // 255, giving "FF", and 10 gives "a", padded to "0A"; serialization failure returns null
        // instead.
        StringBuilder stringBuilder = new StringBuilder(2 * (bytes = byteArrayOutputStream.toByteArray()).length);
        for (int i = 0; i < bytes.length; ++i) {
            String hex = Integer.toHexString(255 & bytes[i]);
            if (hex.length() < 2) {
                stringBuilder.append('0');
            }
            stringBuilder.append(hex);
        }
        return stringBuilder.toString().toUpperCase(Locale.US);
    }

    public final CookieEntity getCookieTable() {
        return (CookieEntity)FbNetworkDbHelper.getInstance().getTable("table_cookie", CookieEntity.class);
    }

    private static byte[] hexStringToByteArray(String hex) {
        int i;
        int length = hex.length();
        byte[] bytes = new byte[length / 2];
        // Two hex chars make one byte, high digit first; Character.digit reads either case, so
        // "0A" and "0a" both give 10.
        for (i = 0; i < length; i += 2) {
            bytes[i / 2] = (byte)((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return bytes;
    }

    /**
     * Scans all cookies, expired ones too, returning the first value whose name matches exactly,
     * or null; map order is not fixed, so which domain wins among same-named cookies is not fixed
     * either.
     */
    public String getCookieValue(String name) {
        List<HttpCookie> list = this.getCookies();
        for (HttpCookie httpCookie : list) {
            if (!httpCookie.getName().equals(name)) continue;
            return httpCookie.getValue();
        }
        return null;
    }
}
