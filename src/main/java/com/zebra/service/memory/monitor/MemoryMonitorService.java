/*
 * Routing provider contract for starting memory monitoring when it is needed.
 */
package com.zebra.service.memory.monitor;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface MemoryMonitorService extends IProvider {

    void startIfNecessary();

}
