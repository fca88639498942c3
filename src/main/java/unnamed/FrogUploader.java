/*
 * Uploads buffered analytics events, each given as an id and a JSON string, as gzip-compressed
 * protobuf POST requests. uploadGroupedEvents parses the events and groups them by header. Each
 * group becomes one Frog.PostData message with a shared Header and one Entry per event, and
 * postMessage sends it. The ids of groups the server accepts with a 200 reply are collected and
 * returned. Events that fail to parse are dropped, and their ids never appear in the result.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import com.vallenix.frog.v2.protobuf.Frog;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class FrogUploader implements UploadSink {
    /**
     * Endpoint for every postMessage call; it is parsed into a URL on each request, so a malformed
     * value surfaces as an IOException for each group.
     */
    public final String url;

    public FrogUploader(String url) {
        this.url = url;
    }

    /**
     * Returns the ids that were sent successfully; an empty input or a run where every post fails
     * yields an empty set, not null.
     */
    public Collection<String> uploadGroupedEvents(List<Pair<String, String>> list) {
        // Maps each FrogEventKey header to a pair of the ids in that group and the group's
        // entries, kept in input order.
        HashMap hashMap = new HashMap();
        for (Pair pair : list) {
            FrogEventJson frogEventJson = null;
            try {
                // Unparseable JSON leaves frogEventJson null, so the event is skipped and its id
                // is not reported as sent.
                frogEventJson = new FrogEventJson(new JSONObject((String) pair.second));
            } catch (JSONException unused) {
            }
            if (frogEventJson != null) {
                // Groups are matched by calling FrogEventKey.equals on each existing key in turn,
                // not by hash lookup, so the cost grows with the number of distinct headers.
                Iterator it = hashMap.keySet().iterator();
                boolean z = false;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    FrogEventKey frogEventKey = (FrogEventKey) it.next();
                    if (frogEventKey.equals(frogEventJson.header)) {
                        Pair pair2 = (Pair) hashMap.get(frogEventKey);
                        List list2 = (List) pair2.second;
                        Set set = (Set) pair2.first;
                        list2.add(frogEventJson.entry);
                        // Ids go into a Set, so an id repeated within one group is reported once,
                        // while its entry is still added twice.
                        set.add(pair.first);
                        z = true;
                        break;
                    }
                }
                // First event with this header: start a new group holding its id and entry.
                if (!z) {
                    Set set2 = new HashSet();
                    List linkedList = new LinkedList();
                    set2.add(pair.first);
                    linkedList.add(frogEventJson.entry);
                    hashMap.put(frogEventJson.header, new Pair(set2, linkedList));
                }
            }
        }
        // Result set; ids from different groups merge here, so an id present in two groups is
        // returned if either group is sent.
        Set hashSet = new HashSet();
        // Groups are sent in HashMap iteration order, which does not follow input order; each
        // group is one request.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            Frog.PostData.Builder newBuilder = Frog.PostData.newBuilder();
            FrogEventKey frogEventKey2 = (FrogEventKey) entry.getKey();
            Objects.requireNonNull(frogEventKey2);
            // Copies every header field into the Header builder; each step sets that field's
            // presence bit in bitField0 and calls markChanged, as generated protobuf setters do.
            Frog.Header.Builder newBuilder2 = Frog.Header.newBuilder();
            long j = frogEventKey2.userId;
            newBuilder2.bitField0 = 1 | newBuilder2.bitField0;
            newBuilder2.userId = j;
            newBuilder2.markChanged();
            int i = frogEventKey2.device;
            newBuilder2.bitField0 |= 2;
            newBuilder2.device = i;
            newBuilder2.markChanged();
            String str = frogEventKey2.deviceId;
            // A null string field here throws NullPointerException, which the method does not
            // catch, so groups not yet posted are skipped and no result is returned.
            Objects.requireNonNull(str);
            newBuilder2.bitField0 |= 4;
            newBuilder2.deviceId = str;
            newBuilder2.markChanged();
            String str2 = frogEventKey2.osVersion;
            Objects.requireNonNull(str2);
            newBuilder2.bitField0 |= 8;
            newBuilder2.osVersion = str2;
            newBuilder2.markChanged();
            String str3 = frogEventKey2.appVersion;
            Objects.requireNonNull(str3);
            newBuilder2.bitField0 |= 16;
            newBuilder2.appVersion = str3;
            newBuilder2.markChanged();
            String str4 = frogEventKey2.model;
            Objects.requireNonNull(str4);
            newBuilder2.bitField0 |= 32;
            newBuilder2.model = str4;
            newBuilder2.markChanged();
            String str5 = frogEventKey2.manufacturer;
            Objects.requireNonNull(str5);
            newBuilder2.bitField0 |= 64;
            newBuilder2.manufacturer = str5;
            newBuilder2.markChanged();
            String str6 = frogEventKey2.operator;
            Objects.requireNonNull(str6);
            newBuilder2.bitField0 |= 128;
            newBuilder2.operator = str6;
            newBuilder2.markChanged();
            String str7 = frogEventKey2.phoneNumber;
            Objects.requireNonNull(str7);
            newBuilder2.bitField0 |= 256;
            newBuilder2.phoneNumber = str7;
            newBuilder2.markChanged();
            double d = frogEventKey2.screenSize;
            newBuilder2.bitField0 |= 512;
            newBuilder2.screenSize = d;
            newBuilder2.markChanged();
            double d2 = frogEventKey2.screenWidth;
            newBuilder2.bitField0 |= 1024;
            newBuilder2.screenWidth = d2;
            newBuilder2.markChanged();
            double d3 = frogEventKey2.screenHeight;
            newBuilder2.bitField0 |= 2048;
            newBuilder2.screenHeight = d3;
            newBuilder2.markChanged();
            String str8 = frogEventKey2.imei;
            Objects.requireNonNull(str8);
            newBuilder2.bitField0 |= 4096;
            newBuilder2.imei = str8;
            newBuilder2.markChanged();
            // Header extensions become KeyValue messages in the repeated extension field; a null
            // key or value throws like the other strings.
            for (Map.Entry<String, String> entry2 : frogEventKey2.extensions.entrySet()) {
                Frog.KeyValue.Builder newBuilder3 = Frog.KeyValue.newBuilder();
                String str9 = entry2.getKey();
                Objects.requireNonNull(newBuilder3);
                Objects.requireNonNull(str9);
                newBuilder3.bitField0 |= 1;
                newBuilder3.key = str9;
                newBuilder3.markChanged();
                String str10 = entry2.getValue();
                Objects.requireNonNull(str10);
                newBuilder3.bitField0 |= 2;
                newBuilder3.value = str10;
                newBuilder3.markChanged();
                Frog.KeyValue build = newBuilder3.build();
                RepeatedFieldBuilder<Frog.KeyValue, Frog.KeyValue.Builder, Frog.KeyValueOrBuilder> repeatedFieldBuilder = newBuilder2.extensionBuilder;
                // Mirrors the generated add method: the plain list is used until a nested field
                // builder exists, after which additions go through that builder.
                if (repeatedFieldBuilder == null) {
                    newBuilder2.ensureExtensionIsMutable();
                    newBuilder2.extension.add(build);
                    newBuilder2.markChanged();
                } else {
                    repeatedFieldBuilder.addMessage(build);
                }
            }
            Frog.Header build2 = newBuilder2.build();
            // Sets head the same way, directly or through its single-field builder, then marks
            // head as present in bitField0.
            SingleFieldBuilder<Frog.Header, Frog.Header.Builder, Frog.HeaderOrBuilder> singleFieldBuilder = newBuilder.headBuilder;
            if (singleFieldBuilder == null) {
                newBuilder.head = build2;
                newBuilder.markChanged();
            } else {
                singleFieldBuilder.setMessage(build2);
            }
            newBuilder.bitField0 |= 1;
            // One Entry per event in the group's list, in the order the events arrived.
            for (FrogEventEntry frogEventEntry : (List<FrogEventEntry>) ((Pair) entry.getValue()).second) {
                Objects.requireNonNull(frogEventEntry);
                Frog.Entry.Builder newBuilder4 = Frog.Entry.newBuilder();
                int i2 = frogEventEntry.productId;
                newBuilder4.bitField0 |= 1;
                newBuilder4.productId = i2;
                newBuilder4.markChanged();
                long j2 = frogEventEntry.timestamp;
                newBuilder4.bitField0 |= 2;
                newBuilder4.timestamp = j2;
                newBuilder4.markChanged();
                long j3 = frogEventEntry.seqId;
                newBuilder4.bitField0 |= 4;
                newBuilder4.seqId = j3;
                newBuilder4.markChanged();
                String str11 = frogEventEntry.url;
                Objects.requireNonNull(str11);
                newBuilder4.bitField0 |= 8;
                newBuilder4.url = str11;
                newBuilder4.markChanged();
                int i3 = frogEventEntry.net;
                newBuilder4.bitField0 |= 16;
                newBuilder4.net = i3;
                newBuilder4.markChanged();
                for (Map.Entry<String, String> entry3 : frogEventEntry.extensions.entrySet()) {
                    Frog.KeyValue.Builder newBuilder5 = Frog.KeyValue.newBuilder();
                    String str12 = entry3.getKey();
                    Objects.requireNonNull(newBuilder5);
                    Objects.requireNonNull(str12);
                    newBuilder5.bitField0 |= 1;
                    newBuilder5.key = str12;
                    newBuilder5.markChanged();
                    String str13 = entry3.getValue();
                    Objects.requireNonNull(str13);
                    newBuilder5.bitField0 |= 2;
                    newBuilder5.value = str13;
                    newBuilder5.markChanged();
                    Frog.KeyValue build3 = newBuilder5.build();
                    RepeatedFieldBuilder<Frog.KeyValue, Frog.KeyValue.Builder, Frog.KeyValueOrBuilder> repeatedFieldBuilder2 = newBuilder4.keyValuesBuilder;
                    if (repeatedFieldBuilder2 == null) {
                        newBuilder4.ensureKeyValuesIsMutable();
                        newBuilder4.keyValues.add(build3);
                        newBuilder4.markChanged();
                    } else {
                        repeatedFieldBuilder2.addMessage(build3);
                    }
                }
                Frog.Entry build4 = newBuilder4.build();
                // Entries are appended through the same list-or-builder choice as the key-value
                // fields.
                RepeatedFieldBuilder<Frog.Entry, Frog.Entry.Builder, Frog.EntryOrBuilder> repeatedFieldBuilder3 = newBuilder.entriesBuilder;
                if (repeatedFieldBuilder3 == null) {
                    newBuilder.ensureEntriesIsMutable();
                    newBuilder.entries.add(build4);
                    newBuilder.markChanged();
                } else {
                    repeatedFieldBuilder3.addMessage(build4);
                }
            }
            Frog.PostData build5 = newBuilder.build();
            try {
                // Only a 200 reply counts as sent; a non-200 reply or an IOException drops the
                // group's ids.
                if (postMessage(build5)) {
                    // A group's ids are added only after its own request returns true; a failed
                    // group does not affect groups sent before or after it.
                    hashSet.addAll((Collection) ((Pair) entry.getValue()).first);
                }
            } catch (IOException unused2) {
            }
        }
        return hashSet;
    }

    /**
     * Sends one message and reports whether the server replied 200; connection and write failures
     * reach the caller as IOException.
     */
    public final boolean postMessage(GeneratedMessage generatedMessage) throws IOException {
        byte[] byteArray = generatedMessage.toByteArray();
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(this.url).openConnection();
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setUseCaches(false);
        // Connect and read each time out after 10000 ms, which bounds how long one group can block
        // the loop.
        httpURLConnection.setConnectTimeout(10000);
        httpURLConnection.setReadTimeout(10000);
        // Declares a protobuf body and names the descriptor and the PostData message type; the
        // next header marks the body as gzip-compressed.
        httpURLConnection.setRequestProperty("Content-Type", "application/x-google-protobuf;desc=\"http://schema.example/android/102/release/frog.desc\";messageType=\"com.vallenix.frog.v2.protobuf.PostData\"; delimited=false");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        if (!TextUtils.isEmpty(null)) {
            httpURLConnection.setRequestProperty("User-Agent", null);
        }
        httpURLConnection.connect();
        // The message bytes are compressed on the fly into the request body.
        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(httpURLConnection.getOutputStream());
        gZIPOutputStream.write(byteArray);
        gZIPOutputStream.flush();
        // close writes the gzip trailer; without it the server would receive an incomplete gzip
        // body.
        gZIPOutputStream.close();
        // Any status other than 200, including other 2xx codes such as 204, counts as failure.
        if (httpURLConnection.getResponseCode() != 200) {
            return false;
        }
        return true;
    }
}
