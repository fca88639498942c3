package unnamed;

/**
 * The launcher (potter) service's use case for the day's task data, handed out by PotterService.
 * Its callers call none of its members.
 */
public interface PotterTodayDataUseCase {
}
