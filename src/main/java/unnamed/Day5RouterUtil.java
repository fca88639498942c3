package unnamed;

/**
 * What MathService.getDay5RouterUtil() returns. No caller uses a member of it, so it declares none.
 */
public interface Day5RouterUtil {
}
