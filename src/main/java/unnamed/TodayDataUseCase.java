package unnamed;

/**
 * The HD home's use case for the day's course data (its card type and unit), created by
 * HomeHDService.createTodayDataUseCase; the other HD use cases are built on it. Its callers call
 * none of its members.
 */
public interface TodayDataUseCase {
}
