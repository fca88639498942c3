package unnamed;

/**
 * Whether the user has subscribed to a live lesson.
 */
public interface SubscribeStatusApi {

    boolean isSubscribed(int uskuId, int lessonId);

    void addSubscribe(int uskuId, int lessonId);

    void deleteSubscribe(int uskuId, int lessonId);
}
