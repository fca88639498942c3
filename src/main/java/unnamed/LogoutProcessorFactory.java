/*
 * Callable that returns a new LogoutMqttMessageProcessor on every call, so callers never share
 * one.
 */
package unnamed;

import com.vallenix.android.zebraenglish.mqtt.LogoutMqttMessageProcessor;

import java.util.concurrent.Callable;

public final class LogoutProcessorFactory implements Callable {
    @Override
    public Object call() throws Exception {
        return new LogoutMqttMessageProcessor();
    }
}
