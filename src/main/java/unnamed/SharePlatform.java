package unnamed;

/**
 * A share target. ZebraShare picks the handler (Sharable) whose platform has the same class as
 * the requested one, so a platform carries no state of its own.
 */
public interface SharePlatform {
}
