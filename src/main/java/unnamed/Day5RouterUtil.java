package unnamed;

/**
 * What MathService.getDay5RouterUtil() returns. Written from its users: no caller uses a member of it
 * yet, so it declares none.
 */
public interface Day5RouterUtil {
}
