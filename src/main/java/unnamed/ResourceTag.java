/*
 * Business tag whose getTag always returns one fixed string.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ResourceTag implements BizTag {
    @Override
    @NotNull
    public String getTag() {
        return "pedia_res_file_utils";
    }
}
