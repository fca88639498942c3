/*
 * Answers an urgent widget sync request with a result code, the widget's key and optionally its
 * current WidgetState. parse decodes an UrgentlyForceSyncWidgetStateResultProto and copies each
 * present field through fromProto; setters let the sender fill the object, and serialize writes
 * the message built by toBuilder. WidgetKey and WidgetState convert their own nested protos, and
 * decoding errors are logged and give null.
 */
package com.vallenix.zebra.live.engine.conan.basic;

import com.vallenix.live.proto.userdata.UserDatasProto;
import com.vallenix.zebra.live.common.util.LogUtils;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.widget.WidgetKey;
import com.vallenix.zebra.live.engine.conan.widget.WidgetState;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UrgentlyForceSyncWidgetStateResult
implements IUserData {
    private WidgetKey key;
    /**
     * Defaults to 0 on a new instance; fromProto changes it only when the proto marks it present.
     */
    private int result;
    private WidgetState widgetState;

    @Override
    public int getType() {
        return 11006;
    }

    /**
     * Each field is copied only when present, so absent fields keep their previous values on a
     * reused instance, or null and 0 on a fresh one.
     */
    public UrgentlyForceSyncWidgetStateResult fromProto(UserDatasProto.UrgentlyForceSyncWidgetStateResultProto urgentlyForceSyncWidgetStateResultProto) {
        if (urgentlyForceSyncWidgetStateResultProto.hasKey()) {
            this.key = WidgetKey.fromProto(urgentlyForceSyncWidgetStateResultProto.getKey());
        }
        if (urgentlyForceSyncWidgetStateResultProto.hasWidgetState()) {
            // A new WidgetState is created and filled rather than the old one being refilled, so a
            // state object returned earlier by getWidgetState is not changed by a later parse.
            this.widgetState = new WidgetState();
            this.widgetState.fromProto(urgentlyForceSyncWidgetStateResultProto.getWidgetState());
        }
        // Because toBuilder always sets result, a message produced by this class always carries
        // it; the check matters only for senders that omit it.
        if (urgentlyForceSyncWidgetStateResultProto.hasResult()) {
            this.result = urgentlyForceSyncWidgetStateResultProto.getResult();
        }
        return this;
    }

    public WidgetKey getKey() {
        return this.key;
    }

    public int getResult() {
        return this.result;
    }

    public WidgetState getWidgetState() {
        return this.widgetState;
    }

    @Override
    public IUserData parse(InputStream inputStream) throws IOException {
        try {
            UserDatasProto.UrgentlyForceSyncWidgetStateResultProto urgentlyForceSyncWidgetStateResultProto = UserDatasProto.UrgentlyForceSyncWidgetStateResultProto.parseFrom(inputStream);
            return this.fromProto(urgentlyForceSyncWidgetStateResultProto);
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            LogUtils.e(invalidProtocolBufferException.toString());
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        UserDatasProto.UrgentlyForceSyncWidgetStateResultProto urgentlyForceSyncWidgetStateResultProto = this.toBuilder().build();
        urgentlyForceSyncWidgetStateResultProto.writeTo(outputStream);
        return urgentlyForceSyncWidgetStateResultProto.getSerializedSize();
    }

    public void setKey(WidgetKey widgetKey) {
        this.key = widgetKey;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setWidgetState(WidgetState widgetState) {
        this.widgetState = widgetState;
    }

    /**
     * Fields: result 1, key 2, widgetState 3; result is always marked present, even at its default
     * of 0.
     */
    public UserDatasProto.UrgentlyForceSyncWidgetStateResultProto.Builder toBuilder() {
        UserDatasProto.UrgentlyForceSyncWidgetStateResultProto.Builder builder = UserDatasProto.UrgentlyForceSyncWidgetStateResultProto.newBuilder();
        if (this.key != null) {
            builder.setKey(this.key.toBuilder());
        }
        if (this.widgetState != null) {
            builder.setWidgetState(this.widgetState.toBuilder());
        }
        builder.setResult(this.result);
        return builder;
    }
}
