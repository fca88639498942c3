// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): told when the log writer has flushed its queues.
package com.hpplay.logwriter;

public interface LogCompleteListener {
    void onCompleted();
}
