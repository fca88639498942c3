package unnamed;

/** Does its work on a class it is handed (ClassRunnable runs it later). */
public interface ClassHandler {
    void handle(Class clazz);
}
