/*
 * Holds a list of resource strings in a public field, also readable through getResourceList.
 */
package org.cocos2dx.cpp.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

public class BatchDownloadConfig extends BaseData {
    public List<String> resourceList;

    public List<String> getResourceList() {
        return resourceList;
    }
}
