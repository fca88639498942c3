package unnamed;

import com.vallenix.live.proto.userdata.conan.UserDatasProto.UserEntryProto;

/**
 * Merges a user entry into another the way a message builder merges: every field set in the
 * incoming entry replaces the one in the current entry, the stream info is merged field by field.
 */
public final class UserEntryMerger {

    private UserEntryMerger() {
    }

    public static UserEntryProto merge(UserEntryProto current, UserEntryProto incoming) {
        return UserEntryProto.newBuilder(current).mergeProto(incoming).buildPartial();
    }
}
