/*
 * Implements LoginAction so that each refresh() call uploads active info through LaunchServiceApi.
 */
package unnamed;

import com.zebra.biz.launch.LaunchServiceApi;

public final class ActiveInfoReporter implements LoginAction {
    @Override
    public void refresh() {
        LaunchServiceApi.INSTANCE.uploadActiveInfo();
    }
}
