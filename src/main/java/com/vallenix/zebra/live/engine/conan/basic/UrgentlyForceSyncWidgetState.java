/*
 * Requests an immediate sync of one widget's state, identified by a WidgetKey, as user data. The
 * key comes either from the constructor or from parse, which decodes an
 * UrgentlyForceSyncWidgetStateProto from the shared userdata package and passes it to fromProto;
 * serialize builds the outgoing proto from toBuilder. Malformed input is logged and yields null.
 */
package com.vallenix.zebra.live.engine.conan.basic;

import com.vallenix.live.proto.userdata.UserDatasProto;
import com.vallenix.zebra.live.common.util.LogUtils;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.widget.WidgetKey;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UrgentlyForceSyncWidgetState
implements IUserData {
    private WidgetKey key;

    /**
     * The only constructor, so parse needs an existing instance; passing null leaves the key unset
     * until a proto supplies one.
     */
    public UrgentlyForceSyncWidgetState(WidgetKey widgetKey) {
        this.key = widgetKey;
    }

    @Override
    public int getType() {
        return 11005;
    }

    public UrgentlyForceSyncWidgetState fromProto(UserDatasProto.UrgentlyForceSyncWidgetStateProto urgentlyForceSyncWidgetStateProto) {
        // A proto without a key keeps the key given to the constructor instead of clearing it.
        if (urgentlyForceSyncWidgetStateProto.hasKey()) {
            this.key = WidgetKey.fromProto(urgentlyForceSyncWidgetStateProto.getKey());
        }
        return this;
    }

    @Override
    public IUserData parse(InputStream inputStream) throws IOException {
        try {
            UserDatasProto.UrgentlyForceSyncWidgetStateProto urgentlyForceSyncWidgetStateProto = UserDatasProto.UrgentlyForceSyncWidgetStateProto.parseFrom(inputStream);
            return this.fromProto(urgentlyForceSyncWidgetStateProto);
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            // Unlike SystemMessage and the teacher classes, decoding failures are logged before
            // returning null.
            LogUtils.e(invalidProtocolBufferException.toString());
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        UserDatasProto.UrgentlyForceSyncWidgetStateProto urgentlyForceSyncWidgetStateProto = this.toBuilder().build();
        urgentlyForceSyncWidgetStateProto.writeTo(outputStream);
        return urgentlyForceSyncWidgetStateProto.getSerializedSize();
    }

    /**
     * Returns the builder rather than the message so callers can adjust it; a null key leaves
     * the key unset.
     */
    public UserDatasProto.UrgentlyForceSyncWidgetStateProto.Builder toBuilder() {
        UserDatasProto.UrgentlyForceSyncWidgetStateProto.Builder urgentlyForceSyncWidgetStateProtoBuilder = UserDatasProto.UrgentlyForceSyncWidgetStateProto.newBuilder();
        if (this.key != null) {
            urgentlyForceSyncWidgetStateProtoBuilder.setKey(this.key.toBuilder());
        }
        return urgentlyForceSyncWidgetStateProtoBuilder;
    }
}
