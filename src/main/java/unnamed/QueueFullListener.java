package unnamed;

/**
 * Told when the performance sample queue reaches its capacity, so it can drain the queue.
 */
public interface QueueFullListener {
    void onQueueFull();
}
