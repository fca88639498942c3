/*
 * Describes a device by alias, IP, name, types and uid, any of which may be null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface DeviceInfo4
{
    @Nullable
    String getAlias();
    
    @Nullable
    String getIp();
    
    @Nullable
    String getName();
    
    @Nullable
    String getTypes();
    
    @Nullable
    String getUid();
}
