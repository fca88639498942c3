/*
 * Completion callback whose only action is asking the launch service to upload active info.
 */
package unnamed;

import com.zebra.biz.launch.LaunchServiceApi;

public final class ActiveInfoUploadTask implements Completion {
    @Override
    public void onComplete() {
        LaunchServiceApi.INSTANCE.uploadActiveInfo();
    }
}
