/*
 * Stand-in for IGetter (package com.github.gzuliyujiang.oaid, the Android_CN_OAID library), which no registry
 * serves: the callback that DeviceID.getOAID answers.
 */
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
