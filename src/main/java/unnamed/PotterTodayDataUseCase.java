package unnamed;

/**
 * The launcher (potter) service's use case for the day's task data, handed out by PotterService.
 * Written from its callers, which call none of its members.
 */
public interface PotterTodayDataUseCase {
}
