/*
 * Value object for a command made of a name, a data map and a trigger, all nullable; equality,
 * hashing and the text form are built from all three fields.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GameCommand {
    @Nullable
    public String cmdName;
    @Nullable
    public Map<String, ?> cmdData;
    @Nullable
    public String trigger;
    
    public GameCommand(@Nullable final String cmdName, @Nullable final Map<String, ?> cmdData, @Nullable final String trigger) {
        this.cmdName = cmdName;
        this.cmdData = cmdData;
        this.trigger = trigger;
    }
    
    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GameCommand)) {
            return false;
        }
        final GameCommand gameCommand = (GameCommand)o;
        // Intrinsics.areEqual treats two nulls as equal, so two commands whose fields are null in
        // the same places compare equal.
        return Intrinsics.areEqual(this.cmdName, gameCommand.cmdName) && Intrinsics.areEqual(this.cmdData, gameCommand.cmdData) && Intrinsics.areEqual(this.trigger, gameCommand.trigger);
    }
    
    @Override
    public int hashCode() {
        // Null fields contribute 0: all three null gives 0, and only trigger set gives
        // trigger.hashCode().
        int hashCode = 0;
        int hashCode2;
        if (this.cmdName == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.cmdName.hashCode();
        }
        int hashCode3;
        if (this.cmdData == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = this.cmdData.hashCode();
        }
        if (this.trigger != null) {
            hashCode = this.trigger.hashCode();
        }
        // The fields are public and mutable, so changing one after the object is placed in a hash
        // set or map changes its hash.
        return (hashCode2 * 31 + hashCode3) * 31 + hashCode;
    }
    
    @NotNull
    @Override
    public String toString() {
        return "GameCommand(cmdName=" + this.cmdName + ", cmdData=" + this.cmdData + ", trigger=" + this.trigger + ')';
    }
}
