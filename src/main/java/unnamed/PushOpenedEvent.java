package unnamed;

/**
 * Posted on the EventBus when a pushed page has opened (PushMessageReceiverService).
 */
public final class PushOpenedEvent {
}
